/*
 * Identity strings (ID, name, description, type) plus a set of attribute strings that starts empty
 * and is typed with String.class, so attributes can be added without a prior setter call.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

/**
 * An SNMP transaction: the SNMP attributes it reads.
 */
public class SnmpTransaction extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String name;
	private String description;
	private String type;
	private OWSet<String> attributes = new OWSet<String>(String.class);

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

	public OWSet<String> getAttributes() {
		return attributes;
	}

	/**
	 * Replaces the whole set: a reference returned earlier by getAttributes keeps the old
	 * contents, and passing null leaves getAttributes returning null.
	 */
	public void setAttributes(OWSet<String> pAttributes) {
		attributes = pAttributes;
	}
}
