/*
 * A bean describing a device model: an id, a name, an icon, a sysObjectId, an entity id, a common
 * type, eqClass and rTMClass strings, and a doNotDisplay flag. Every setter stores its value
 * unchanged, with no checks. The strings start as null and the flag as false.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

public class Model extends AbstractNPBean {
	private static final long serialVersionUID = 1L;
	private String commonType;
	/**
	 * isDoNotDisplay and getDoNotDisplay both return this field, so either accessor gives the same
	 * value.
	 */
	private boolean doNotDisplay;
	private String entityId;
	private String eqClass;
	/**
	 * The field is named iD, but its accessors are getID and setID.
	 */
	private String iD;
	private String icon;
	private String name;
	private String rTMClass;
	private String sysObjectId;

	public String getCommonType() {
		return commonType;
	}

	public void setCommonType(String commonType) {
		this.commonType = commonType;
	}

	public boolean isDoNotDisplay() {
		return doNotDisplay;
	}

	public boolean getDoNotDisplay() {
		return doNotDisplay;
	}

	public void setDoNotDisplay(boolean doNotDisplay) {
		this.doNotDisplay = doNotDisplay;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getEqClass() {
		return eqClass;
	}

	public void setEqClass(String eqClass) {
		this.eqClass = eqClass;
	}

	public String getID() {
		return iD;
	}

	public void setID(String iD) {
		this.iD = iD;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRTMClass() {
		return rTMClass;
	}

	public void setRTMClass(String rTMClass) {
		this.rTMClass = rTMClass;
	}

	public String getSysObjectId() {
		return sysObjectId;
	}

	public void setSysObjectId(String sysObjectId) {
		this.sysObjectId = sysObjectId;
	}
}
