package com.obviro;

import com.obviro.core.compmgr.base.CmPropsBase;

import java.util.Enumeration;
import java.util.StringTokenizer;

public class NETGEARCompProps extends CmPropsBase implements INETGEARVersion {

/** 
 * Comma-separated schema package names included as part of this component.
 */
private static final String DBSCHEMA_PACKAGE_NAMES_STR = 
	"";

/** 
 * Logical name of the product that this component represents.
 */
private static final String DBSCHEMA_PRODUCT_NAME_STR = 
	"netgear";

/**
 * The image resource name is built from APP_BASEDIR, giving
 * com.obviro.devicedriver.netgear.images.netgear.png.
 */
public NETGEARCompProps() {

	super(
		APP_NAME,
		FULL_VERSION,
		"",
		0L,
		COPYRIGHT,
		"netgear/help/netgear-Help.hs",
		"",
		"www.netgear.com",
		"com.obviro.devicedriver.netgear.images." + APP_BASEDIR + ".png",
		new String[]{"RC", "EM", "DDBASE0001"},
		new String[]{},
		"com.obviro.devicedriver.base.rules.AboutBoxBuilder",
		"",
		false,
		false);
	}

public String getPackageFileName() {
	return PKG_FILENAME;
	}

public String getSchemaProductName() {
	return DBSCHEMA_PRODUCT_NAME_STR;
	}

public String getSchemaVersion() {
	return DBSCHEMA_VERSION;
	}

/**
 * Splits the package list on commas. The null return is reached only if the constant itself is set
 * to null.
 */
public Enumeration getSchemaPackageEnum() {
	if (DBSCHEMA_PACKAGE_NAMES_STR != null)
		return new StringTokenizer(DBSCHEMA_PACKAGE_NAMES_STR, ",");
	else{

		return null;
		}
	}


}
