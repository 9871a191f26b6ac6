/* Stand-in for the host's IEquipmentMgr54: equipment beans in the BOM by containment and key. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;

import java.util.List;

import RedCell.Config.Equipment;

public interface IEquipmentMgr54 {
	/** The stored equipment contained in the bean. */
	List<Equipment> getChildren(IOWBOMClient pBOM, Equipment pParent) throws Exception;

	/** The stored equipment with the key. */
	Equipment getMoByKey(IOWBOMClient pBOM, String pKey) throws Exception;
}
