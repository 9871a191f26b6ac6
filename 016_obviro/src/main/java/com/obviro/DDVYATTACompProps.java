package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DDVYATTACompProps extends CmPropsBase implements IDDVYATTAVersion
{
    private static final String DBSCHEMA_PACKAGE_NAMES_STR  = "";

    /** 
    * Driver's product name used in the database schema
    */
    private static final String DBSCHEMA_PRODUCT_NAME_STR   = "ddvyatta";

    /**
    * Driver properties constructor
    */
    public DDVYATTACompProps()
    {
        // The arguments are positional. The comment above each one names the base-constructor
        // parameter it fills, so keep that order when adding or editing values.
        super(
            //  String          a_display_name,
            APP_NAME,

            //  String          a_driver_version_str,
            FULL_VERSION,

            //  String          a_schema_version_str,
            "",

            //  long            a_schema_crc,
            0,

            //  String          a_copyright_str,
            COPYRIGHT,

            //  String          a_help_file_str,
            "ddvyatta/help/ddvyatta-Help.hs",

            //  String          a_readme_file_str,
            "",

            //  String          a_url_str,
            "www.vendor.example",

            //  String          a_license_file_str,
            "",

            //  String[]        a_minimum_product_version_array,
            new String[] {"RC", "EM", "DDBASE0001"},

            //  String[]        a_installer_fingerprint_file_str,
            new String[]{}, 

            //  String          a_about_box_constructor_classname,
            "com.obviro.devicedriver.base.rules.AboutBoxBuilder",

            //  String          a_dbschema_class_name,
            "",

            //  boolean         a_schema_only_install_bb,
            false,

            //  boolean         a_internal_only_is_dev_driver_bb
            false
        );
    }

    /**
    * Provides the name of the compressed release capsule file that
    * contains the definition of this product. The file provided
    * by this method must be packaged in the capsule file with the
    * name provided by the method.
    * 
    * @return package file name  
    */
    public String getPackageFileName()
    {
        return PKG_FILENAME;
    }

    /**
    *  This method returns the name used by the uoProduct table to distinquish
    *  this product from all other products in database.
    *
    *  @return schema product name
    *  @see IDDVYATTAVersion
    */
    public String getSchemaProductName()
    {
        return DBSCHEMA_PRODUCT_NAME_STR;
    }

    /**
    *  This methods returns a String containing the version of the database schema for this product
    *
    *  @return String containing the version
    */
    public String getSchemaVersion()
    {
        return IDDVYATTAVersion.DBSCHEMA_VERSION;
    }

    /**
    *  This methods returns the list of database names for packages to include with this product
    *
    *  @return Enumeration containing the string names of packages
    */
    public Enumeration getSchemaPackageEnum()
    {
        if (DBSCHEMA_PACKAGE_NAMES_STR != null)
        {
            // Splits the package list on commas, so "a,b" yields "a" then "b".
            return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR,",");
        }
        return null;
    }

}
