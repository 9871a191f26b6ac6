/* Stand-in for the host's IOWBCDTAttribute: one attribute of a business component (name, display
   name, value, properties such as MODIFIED). */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTAttribute {
	String getName();

	String getDisplayName();

	String getValueAsString();

	boolean isAttributePropertySet(int pProperty);
}
