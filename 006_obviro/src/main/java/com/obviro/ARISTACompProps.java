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
    super("Arista EOS device driver", 
    
      "ARISTA:7.4.0.55", 
      "", 
      0L, 
      "Copyright 2012 Northwind Labs Ltd.  All Rights Reserved", 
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
    return "arista.ddp";
  }
  
  public String getSchemaProductName()
  {
    return "arista";
  }
  
  /**
   * The schema version keeps maintenance and build at zero, unlike the full version 7.4.0.55.
   */
  public String getSchemaVersion()
  {
    return "ARISTA:7.4.0.0";
  }
  
  /**
   * Splits an empty string on commas, so the enumeration has no elements.
   */
  public Enumeration getSchemaPackageEnum()
  {
    if ("" != null) {
      return new StringTokenizer("", ",");
    }
    return null;
  }
}
