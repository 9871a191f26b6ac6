/* Stand-in for the host's OWString: a String attribute value. */
package com.obviro.runtime;

public class OWString implements java.io.Serializable {
	private final String value;

	public OWString(String pValue) {
		value = pValue;
	}

	public Object getJavaWrapperType() { return value; }
	public String toString() { return value; }
}
