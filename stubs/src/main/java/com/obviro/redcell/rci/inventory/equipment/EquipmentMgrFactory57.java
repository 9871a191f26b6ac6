/* Stand-in for the host's EquipmentMgrFactory57: hands out the equipment manager. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.inventory.equipment.EquipmentMgr;

public class EquipmentMgrFactory57 {
	public static IEquipmentMgr57 createEquipmentMgr() {
		return new EquipmentMgr();
	}
}
