package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class DD3COMCompProps extends CmPropsBase implements IDD3COMVersion {

	private static final String DBSCHEMA_PACKAGE_NAMES_STR = "";
	private static final String DBSCHEMA_PRODUCT_NAME_STR = "dd3com";

	/**
	 * Arguments are positional in the base constructor; the comment above each one names the slot
	 * it fills.
	 */
	public DD3COMCompProps() {
		super(
	        // name
			IDD3COMVersion.APP_NAME,
	        // version
			IDD3COMVersion.FULL_VERSION,
			"",
	        // version number
			0,
	        // copyright
			IDD3COMVersion.COPYRIGHT,
	        // helpfile
			"dd3com/help/dd3com-Help.hs",
	        // help context IDs
			"",
	        // support info
			"www.vendor.example",
	        // Device drivers do not have start entries to add to start entries list
			// run level
			"",
	        // org prefixes
			new String[] { "RC", "EM", "DDBASE0001" },
	        // package Mutually Exclusive Excluded Products
			new String[] {},
	        // About Box Builder
			"com.obviro.devicedriver.base.rules.AboutBoxBuilder",
	        // Do not prompt for restart.
			"",
	        // hotfix
			false,
	        // don't identifier package
			false);
	}

	public String getPackageFileName() {
		return IDD3COMVersion.PKG_FILENAME;
	}

	public String getSchemaProductName() {
		return DD3COMCompProps.DBSCHEMA_PRODUCT_NAME_STR;
	}

	public String getSchemaVersion() {
		return IDD3COMVersion.DBSCHEMA_VERSION;
	}

	/**
	 * An empty list string yields an enumeration with no elements, and a list like "a,b" yields
	 * "a" then "b".
	 */
	public Enumeration getSchemaPackageEnum() {
		if (DD3COMCompProps.DBSCHEMA_PACKAGE_NAMES_STR != null) {
			return new StringTokenizer(DD3COMCompProps.DBSCHEMA_PACKAGE_NAMES_STR, ",");
		}
		return null;
	}
}
