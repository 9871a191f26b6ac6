/*
 * Constants naming this application and its release, readable unqualified by any class that
 * implements the interface.
 */
package com.obviro;

public interface IPROCURVEVersion {

  public static final String VERSION = "PROCURVE:7.4";
  /**
   * VERSION with the maintenance and build parts appended; keep it in step with the four part
   * constants below.
   */
  public static final String FULL_VERSION = "PROCURVE:7.4.0.1065";
  public static final String VERSION_MAJOR = "7";
  public static final String VERSION_MINOR = "4";
  public static final String VERSION_MAINT = "0";
  public static final String VERSION_BUILD = "1065";

  public static final String APP_CODE = "PROCURVE";
  public static final String APP_NAME = "HP Procurve Device Driver";
  public static final String APP_BASEDIR = "procurve";

  public static final String COPYRIGHT =
  "Copyright 2012 Acme Widgets Corp.  All Rights Reserved";

  public static final String DBSCHEMA_VERSION = "PROCURVE:7.4.0.0";
  /**
   * Derived from APP_BASEDIR, giving procurve.ddp.
   */
  public static final String PKG_FILENAME = APP_BASEDIR + ".ddp";
}
