/*
 * Adds a name and a value string to the cancelled flag of DialogResponse; both start null and keep
 * whatever was set, even when cancelled is true.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

/**
 * Result of the CLI parameter dialog: the parameter name and its value.
 */
public class ParameterDialogResponse extends DialogResponse {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}
}
