/*
 * Holds version and identity constants, with the full and schema versions built from VERSION.
 */
package com.obviro;

public interface IDDBASE0001Version
{
   String VERSION = "DDBASE0001:7.4";
   String FULL_VERSION = VERSION + ".0.1148";
   String VERSION_MAJOR = "7";
   String VERSION_MINOR = "4";
   String VERSION_MAINT = "0";
   String VERSION_BUILD = "1148";
   String APP_CODE = "DDBASE0001";
   String APP_NAME = "Device Driver Base";
   String APP_BASEDIR = "ddbase";
   String COPYRIGHT = "Copyright 2012 Example Corp.  All Rights Reserved";
   String DBSCHEMA_VERSION = VERSION + ".0.0";
   String PKG_FILENAME = "ddbase.ddp";
}
