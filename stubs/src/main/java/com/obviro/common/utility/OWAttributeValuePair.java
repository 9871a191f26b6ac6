/* Stand-in for the host's OWAttributeValuePair: an attribute name with its (new) value and old value. */
package com.obviro.common.utility;

public class OWAttributeValuePair implements java.io.Serializable {
	private final String attributeName;
	private final Object value;
	private Object oldValue;

	public OWAttributeValuePair(String pAttributeName, Object pValue) {
		attributeName = pAttributeName;
		value = pValue;
	}

	public String getAttributeName() { return attributeName; }
	public Object getValue() { return value; }
	public Object getNewValue() { return value; }
	public Object getOldValue() { return oldValue; }
}
