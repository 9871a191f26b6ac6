/*
 * Plain bean: name and type are free strings, null until set, with no check that the type is
 * known.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * A custom attribute of an entity type: its name and type.
 */
public class CustomAttribute extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String name;
	private String type;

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
}
