/*
 * Holds the version, naming and path constants shared by the driver's component properties.
 * Several of them are composed from the others.
 */
package com.obviro;

public interface IDDSONUSVersion {
    public static final String VERSION = "DDSONUS:7.4";
    public static final String FULL_VERSION = "DDSONUS:7.4.0.108";
    public static final String VERSION_MAJOR = "7";
    public static final String VERSION_MINOR = "4";
    public static final String VERSION_MAINT = "0";
    public static final String VERSION_BUILD = "108";
    public static final String APP_CODE = "DDSONUS";
    public static final String APP_NAME = "Sonus Device Driver";
    public static final String APP_BASEDIR = "ddsonus";
    public static final String COPYRIGHT = "Copyright 2012 Acme Networks, Inc.  All Rights Reserved";
    public static final String DBSCHEMA_VERSION = "DDSONUS:" + VERSION_MAJOR + "." + VERSION_MINOR + "." + VERSION_MAINT + ".0";
    /**
     * Resolves to "ddsonus.ddp".
     */
    public static final String PKG_FILENAME = APP_BASEDIR + ".ddp";
}
