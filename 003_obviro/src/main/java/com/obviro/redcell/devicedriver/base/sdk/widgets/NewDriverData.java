/*
 * Gathers the new driver dialog's fields on top of the cancelled flag of DialogResponse: an int
 * access mode; name, description, type, vendor and enterprise ID strings; int major and minor
 * versions; and an SnmpAuth.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

import com.obviro.redcell.devicedriver.base.sdk.SnmpAuth;

/**
 * Result of the new driver dialog: what the new driver is called, its vendor, version and SNMP credentials.
 */
public class NewDriverData extends DialogResponse {

	private static final long serialVersionUID = 1L;

	/**
	 * An int with no named values here; it starts at 0 and is stored without any range check.
	 */
	private int accessMode;
	private String name;
	private String description;
	private String type;
	private String vendor;
	private String enterpriseID;
	/**
	 * Versions are ints here, unlike the string parts of BuildInformation; both start at 0, so an
	 * unset dialog reads as version 0.0.
	 */
	private int majorVer;
	private int minorVer;
	/**
	 * Holds a reference to an SnmpAuth, null until set; the setter keeps the caller's object
	 * itself rather than a copy.
	 */
	private SnmpAuth auth;

	public int getAccessMode() {
		return accessMode;
	}

	public void setAccessMode(int pAccessMode) {
		accessMode = pAccessMode;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public String getType() {
		return type;
	}

	public void setType(String pType) {
		type = pType;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String pVendor) {
		vendor = pVendor;
	}

	public String getEnterpriseID() {
		return enterpriseID;
	}

	public void setEnterpriseID(String pEnterpriseID) {
		enterpriseID = pEnterpriseID;
	}

	public int getMajorVer() {
		return majorVer;
	}

	public void setMajorVer(int pMajorVer) {
		majorVer = pMajorVer;
	}

	public int getMinorVer() {
		return minorVer;
	}

	public void setMinorVer(int pMinorVer) {
		minorVer = pMinorVer;
	}

	public SnmpAuth getAuth() {
		return auth;
	}

	public void setAuth(SnmpAuth pAuth) {
		auth = pAuth;
	}
}
