package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class PROCURVECompProps extends CmPropsBase implements IPROCURVEVersion {

  /** This is the schema product name. */
  private static final String DBSCHEMA_PRODUCT_NAME_STR = "procurve";

  /** This is the comma delimited list of schema packages. */
  private static final String DBSCHEMA_PACKAGE_NAMES_STR = "com.obviro.devicedriver.procurve.ct";

  /** Default constructor defining properties of this composite component. */
  public PROCURVECompProps() {

    // The arguments are positional, so their order must match the CmPropsBase constructor. The
    // help set path expands to "procurve/help/procurve-Help.hs".
    super(

          // Application name
          APP_NAME,

          // Full version
          IPROCURVEVersion.FULL_VERSION,

          // Build time
          "",

          // Timestamp of build
          0L,

          // Copyright statement
          COPYRIGHT,

          // HTML Help Set Name
          APP_BASEDIR + "/help/" + APP_BASEDIR + "-Help.hs",

          // Alternate HTML Help Set Name
          "",

          // company URL for links from About box
          "www.vendor.example",

          // support address from About box
          "",

          // resource bundle names (for error messages)
          new String[] { "RC", "EM", "DDBASE0001" },

          // configuration files
          new String[] { },

          // About box builder
          "com.obviro.devicedriver.base.rules.AboutBoxBuilder",

          // Help topic ID prefix
          "",

          false,

          false);

  }

    public String getPackageFileName() {
    return PKG_FILENAME;      }

  public String getSchemaProductName() {
    return DBSCHEMA_PRODUCT_NAME_STR;
  }


  public String getSchemaVersion() {
    return DBSCHEMA_VERSION;
  }

  //Return an enumeration of the schema packages
  public Enumeration getSchemaPackageEnum() {
    // The constant is never null, so this branch is always taken. With one package name and no
    // comma, the tokenizer yields a single element.
    if(DBSCHEMA_PACKAGE_NAMES_STR != null) {
      return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
    }
    else {
      return null;
    }
  }
}
