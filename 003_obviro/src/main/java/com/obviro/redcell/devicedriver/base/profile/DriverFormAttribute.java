/*
 * Property holder for one form field: its identity and display text (ID, label, hint, tool tip),
 * the kind of field with its filter and options, a default value, the strings standing for true
 * and false, and two flags. Every text value is stored exactly as given and starts null, while
 * readOnly and required start false, so a field reads as editable and optional until set
 * otherwise.
 */
package com.obviro.redcell.devicedriver.base.profile;

import com.obviro.runtime.AbstractNPBean;

/**
 * One field of a driver form.
 */
public class DriverFormAttribute extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String iD;
	private String label;
	private String hint;
	private String toolTip;
	private String type;
	private String filter;
	private String options;
	private String defaultValue;
	/**
	 * trueValue and falseValue are independent strings; nothing here ties them to the type field
	 * or checks that they differ.
	 */
	private String trueValue;
	private String falseValue;
	private boolean readOnly;
	private boolean required;

	public String getID() {
		return iD;
	}

	public void setID(String pID) {
		iD = pID;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String pLabel) {
		label = pLabel;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String pHint) {
		hint = pHint;
	}

	public String getToolTip() {
		return toolTip;
	}

	public void setToolTip(String pToolTip) {
		toolTip = pToolTip;
	}

	public String getType() {
		return type;
	}

	public void setType(String pType) {
		type = pType;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String pFilter) {
		filter = pFilter;
	}

	public String getOptions() {
		return options;
	}

	public void setOptions(String pOptions) {
		options = pOptions;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String pDefaultValue) {
		defaultValue = pDefaultValue;
	}

	public String getTrueValue() {
		return trueValue;
	}

	public void setTrueValue(String pTrueValue) {
		trueValue = pTrueValue;
	}

	public String getFalseValue() {
		return falseValue;
	}

	public void setFalseValue(String pFalseValue) {
		falseValue = pFalseValue;
	}

	public boolean getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean pReadOnly) {
		readOnly = pReadOnly;
	}

	public boolean getRequired() {
		return required;
	}

	public void setRequired(boolean pRequired) {
		required = pRequired;
	}
}
