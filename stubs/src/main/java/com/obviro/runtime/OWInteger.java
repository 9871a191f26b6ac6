/* Stand-in for the host's OWInteger: an int attribute value. */
package com.obviro.runtime;

public class OWInteger extends Number {
	private final int value;

	public OWInteger(int pValue) {
		value = pValue;
	}

	public OWInteger(String pValue) {
		value = Integer.parseInt(pValue.trim());
	}

	public int intValue() { return value; }
	public long longValue() { return value; }
	public float floatValue() { return value; }
	public double doubleValue() { return value; }
	public boolean equals(Object pOther) { return pOther instanceof OWInteger && ((OWInteger) pOther).value == value; }
	public int hashCode() { return value; }
	public String toString() { return String.valueOf(value); }
}
