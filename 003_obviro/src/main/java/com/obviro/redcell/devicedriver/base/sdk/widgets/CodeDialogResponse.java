/*
 * Adds value and name strings to the cancelled flag of DialogResponse; nothing here clears them,
 * so they keep whatever was set even when cancelled is true.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

/**
 * Result of the code dialog: the code value and its name.
 */
public class CodeDialogResponse extends DialogResponse {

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
