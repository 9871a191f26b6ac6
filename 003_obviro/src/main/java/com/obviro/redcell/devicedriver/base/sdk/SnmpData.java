/*
 * Three strings for the system description, name and object ID, stored as given with no parsing;
 * the object ID is kept as text, so its dotted form is not checked here.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

/**
 * System group values read from a device.
 */
public class SnmpData extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String sysDesc;
	private String sysName;
	private String sysObjectId;

	public String getSysDesc() {
		return sysDesc;
	}

	public void setSysDesc(String pSysDesc) {
		sysDesc = pSysDesc;
	}

	public String getSysName() {
		return sysName;
	}

	public void setSysName(String pSysName) {
		sysName = pSysName;
	}

	public String getSysObjectId() {
		return sysObjectId;
	}

	public void setSysObjectId(String pSysObjectId) {
		sysObjectId = pSysObjectId;
	}
}
