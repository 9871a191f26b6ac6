package com.obviro;

/**
 * IDD3COMVersion provides a place for version information that can be used in
 * the resource files and code.
 */
public interface IDD3COMVersion {
   public static final String VERSION = "DD3COM:7.4";

   public static final String FULL_VERSION = VERSION + ".0.931";

   public static final String VERSION_MAJOR = "7";

   public static final String VERSION_MINOR = "4";

   public static final String VERSION_MAINT = "0";

   public static final String VERSION_BUILD = "931";

   public static final String APP_CODE = "DD3COM";
   
   public static final String APP_NAME = "dd3com Comware Series Device Driver";

   public static final String APP_BASEDIR = "dd3com";

   public static final String COPYRIGHT = "Copyright 2012 Example Networks, Inc.  All Rights Reserved";

   public static final String DBSCHEMA_VERSION = VERSION + ".0.0";
   
   public static final String PKG_FILENAME = "dd3com.ddp";
}
