/*
 * Plain name and value bean, used by HttpResponse for its headers; both fields are null until set.
 */
package com.obviro.redcell.devicedriver.base.http;

import com.obviro.runtime.AbstractNPBean;

/**
 * A name and value, such as a request parameter or an HTTP header.
 */
public class Parameter extends AbstractNPBean {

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
