/* Stand-in for the host's OWLong: a long attribute value. */
package com.obviro.runtime;

public class OWLong extends Number {
	private final long value;

	public OWLong(long pValue) {
		value = pValue;
	}

	public OWLong(String pValue) {
		value = Long.parseLong(pValue.trim());
	}

	public int intValue() { return (int) value; }
	public long longValue() { return value; }
	public float floatValue() { return value; }
	public double doubleValue() { return value; }
	public boolean equals(Object pOther) { return pOther instanceof OWLong && ((OWLong) pOther).value == value; }
	public int hashCode() { return Long.hashCode(value); }
	public String toString() { return String.valueOf(value); }
}
