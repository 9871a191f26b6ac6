/*
 * Adds name and value strings to the cancelled flag of DialogResponse; value carries what the
 * class comment calls the attribute's type, stored as an untyped string.
 */
package com.obviro.redcell.devicedriver.base.sdk.widgets;

/**
 * Result of the custom attribute dialog: the attribute name and its type.
 */
public class CustomAttributeDialogResponse extends DialogResponse {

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
