package com.obviro;

public interface IAEROHIVEVersion
{
	public static final String VERSION = "AEROHIVE:7.4";

	public static final String FULL_VERSION = VERSION + ".0.39";

	public static final String VERSION_MAJOR = "7";

	public static final String VERSION_MINOR = "4";

	public static final String VERSION_MAINT = "0";

	public static final String VERSION_BUILD = "39";

	public static final String APP_CODE = "AEROHIVE";

	public static final String APP_NAME = "Aerohive";

	public static final String APP_BASEDIR = "aerohive";

	public static final String COPYRIGHT = "Copyright 2012 Example Vendor, Inc.  All Rights Reserved";

	public static final String DBSCHEMA_VERSION = "AEROHIVE:7.4.0.0";
	
	public static final String PKG_FILENAME = "aerohive.ddp";
}
