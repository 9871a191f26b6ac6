/*
 * Accepts a directory only when it sits directly under the owareapps directory and holds both
 * server/conf/profile.xml and src. Implementing both FileFilter types lets one object serve a
 * Swing file chooser and File.listFiles.
 */
package com.obviro.devicedriver.base.sdk.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File filter for devicedriver dirs
 */
public class DeviceDriverDirFilter extends FileFilter implements java.io.FileFilter {

    /**
     * Built once from the oware.user.root system property, defaulting to /dorado.
     */
    File owareapps = new File(System.getProperty("oware.user.root","/dorado") + "/owareapps");
    
	public boolean accept(String file) {
		return accept(new File(file));
	}

	public boolean accept(File file) {
		if (file.getParentFile() == null) {
			return false;
		}
		// File.equals compares pathnames, not canonical paths, so the file must use the same path
		// form as owareapps to match.
		if (!file.getParentFile().equals(owareapps)) {
			return false;
		}
	    File _profile = new File(file,"/server/conf/profile.xml");
	    File _srcDir = new File(file,"/src");
	    if (_profile.exists() && _srcDir.exists()) {
	    	return true;
	    }
	    return false;
	}

	public String getDescription() {
		return "device driver";
	}
}
