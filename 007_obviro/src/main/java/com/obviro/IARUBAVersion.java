/*
 * Holds the driver's fixed identity and version strings, which ARUBACompProps passes to the
 * component manager.
 */
package com.obviro;

public interface IARUBAVersion
{
	public static final String VERSION = "ARUBA:7.4";
	public static final String FULL_VERSION = "ARUBA:7.4.0.1126";
	public static final String VERSION_MAJOR = "7";
	public static final String VERSION_MINOR = "4";
	public static final String VERSION_MAINT = "0";
	public static final String VERSION_BUILD = "1126";
	
	public static final String APP_CODE 	= "ARUBA";
	public static final String APP_NAME 	= "Aruba Device Driver";
	public static final String APP_BASEDIR = "aruba";
	
	public static final String COPYRIGHT = "Copyright 2012 Sample Vendor, Inc.  All Rights Reserved";

	public static final String DBSCHEMA_VERSION = APP_CODE + ":" + VERSION_MAJOR + "." +
		   									   VERSION_MINOR + "." +
		   									   VERSION_MAINT + ".0";
	
	public static final String PKG_FILENAME = APP_BASEDIR + ".ddp";

}
