/*
 * Constants that name the WBEM device driver and its release, with the version split into parts,
 * plus its base directory, schema version and package file name; WBEMCompProps implements this
 * interface to read them.
 */
package com.obviro;

public interface IWBEMVersion
{
	public final static String VERSION        = "WBEM:7.4";
	public final static String FULL_VERSION   = "WBEM:7.4.0.86";
	public final static String VERSION_MAJOR  = "7";
	public final static String VERSION_MINOR  = "4";
	public final static String VERSION_MAINT  = "0";
	public final static String VERSION_BUILD  = "86";
	public final static String APP_CODE       = "WBEM";
	public final static String APP_NAME       = "Web-Based Enterprise Management (WBEM) Device Driver";
	public final static String APP_BASEDIR    = "wbem";
	public final static String COPYRIGHT      = "Copyright 2012 Northwind Labs, Ltd.  All Rights Reserved";
	/**
	 * Kept apart from FULL_VERSION; here its last two parts are zero.
	 */
	public final static String DBSCHEMA_VERSION = "WBEM:7.4.0.0";
	public final static String PKG_FILENAME   = "wbem.ddp";
}
