/* Stand-in for the host's EquipmentMgrFactory56: hands out the equipment manager. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.inventory.equipment.EquipmentMgr;

public class EquipmentMgrFactory56 {
	public static IEquipmentMgr56 createEquipmentMgr() {
		return new EquipmentMgr();
	}
}
