package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class ARISTACompProps
  extends CmPropsBase
  implements IARISTAVersion
{
  private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";
  private static final String DBSCHEMA_PRODUCT_NAME_STR = "arista";
  
  public ARISTACompProps()
  {
    super(APP_NAME, 
    
      FULL_VERSION, 
      "", 
      0L, 
      COPYRIGHT, 
      "arista/help/arista-Help.hs", 
      "", 
      "www.vendor.example", 
      "", 
      new String[] { "RC", "EM", "DDBASE0001" }, 
      new String[0], 
      "com.obviro.devicedriver.base.rules.AboutBoxBuilder", 
      "", 
      false, false);
  }
  
  public String getPackageFileName()
  {
    return PKG_FILENAME;
  }
  
  public String getSchemaProductName()
  {
    return DBSCHEMA_PRODUCT_NAME_STR;
  }
  
  /**
   * The schema version keeps maintenance and build at zero, unlike the full version 7.4.0.55.
   */
  public String getSchemaVersion()
  {
    return DBSCHEMA_VERSION;
  }
  
  /**
   * Splits an empty string on commas, so the enumeration has no elements.
   */
  public Enumeration getSchemaPackageEnum()
  {
    if (DBSCHEMA_PACKAGE_NAMES_STR != null) {
      return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
    }
    return null;
  }
}
