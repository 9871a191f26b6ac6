/* Stand-in for the host's OWExtendedAttributeNotFoundException: a bean info has no such extended attribute. */
package com.obviro.runtime;

public class OWExtendedAttributeNotFoundException extends Exception {
	public OWExtendedAttributeNotFoundException(String pMessage) {
		super(pMessage);
	}
}
