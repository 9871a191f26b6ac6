package com.obviro.devicedriver.base.sdk.comp;

import java.io.File;
import java.util.Comparator;

/**
 * <p>FileModDateComparator is a comparator for File objects used
 *    to sort them by modification date, newest first.</p>
 * 
 */
public class FileModDateComparator implements Comparator<File>
{

	/** Create the comparator */
	public FileModDateComparator()
	{
	}

	/**
	 * Compare two files to be sorted based on mod date (newest first).
	 */
	public int compare(File pNode1, File pNode2)
	{
		// The arguments are swapped for newest first. Missing files report 0 and sort last.
		return Long.compare(pNode2.lastModified(), pNode1.lastModified());
	}

}
