/* Stand-in for the host's EquipmentDeleted: the message that a device was deleted (its OID). */
package com.obviro.redcell.inventory.equipment;

import java.io.Serializable;

public class EquipmentDeleted implements Serializable {
	public String entityOid;
}
