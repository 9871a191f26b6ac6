package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DDCUMULUSCompProps extends CmPropsBase implements
        IDDCUMULUSVersion
{

    private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";
    private static final String DBSCHEMA_PRODUCT_NAME_STR = "ddcumulus";


    public DDCUMULUSCompProps()
    {
        super(APP_NAME, FULL_VERSION,
                "",
                0L,
                COPYRIGHT, "ddcumulus/help/ddcumulus-Help.hs",
                "",
                "www.vendor.example", "", new String[] { "RC", "EM",
                        "DDBASE0001" }, new String[] {
                }, "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "",
                false, false);

    }


    @Override
    public String getPackageFileName()
    {
        return PKG_FILENAME;
    }


    @Override
    public String getSchemaProductName()
    {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }


    @Override
    public String getSchemaVersion()
    {
        return DBSCHEMA_VERSION;
    }


    @Override
    public Enumeration getSchemaPackageEnum()
    {
        // Each comma-separated name in the package constant becomes one token of the returned
        // enumeration; null is returned only when the constant itself is null.
        if (DBSCHEMA_PACKAGE_NAMES_STR != null)
        {
            return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
        }
        return null;
    }


}
