package com.obviro;

public interface INETGEARVersion {

public static final String VERSION = "NETGEAR:7.4";

/**
 * Equals APP_CODE, a colon, then MAJOR.MINOR.MAINT.BUILD. Each is a separate literal, so change
 * them together.
 */
public static final String FULL_VERSION = "NETGEAR:7.4.0.1064";

public static final String VERSION_MAJOR = "7";

public static final String VERSION_MINOR = "4";

public static final String VERSION_MAINT = "0";

public static final String VERSION_BUILD = "1064";

public static final String APP_CODE = "NETGEAR";

public static final String APP_NAME = "Netgear Device Driver";

public static final String APP_BASEDIR = "netgear";

public static final String COPYRIGHT = "Copyright 2012 Example Vendor Corp.  All Rights Reserved";

public static final String DBSCHEMA_VERSION = "NETGEAR:7.4.0.0";

public static final String PKG_FILENAME = "netgear.ddp";

}
