/*
 * Extends Attribute with KPI-specific fields: a label, CLI and SNMP attribute names, a composite
 * flag and minimum and maximum values, all stored unchanged.
 */
package com.obviro.redcell.devicedriver.base.profile;

public class KPIAttribute extends Attribute {
	private static final long serialVersionUID = 1L;
	private String cliAttribute;
	private boolean composite;
	private String label;
	/**
	 * The limits are kept as strings; nothing here parses them or checks that the minimum is below
	 * the maximum.
	 */
	private String maxValue;
	private String minValue;
	private String snmpAttribute;

	public String getCliAttribute() {
		return cliAttribute;
	}

	public void setCliAttribute(String cliAttribute) {
		this.cliAttribute = cliAttribute;
	}

	/**
	 * Both accessors read the same flag, which defaults to false.
	 */
	public boolean isComposite() {
		return composite;
	}

	public boolean getComposite() {
		return composite;
	}

	public void setComposite(boolean composite) {
		this.composite = composite;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	public String getMinValue() {
		return minValue;
	}

	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}

	public String getSnmpAttribute() {
		return snmpAttribute;
	}

	public void setSnmpAttribute(String snmpAttribute) {
		this.snmpAttribute = snmpAttribute;
	}
}
