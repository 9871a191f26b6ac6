/* Stand-in for the host's OWValidValues: the valid values of an attribute and their display names. */
package com.obviro.runtime;

import java.util.Vector;

public class OWValidValues implements java.io.Serializable {
	private final Vector validValues;
	private final Vector validValuesNames;

	public OWValidValues(Vector pValidValues, Vector pValidValuesNames) {
		validValues = pValidValues;
		validValuesNames = pValidValuesNames;
	}

	public Vector getValidValues() { return validValues; }
	public Vector getValidValuesNames() { return validValuesNames; }
}
