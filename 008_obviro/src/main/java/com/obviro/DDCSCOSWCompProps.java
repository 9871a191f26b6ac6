package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DDCSCOSWCompProps extends CmPropsBase implements IDDCSCOSWVersion
{
  private static final String DBSCHEMA_PRODUCT_NAME_STR = "catalystswitches";
  private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";

  public DDCSCOSWCompProps()
  {
    super(APP_NAME, FULL_VERSION, "", 0L, COPYRIGHT, "", "com.obviro.redcell.devicedriver.cisco.common.CiscoAboutPanelIcon", "http://www.vendor.example/", "com.obviro.redcell.devicedriver.cisco.catalystswitches.core.CiscoSwitchIcon", new String[] { "DDCSCO" }, new String[0], "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "", false, false);
  }

  public String getPackageFileName()
  {
    return PKG_FILENAME;
  }

  public String getSchemaProductName()
  {
    return DBSCHEMA_PRODUCT_NAME_STR;
  }

  public String getSchemaVersion()
  {
    return DBSCHEMA_VERSION;
  }

  /**
   * Returns a tokenizer over the comma-separated package names. The constant is never null, so the
   * null return is not reached.
   */
  public Enumeration getSchemaPackageEnum()
  {
    if (DBSCHEMA_PACKAGE_NAMES_STR != null) {
      return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
    }
    return null;
  }
}
