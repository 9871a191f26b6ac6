/*
 * Supplies the F5 BIG-IP driver's component properties to the CmPropsBase framework class. The
 * constructor hands identity strings from IF5BIGIPVersion and fixed settings to the base class.
 * The getters report the package file name, schema product name and required schema version. The
 * schema package list is kept as one comma-separated string and is split only when it is asked
 * for.
 */
package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class F5BIGIPCompProps extends CmPropsBase
        implements IF5BIGIPVersion {

    // Static Class Constants
    private static final String DBSCHEMA_PACKAGE_NAMES_STR;
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "f5bigip";
    static {
        // Assigned in the static initializer, so the value exists before any instance calls
        // getSchemaPackageEnum.
        DBSCHEMA_PACKAGE_NAMES_STR = "";
    }

    public F5BIGIPCompProps() {
        // The argument order is fixed by CmPropsBase; the blank strings, the 0l and the two false
        // flags take whatever meaning that constructor gives their positions.
        super(IF5BIGIPVersion.APP_NAME, IF5BIGIPVersion.FULL_VERSION,
                "", 0l, IF5BIGIPVersion.COPYRIGHT,
                "f5bigip/help/f5bigip-Help.hs", "", "www.northwindlabs.example", "",
                new String[] { "RC", "EM", "DDBASE0001" },
                new String[] {},
                "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "", false, false);
    }
    /**
     * @return product package filename
     */
    public String getPackageFileName() {
        return IF5BIGIPVersion.PKG_FILENAME;
    }
    /**
     * @return product name associated with this driver package
     */
    public String getSchemaProductName() {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }
    /**
     * @return product version associated with this driver package
     */
    public String getSchemaVersion() {
        return IF5BIGIPVersion.DBSCHEMA_VERSION;
    }
    /**
     * @return enumeration of special package names
     */
    public Enumeration getSchemaPackageEnum() {
        // StringTokenizer splits the comma-separated list and returns each name as an Object
        // through Enumeration, so a list "a,b" yields "a" then "b".
        if (DBSCHEMA_PACKAGE_NAMES_STR != null)
            return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
        else
            return null;
    }
}
