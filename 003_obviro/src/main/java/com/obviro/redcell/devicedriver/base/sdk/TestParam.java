/*
 * A name/value pair of strings, both null until set; the value is kept as text and never
 * converted, whatever the parameter describes.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.runtime.AbstractNPBean;

/**
 * A test parameter and its default value.
 */
public class TestParam extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	private String parameter;
	private String value;

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String pParameter) {
		parameter = pParameter;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String pValue) {
		value = pValue;
	}
}
