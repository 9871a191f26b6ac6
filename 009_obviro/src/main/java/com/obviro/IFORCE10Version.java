/*
 * Holds the driver's version, naming and schema constants as interface fields; FULL_VERSION
 * evaluates to "FORCE10:7.4.0.1300", and PKG_FILENAME joins a prefix with APP_BASEDIR and the
 * ".ddp" extension.
 */
package com.obviro;

public interface IFORCE10Version{

    String VERSION       = "FORCE10:7.4";
    String FULL_VERSION  = VERSION + ".0.1300";
    String VERSION_MAJOR = "7";
    String VERSION_MINOR = "4";
    String VERSION_MAINT = "0";
    String VERSION_BUILD = "1300";

    String APP_CODE = "FORCE10";
    String APP_NAME = "Force 10 FTOS";
    String APP_BASEDIR = "force10";

    String COPYRIGHT = "Copyright 2012 Example Vendor, Inc.  All Rights Reserved";

    String DBSCHEMA_VERSION = "FORCE10:7.4.0.0";

    String PKG_FILENAME = "dell" + APP_BASEDIR + ".ddp";
}
