/*
 * Constants that name and version the driver. The schema version and the package file name are
 * built from them when the class loads, so changing a version part or the base directory changes
 * both.
 */
package com.obviro;

public interface ISONICWALLVersion {

	public static final String VERSION        = "SONICWALL:7.4";
	public static final String FULL_VERSION   = "SONICWALL:7.4.0.1124";
	public static final String VERSION_MAJOR  = "7";
	public static final String VERSION_MINOR  = "4";
	public static final String VERSION_MAINT  = "0";
	public static final String VERSION_BUILD  = "1124";
	public static final String APP_CODE       = "SONICWALL";
	public static final String APP_NAME       = "Sonicwall Device Driver";
	public static final String APP_BASEDIR    = "sonicwall";
	public static final String COPYRIGHT      = "Copyright 2012 Example Vendor, Inc.  All Rights Reserved";
	
	public static final String DBSCHEMA_VERSION = APP_CODE + ":" + VERSION_MAJOR + "." + VERSION_MINOR + "." + VERSION_MAINT + ".0";
	
	/**
	 * Yields "sonicwall.ddp".
	 */
	public static final String PKG_FILENAME = APP_BASEDIR + ".ddp";

}
