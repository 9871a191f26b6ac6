package com.obviro;

public interface IF5BIGIPVersion {
    /**
     * Component version
     */
    String VERSION = "F5BIGIP:7.4";
    /**
     * Keep these in agreement: 7.4.0.1087 is major 7, minor 4, maint 0, build 1087. The schema
     * version below is tracked separately.
     */
    String FULL_VERSION = "F5BIGIP:7.4.0.1087";
    String VERSION_MAJOR = "7";
    String VERSION_MINOR = "4";
    String VERSION_MAINT = "0";
    String VERSION_BUILD = "1087";

    /**
     * Application baseline identifiers
     */
    String APP_CODE = "F5BIGIP";
    String APP_NAME = "F5 Labs BIG-IP Device Driver";
    String APP_BASEDIR = "f5bigip";

    /**
     * Product team copyright symbol
     */
    String COPYRIGHT = "Copyright 2012 Northwind Labs.  All Rights Reserved";

    /**
     * Product schema required version
     */
    String DBSCHEMA_VERSION = "F5BIGIP:7.4.0.0";

    /**
     * Product package filename
     */
    String PKG_FILENAME = "f5bigip.ddp";

}
