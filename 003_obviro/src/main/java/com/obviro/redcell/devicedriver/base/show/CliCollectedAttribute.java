/*
 * Extends Attribute with a value and an error message, two strings stored independently; nothing
 * here stops both from being set or both from being null, so readers decide which one applies.
 */
package com.obviro.redcell.devicedriver.base.show;

import com.obviro.redcell.devicedriver.base.profile.Attribute;

/**
 * The value of a CLI attribute collected from a device, or the error that prevented it.
 */
public class CliCollectedAttribute extends Attribute {

	private static final long serialVersionUID = 1L;

	private String value;
	private String errorMessage;

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String pErrorMessage) {
		errorMessage = pErrorMessage;
	}
}
