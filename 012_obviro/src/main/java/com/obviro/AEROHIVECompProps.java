package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class AEROHIVECompProps extends CmPropsBase implements IAEROHIVEVersion
{
	private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";

	private static final String DBSCHEMA_PRODUCT_NAME_STR = APP_BASEDIR;

	public AEROHIVECompProps()
	{
		// The help path is built from the base directory twice, giving
		// "aerohive/help/aerohive-Help.hs".
		super(APP_NAME, FULL_VERSION, DBSCHEMA_PACKAGE_NAMES_STR, 0, COPYRIGHT, APP_BASEDIR + "/help/" + APP_BASEDIR  + "-Help.hs", "", "www.vendor.example", "", new String[]
				{ "RC", "EM", "DDBASE0001" }, new String[] {}, "com.obviro.devicedriver.base.rules.AboutBoxBuilder", "", false, false);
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

	public Enumeration getSchemaPackageEnum()
	{
		// Splits the schema package name string on commas, one token per package name.
		if (DBSCHEMA_PACKAGE_NAMES_STR != null)
			return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
		else
			return null;
	}
}
