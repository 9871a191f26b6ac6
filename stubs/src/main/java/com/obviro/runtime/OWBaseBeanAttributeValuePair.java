/* Stand-in for the host's OWBaseBeanAttributeValuePair: one attribute of a bean with its new and old
   value (in a bean info: the attribute's type name). */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

public class OWBaseBeanAttributeValuePair extends OWAttributeValuePair {
	private Object newValue;
	private Object oldValue;

	public OWBaseBeanAttributeValuePair(String pName, Object pValue) {
		super(pName, pValue);
		newValue = pValue;
		oldValue = pValue;
	}

	public OWBaseBeanAttributeValuePair(String pName, Object pValue, boolean pFlag) {
		this(pName, pValue);
	}

	public Object getValue() { return newValue; }
	public Object getNewValue() { return newValue; }
	public Object getOldValue() { return oldValue; }

	void setValues(Object pNewValue, Object pOldValue) {
		newValue = pNewValue;
		oldValue = pOldValue;
	}
}
