/*
 * Holds the driver's identity and version constants as strings; FULL_VERSION spells out APP_CODE
 * followed by the major, minor, maintenance and build parts, and DBSCHEMA_VERSION is what
 * ARISTACompProps.getSchemaVersion returns.
 */
package com.obviro;

public abstract interface IARISTAVersion
{
  public static final String VERSION = "ARISTA:7.4";
  public static final String FULL_VERSION = "ARISTA:7.4.0.55";
  public static final String VERSION_MAJOR = "7";
  public static final String VERSION_MINOR = "4";
  public static final String VERSION_MAINT = "0";
  public static final String VERSION_BUILD = "55";
  public static final String APP_CODE = "ARISTA";
  public static final String APP_NAME = "Arista EOS device driver";
  public static final String APP_BASEDIR = "arista";
  public static final String COPYRIGHT = "Copyright 2012 Northwind Labs Ltd.  All Rights Reserved";
  public static final String DBSCHEMA_VERSION = "ARISTA:7.4.0.0";
  public static final String PKG_FILENAME = "arista.ddp";
}
