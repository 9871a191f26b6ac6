/* Stand-in for the host's AccessType: how an entity attribute may be accessed. */
package com.obviro.redcell.interfaces.dsi.annotations;

public enum AccessType {
	DEFAULT
}
