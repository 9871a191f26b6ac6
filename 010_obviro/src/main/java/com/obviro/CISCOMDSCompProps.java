/*
 * Describes the Cisco MDS driver component by passing its display name, full version, help and
 * image resources, a three-entry code list and an about-box builder class to the CmPropsBase
 * constructor. It also answers schema queries. The package file name comes from ICISCOMDSVersion,
 * while the schema version text is written out again here.
 */
package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class CISCOMDSCompProps extends CmPropsBase implements ICISCOMDSVersion {

    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";

    private static final String DBSCHEMA_PRODUCT_NAME_STR = "ciscomds";

    public CISCOMDSCompProps() {
        super("Cisco MDS Device Driver", //$NON-NLS-1$
                "CISCOMDS:7.4.0.1055", //$NON-NLS-1$
                "", //$NON-NLS-1$
                0L, 
                "Copyright 2012 Sample Vendor Corp.  All Rights Reserved", "ciscomds/help/ciscomds-Help.hs", "com.obviro.devicedriver.ciscomds.images.logo.png", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                "www.vendor.example", "com.obviro.devicedriver.ciscomds.images.mds.png", new String[] { "RC", "EM",
                        "DDBASE0001" }, new String[] {}, "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "",
                false, false); //$NON-NLS-1$
    }

    public String getPackageFileName() {
        return ICISCOMDSVersion.PKG_FILENAME;
    }

    public String getSchemaProductName() {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }

    public String getSchemaVersion() {
        return "CISCOMDS:7.4.0.0";
    }

    /**
     * The constant is non-null, so a tokenizer is always returned. Splitting the empty string on
     * commas gives an enumeration with no elements.
     */
    public Enumeration getSchemaPackageEnum() {
        Enumeration tmpEnum = null;
        if (DBSCHEMA_PACKAGE_NAMES_STR != null) {
            StringTokenizer tmpTokenizer = new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
            tmpEnum = tmpTokenizer;
        }
        return tmpEnum;
    }
}
