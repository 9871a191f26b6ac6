package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Concrete class that encapsulates the properties of this component.
 */
public class RUCKUSCompProps extends CmPropsBase implements IRUCKUSVersion
{
   /**
    * Constant object that represents schema products.
    */
   private static final String DBSCHEMA_PRODUCT_NAME_STR = APP_BASEDIR;

   /**
    * Constant object that represents schema package names.
    */
   private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";

   /**
    * Constructor.
    */
   public RUCKUSCompProps()
   {
      // The help set path is resolved under APP_BASEDIR. The two string arrays and the trailing
      // flags are passed to the base class as fixed values.
      super(APP_NAME,FULL_VERSION,"",0L,
            COPYRIGHT,APP_BASEDIR+"/help/ruckus-Help.hs","",
            "www.vendor.example","",new String[]{"RC","EM","DDBASE0001"},new String[0],
            "com.obviro.devicedriver.base.rules.AboutBoxBuilder","",false,false);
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
    * With the current empty constant, the returned tokenizer yields no elements. A comma-separated
    * value would yield one element per name.
    */
   public Enumeration getSchemaPackageEnum()
   {
      if (DBSCHEMA_PACKAGE_NAMES_STR != null)
        return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR,",");

      return null;
   }
}
