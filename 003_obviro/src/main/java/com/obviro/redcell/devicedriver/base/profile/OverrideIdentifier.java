/*
 * A bean pairing an id with a sysObjectId string; both start as null and are stored unchanged.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class OverrideIdentifier extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String iD;
	private String sysObjectId;

	public String getID() {
		return iD;
	}

	public void setID(String iD) {
		this.iD = iD;
	}

	public String getSysObjectId() {
		return sysObjectId;
	}

	public void setSysObjectId(String sysObjectId) {
		this.sysObjectId = sysObjectId;
	}
}
