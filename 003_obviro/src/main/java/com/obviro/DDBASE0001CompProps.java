/*
 * Supplies the fixed component properties for the device driver base: the constructor hands the
 * version-interface constants and two code strings to the base class, and each getter returns a
 * literal package file name, schema product, schema version or package list.
 */
package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DDBASE0001CompProps extends CmPropsBase implements IDDBASE0001Version
{
   private static final String DBSCHEMA_PACKAGE_NAMES_STR = "com.obviro.redcell.devicedriver.base,com.obviro.redcell.devicedriver.base.generic";
   private static final String DBSCHEMA_PRODUCT_NAME_STR = "ddbase";

   public DDBASE0001CompProps()
   {
      super(APP_NAME, FULL_VERSION, "", 0L, COPYRIGHT, "", "", "", "", new String[] {"EZMED", "RC"}, new String[0], "", "", false, false);
   }

   public String getPackageFileName()
   {
      return "ddbase.ddp";
   }

   public String getSchemaProductName()
   {
      return "ddbase";
   }

   public String getSchemaVersion()
   {
      return "DDBASE0001:7.4.0.0";
   }

   public Enumeration getSchemaPackageEnum()
   {
      if ("com.obviro.redcell.devicedriver.base,com.obviro.redcell.devicedriver.base.generic" != null)
      {
         // Splitting on commas yields two tokens, "com.obviro.redcell.devicedriver.base" and
         // "com.obviro.redcell.devicedriver.base.generic", in that order.
         return new StringTokenizer("com.obviro.redcell.devicedriver.base,com.obviro.redcell.devicedriver.base.generic", ",");
      }

      return null;
   }
}
