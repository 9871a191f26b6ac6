package com.obviro;

public interface IDDCUMULUSVersion {

	public static final String VERSION = "DDCUMULUS:7.4";
	/**
	 * Joins VERSION with the maint and build parts: "DDCUMULUS:7.4" plus ".0.389".
	 */
	public static final String FULL_VERSION = "DDCUMULUS:7.4.0.389";
	public static final String VERSION_MAJOR = "7";
	public static final String VERSION_MINOR = "4";
	public static final String VERSION_MAINT = "0";
	public static final String VERSION_BUILD = "389";

	public static final String APP_CODE = "DDCUMULUS";
	public static final String APP_NAME = "Cumulus Linux Device Driver";
	public static final String APP_BASEDIR = "ddcumulus";

	public static final String COPYRIGHT = "Copyright 2012 Sample Vendor Corp.  All Rights Reserved";

	public static final String DBSCHEMA_VERSION = "DDCUMULUS:7.4.0.0";
	public static final String PKG_FILENAME = "ddcumulus.ddp";
    
}
