package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DDSONUSCompProps extends CmPropsBase implements IDDSONUSVersion {
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "ddsonus";
    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";

    public DDSONUSCompProps() {
        super("Sonus Device Driver", FULL_VERSION, "", 0L, COPYRIGHT,
                APP_BASEDIR + "/help/ddsonus-Help.hs", "", "www.acmenetworks.example", "", new String[] { "RC", "EM",
                        "DDBASE0001" }, new String[] { }, "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "",false,false);
    }

    public String getPackageFileName() {
        return IDDSONUSVersion.PKG_FILENAME;
    }

    public String getSchemaProductName() {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }

    public String getSchemaVersion() {
        return DBSCHEMA_VERSION;
    }

    /**
     * Returns a tokenizer over the comma-separated package name list, so each enumerated element
     * is one package name.
     */
    public Enumeration getSchemaPackageEnum() {
        return DBSCHEMA_PACKAGE_NAMES_STR != null ? new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",") : null;
    }

}
