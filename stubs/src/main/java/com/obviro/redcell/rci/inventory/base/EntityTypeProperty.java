/* Stand-in for the host's EntityTypeProperty: what an entity type supports. */
package com.obviro.redcell.rci.inventory.base;

public enum EntityTypeProperty {
	SUPPORTS_CREATE_INV_DATA, SUPPORTS_GET_INV_DATA
}
