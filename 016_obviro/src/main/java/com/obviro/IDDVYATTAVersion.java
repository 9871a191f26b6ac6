package com.obviro;

public interface IDDVYATTAVersion
{
    String VERSION          = "DDVYATTA:7.4";
    String FULL_VERSION     = "DDVYATTA:7.4.0.933";
    String VERSION_MAJOR    = "7";
    String VERSION_MINOR    = "4";
    String VERSION_MAINT    = "0";
    String VERSION_BUILD    = "933";

    String APP_CODE         = "DDVYATTA";
    String APP_NAME         = "Vyatta Device Driver";
    String APP_BASEDIR      = "ddvyatta";
    String COPYRIGHT        = "Copyright 2012 Example Vendor Corp.  All Rights Reserved";
    String DBSCHEMA_VERSION = APP_CODE + ":" + VERSION_MAJOR + "." + VERSION_MINOR + ".0.0";        //<---- do not change build part
    /**
     * Gives "ddvyatta.ddp".
     */
    String PKG_FILENAME     = APP_BASEDIR + ".ddp";
}
