package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class ARUBACompProps
    extends CmPropsBase
    implements IARUBAVersion
{	
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "aruba";
    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "com.obviro.redcell.devicedriver.aruba.db";
    
    public ARUBACompProps() {
        // The help path uses APP_BASEDIR twice, giving "aruba/help/aruba-Help.hs". The build date
        // is passed empty and the build number as zero.
        super(
            IARUBAVersion.APP_NAME,  	// component name
            IARUBAVersion.FULL_VERSION,            // version
            "", 								// buildDate
            0L,            	 					// buildNumber
            IARUBAVersion.COPYRIGHT,  // copyright
            IARUBAVersion.APP_BASEDIR + "/help/" + IARUBAVersion.APP_BASEDIR + "-Help.hs",         								// helpFile
            "",
            "www.vendor.example",        // url
            "com.obviro.devicedriver.aruba.images.aruba.png",                     // splashStr
           new String [] { "RC", "EM", "DDBASE0001" },                                 // dependencies
           new String[]{},           // deprecated package versions
            "com.obviro.devicedriver.base.rules.AboutBoxBuilder",  // class name of builder object
            "",  						// Registration File Name
            false,
            false);    
    }

    public String getPackageFileName() { 
    	return PKG_FILENAME; 
    }
    
	public String getSchemaProductName() {
		return DBSCHEMA_PRODUCT_NAME_STR;
	}

	/**
	 * Splits the comma-separated package list into tokens. With the single name held now, the
	 * enumeration yields one element.
	 */
	public Enumeration getSchemaPackageEnum() {
		if (null != DBSCHEMA_PACKAGE_NAMES_STR)
			return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
		else
			return null;
	}
	
	public String getSchemaVersion() { 
	   return DBSCHEMA_VERSION;
	}

	
}
