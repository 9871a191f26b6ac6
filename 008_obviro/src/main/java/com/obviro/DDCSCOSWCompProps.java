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
    super("Cisco Catalyst Switch Device Driver", "DDCSCOSW:7.4.0.1055", "", 0L, "Copyright 2012 Sample Vendor Corp.  All Rights Reserved", "", "com.obviro.redcell.devicedriver.cisco.common.CiscoAboutPanelIcon", "http://www.vendor.example/", "com.obviro.redcell.devicedriver.cisco.catalystswitches.core.CiscoSwitchIcon", new String[] { "DDCSCO" }, new String[0], "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "", false, false);
  }

  public String getPackageFileName()
  {
    return "ciscoswdd.ddp";
  }

  public String getSchemaProductName()
  {
    return "catalystswitches";
  }

  /**
   * Matches DBSCHEMA_VERSION, not FULL_VERSION: the schema version keeps build 0 while the
   * component version carries build 1055.
   */
  public String getSchemaVersion()
  {
    return "DDCSCOSW:7.4.0.0";
  }

  public Enumeration getSchemaPackageEnum()
  {
    if ("" != null) {
      return new StringTokenizer("", ",");
    }
    return null;
  }
}
