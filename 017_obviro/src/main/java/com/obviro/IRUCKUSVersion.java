package com.obviro;

/**
 * Interface that holds the version constants of this component.
 */
public interface IRUCKUSVersion
{
   /**
    * Constant that represents the version number of this component.
    */
   public static final String VERSION = "RUCKUS:7.4";

   /**
    * Constant that represents the full version number of this component.
    */
   public static final String FULL_VERSION = "RUCKUS:7.4.0.39";

   /**
    * Constant that represents the version major number of this component.
    */
   public static final String VERSION_MAJOR = "7";

   /**
    * Constant that represents the version minor number of this component.
    */
   public static final String VERSION_MINOR = "4";

   /**
    * Constant that represents the version maintenance number of this component.
    */
   public static final String VERSION_MAINT = "0";

   /**
    * Constant that represents the version build number of this component.
    */
   public static final String VERSION_BUILD = "39";

   /**
    * Constant that represents the code of this component.
    */
   public static final String APP_CODE = "RUCKUS";

   /**
    * Constant that represents the name of the product that this component belongs to.
    */
   public static final String APP_NAME = "Rukcus Device Driver";

   /**
    * Constant that represents the base folder for this component.
    */
   public static final String APP_BASEDIR = "ruckus";

   /**
    * Constant that represents the copyright message for this application.
    */
   public static final String COPYRIGHT = "Copyright 2012 Sample Vendor Ltd.  All Rights Reserved";

   /**
    * Constant that represents the schema version.
    */
   public static final String DBSCHEMA_VERSION = "RUCKUS:7.4.0.0";

   /**
    * Constant that represents the package file name.
    */
   public static final String PKG_FILENAME = "ruckus.ddp";
}
