/* Stand-in for the host's EntityProp: properties of a domain entity type. */
package com.obviro.redcell.interfaces.dsi.annotations;

public enum EntityProp {
	SUPPORTS_HISTORY
}
