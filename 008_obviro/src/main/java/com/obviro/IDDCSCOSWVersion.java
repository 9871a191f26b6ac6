/*
 * Holds the version, naming and packaging constants that the driver's property class reads as
 * inherited names. The full version is the short version with the maintenance and build numbers
 * appended. The schema version carries its own maintenance and build fields.
 */
package com.obviro;

public abstract interface IDDCSCOSWVersion
{
  public static final String VERSION = "DDCSCOSW:7.4";
  public static final String FULL_VERSION = "DDCSCOSW:7.4.0.1055";
  public static final String VERSION_MAJOR = "7";
  public static final String VERSION_MINOR = "4";
  public static final String VERSION_MAINT = "0";
  public static final String VERSION_BUILD = "1055";
  public static final String APP_CODE = "DDCSCOSW";
  public static final String APP_NAME = "Cisco Catalyst Switch Device Driver";
  public static final String APP_BASEDIR = "catalystswitches";
  public static final String COPYRIGHT = "Copyright 2012 Sample Vendor Corp.  All Rights Reserved";
  public static final String DBSCHEMA_VERSION = "DDCSCOSW:7.4.0.0";
  public static final String PKG_FILENAME = "ciscoswdd.ddp";
}
