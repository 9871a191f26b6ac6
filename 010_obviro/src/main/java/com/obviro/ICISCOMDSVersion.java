/*
 * Holds the driver's identity and version constants, which are implicitly public, static and
 * final. FULL_VERSION reads as APP_CODE followed by major, minor, maint and build, and
 * DBSCHEMA_VERSION uses build 0.
 */
package com.obviro;

public interface ICISCOMDSVersion {

    String VERSION = "CISCOMDS:7.4"; //$NON-NLS-1$

    String FULL_VERSION = "CISCOMDS:7.4.0.1055"; //$NON-NLS-1$

    String VERSION_MAJOR = "7"; //$NON-NLS-1$

    String VERSION_MINOR = "4"; //$NON-NLS-1$

    String VERSION_MAINT = "0"; //$NON-NLS-1$

    String VERSION_BUILD = "1055"; //$NON-NLS-1$

    String APP_CODE = "CISCOMDS";

    String APP_NAME = "Cisco MDS Device Driver"; //$NON-NLS-1$

    String APP_BASEDIR = ("ciscomds");

    String COPYRIGHT = "Copyright 2012 Sample Vendor Corp.  All Rights Reserved";

    String DBSCHEMA_VERSION = "CISCOMDS:7.4.0.0";

    String PKG_FILENAME = "ciscomds.ddp";

}
