package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

/*
 * Component Manager registry properties
 */
public class FORCE10CompProps extends CmPropsBase implements IFORCE10Version{

    // Less of a constant and more of place-holders for eventual replacement
    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";
    private static final String DBSCHEMA_PRODUCT_NAME_STR  = "force10";

    public FORCE10CompProps(){
        super(
            APP_NAME,
            FULL_VERSION,
            "",
            0L,
            COPYRIGHT,
            "force10/help/force10-Help.hs", // path to context-sensitive help file
            "",
            "www.vendor.example",
            "",
            new String[] { "RC", "EM", "DDBASE0001" },
            new String[0],
            "com.obviro.devicedriver.base.rules.AboutBoxBuilder",
            "",
            false,
            false
        );
    }

    @Override
    public String getPackageFileName(){
        return PKG_FILENAME;
    }


    @Override
    public String getSchemaProductName(){
        return DBSCHEMA_PRODUCT_NAME_STR;
    }

    @Override
    public String getSchemaVersion(){
        return DBSCHEMA_VERSION;
    }

    @Override
    public Enumeration getSchemaPackageEnum(){
        // The package name string is split on commas into enumeration tokens; with the current
        // empty value the enumeration has no elements, while a value such as "a,b" would give two
        // tokens.
        if (DBSCHEMA_PACKAGE_NAMES_STR != null){
            // return pkg names as enum tokens
            return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
        }
        return null;
    }
}
