package com.obviro.devicedriver.base.sdk.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class OwareappsDirFilter extends FileFilter {

	/**
	 * Defaults to /dorado when oware.user.root is unset.
	 */
	File owareapps = new File(System.getProperty("oware.user.root", "/dorado") + "/owareapps");
	
    @Override
    public boolean accept(File file) {
    	//accept any file that is an immediate child of the owareapps directory
        return (file.getParentFile() != null && file.getParentFile().equals(owareapps));
    }  

    @Override
    public String getDescription() {
        return "oware component";
    }
}
