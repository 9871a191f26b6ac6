/*
 * Holds the driver's version, naming and packaging constants as interface fields, so any class
 * implementing the interface, such as the component descriptor, reads them unqualified;
 * FULL_VERSION spells out APP_CODE followed by the major, minor, maintenance and build parts.
 */
package com.obviro;

public interface IBROCADERXVersion {

	static final String VERSION = "BROCADERX:7.4";
	static final String FULL_VERSION = "BROCADERX:7.4.0.1089";
	static final String VERSION_MAJOR = "7";
	static final String VERSION_MINOR = "4";
	static final String VERSION_MAINT = "0";
	static final String VERSION_BUILD = "1089";
	static final String APP_CODE = "BROCADERX";
	static final String APP_NAME = "Brocade RX Series Device Driver";
	static final String APP_BASEDIR = "brocaderx";
	static final String COPYRIGHT = "Copyright 2012 Northwind Systems Ltd.  All Rights Reserved";
    static final String DBSCHEMA_VERSION = "BROCADERX:7.4.0.0";
    static final String PKG_FILENAME = "brocaderx.ddp";
	
}
