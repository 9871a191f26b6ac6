/* Stand-in for the host's OWBCDTAttrProp: the properties an attribute can have set. */
package com.obviro.core.buscomp.properties;

public class OWBCDTAttrProp {
	public static final int MODIFIED = 1;
}
