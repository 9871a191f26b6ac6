package com.obviro.devicedriver.base.sdk;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * This class is used when prompt the user for a MIB file to open.
 * 
 */

public class MibFileFilter extends FileFilter
{

	/**
	 * Every non-hidden file and directory passes, and no MIB extension is checked.
	 */
	@Override
	public boolean accept(File file)
	{
		// we are going hide files that are really hidden
		return !file.isHidden();
	}

	@Override
	public String getDescription()
	{
		return "mib";
	}
}
