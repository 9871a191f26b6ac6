/* Stand-in for the host's EquipmentMgrFactory: hands out the equipment manager. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.inventory.equipment.EquipmentMgr;

public class EquipmentMgrFactory {
	public static IEquipmentMgr54 createEquipmentMgr() {
		return new EquipmentMgr();
	}
}
