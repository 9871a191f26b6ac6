package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class WBEMCompProps extends CmPropsBase implements IWBEMVersion
{
    /**
     * Empty, so the tokenizer built from it in getSchemaPackageEnum yields no package names.
     */
    private final static String             DBSCHEMA_PACKAGE_NAMES_STR               = "";
    private final static String             DBSCHEMA_PRODUCT_NAME_STR                = "wbem";



    public WBEMCompProps()
    {
        // Help path is built under the driver's base directory, giving "wbem/help/WBEMDD-Help.hs".
        super(IWBEMVersion.APP_NAME,IWBEMVersion.FULL_VERSION,"",0,IWBEMVersion.COPYRIGHT,
              IWBEMVersion.APP_BASEDIR + "/help/WBEMDD-Help.hs","", // companion help
			  "www.vendor-site.example",
			  "",
              new String[] { "RC","EM","DDBASE0001" },
			  new String[0],
              "com.obviro.devicedriver.base.rules.AboutBoxBuilder",
              "",
			  false,
			  false);
    }
	
    
    public String getPackageFileName() { return IWBEMVersion.PKG_FILENAME; }
    public String getSchemaProductName() { return DBSCHEMA_PRODUCT_NAME_STR; }
    public String getSchemaVersion() { return IWBEMVersion.DBSCHEMA_VERSION; }
    
    /**
     * Splits the comma-separated package names with a StringTokenizer; with the empty string
     * above, callers get an enumeration with no elements rather than null.
     */
    public Enumeration getSchemaPackageEnum() 
    {
        StringTokenizer tok = null;
        if (DBSCHEMA_PACKAGE_NAMES_STR != null)
            tok = new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
        return tok;
    }

}
