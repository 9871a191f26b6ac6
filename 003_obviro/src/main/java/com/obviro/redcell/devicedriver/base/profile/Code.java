/*
 * Plain bean pairing a value with its name; both are strings, null until set, with no checks.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * One entry of a coded value set: the value and its name.
 */
public class Code extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String value;
	private String name;

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}
}
