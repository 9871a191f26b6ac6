package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class SONICWALLCompProps extends CmPropsBase implements ISONICWALLVersion {
	
	// Schema info
	private static final String DBSCHEMA_PRODUCT_NAME_STR       = APP_BASEDIR;		  // same as the APP_BASEDIR
    /**
     * Empty means no schema packages are listed; entries would be separated by commas with no
     * spaces.
     */
    private static final String DBSCHEMA_PACKAGE_NAMES_STR      = "";                 // comma-separated list of packages

    public SONICWALLCompProps(){
        // The argument order is fixed by CmPropsBase; the trailing comments name each position.
        super(
        	ISONICWALLVersion.APP_NAME,  	 // name of component
            ISONICWALLVersion.FULL_VERSION,  // version number for component
            "",        						 // sub version for component
            0L,          				     // date created for component
            ISONICWALLVersion.COPYRIGHT,     // copyright string for component
            "sonicwall/help/sonicwall-Help.hs", // relative URL to component help root file
            "",                        		 // install notes for component
            "www.vendor.example",            // notes for this component
            "", 							 // URL to a file containing help topics related to this component
            new String[] {"RC", "EM", "DDBASE0001"},              // component dependencies (required component prefixes)
            new String[] {  },   // packages required to use this component
            "com.obviro.devicedriver.base.rules.AboutBoxBuilder", // class name of rule that generates the About Box contents    
            "",   // help topic on configuring or installing the component                            
            false,  // licensed
            false   // install DB
          ); 
    }

	/**
	* method will return the final Component package file name for releasing rules.
	* @return String file name for final Component package file name to be released
	*/
	public String getPackageFileName(){
	    return PKG_FILENAME;
	}


	/**
	* method to get the Schema product module name.
	* @return String schema product name
	*/
	public String getSchemaProductName(){
	    return DBSCHEMA_PRODUCT_NAME_STR;	
	}


	/**
	* method to get the Schema version of the product, in the format APPCODE:5.0.0.10
	* @return String schema version name for product in format  APPCODE:5.0.0.10
	*/
	public String getSchemaVersion(){
	    return DBSCHEMA_VERSION;	
	}


	/**
	* method to get an Enumeration of the package names to be included in component installs.
	* @return Enumeration list of package names or null if none
	*/
	public Enumeration getSchemaPackageEnum(){
	    // The constant is never null, so a tokenizer is always returned; on the empty string it
	    // yields no elements rather than null.
	    if (DBSCHEMA_PACKAGE_NAMES_STR != null)
	        return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
	    else
	        return null;	
	}
}
