package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Component descriptor for the driver package.
 */
public class BROCADERXCompProps extends CmPropsBase implements IBROCADERXVersion
{
    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "brocaderx";

    
    
    public BROCADERXCompProps()
    {
        // Build date-time is passed as 0. The dependency list names the components that must be
        // present for this one.
        super(IBROCADERXVersion.APP_NAME, 	// component name
    		  IBROCADERXVersion.FULL_VERSION, 					// component internal version
              "",  									// component public version
        	  0l,									// build date-time in milliseconds
        	  IBROCADERXVersion.COPYRIGHT,			// Component Copyright String
        	  "brocaderx/help/brocaderx-Help.hs", 	// helpset within the component sub-dir
              "",
              "www.northwind-systems.example", 			// vendor URI
              "com.obviro.devicedriver.brocaderx.images.logo.jpg", 				// about page picture
              new String[]{"RC", "EM", "DDBASE0001"},      			// Dependency List. Components that this component depends on
              new String[]{},      			// Counterpart List. Components that are compatible with this component
              "com.obviro.devicedriver.base.rules.AboutBoxBuilder",		// classname for AboutBox info
              "", 									// Component access URL
              false,
              false);
    }
    
    
    public String getPackageFileName() 
    { return PKG_FILENAME; }
    
    public String getSchemaProductName() 
    { return DBSCHEMA_PRODUCT_NAME_STR; }

    public String getSchemaVersion() 
    { return DBSCHEMA_VERSION; }
        
    /**
     * Yields the comma-separated package names one token at a time; with the list empty the
     * enumeration has no elements.
     */
    public Enumeration getSchemaPackageEnum() 
    {
        if( !DBSCHEMA_PACKAGE_NAMES_STR.equalsIgnoreCase(null) )
            return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR,",");
        else
            return null;
    }
}
