/*
 * Plain bean whose four properties are null until set and stored without checks.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * Common part of the profile's attribute definitions (CLI, KPI and SNMP attributes).
 */
public class Attribute extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The field is named iD but its accessors are getID and setID, which gives the bean property
	 * the name ID.
	 */
	private String iD;
	private String name;
	/**
	 * The type is a free string; no set of allowed values is enforced here.
	 */
	private String type;
	private String description;

	public String getID() {
		return iD;
	}

	public void setID(String pID) {
		iD = pID;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getType() {
		return type;
	}

	public void setType(String pType) {
		type = pType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String pDescription) {
		description = pDescription;
	}
}
