/* Stand-in for the host's IEquipmentMgr56: devices of components, class identifiers, health status. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.rci.inventory.base.InvException;

import java.util.List;

import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;

public interface IEquipmentMgr56 extends IEquipmentMgr54 {
	IEquipment56 getTopLevelEquipment(IComponent56 pComponent);

	IEquipment56 getTopLevelEquipment(String pOid) throws InvException;

	/** The stored equipment of the class and common type contained (at any depth) in the device. */
	<T extends Equipment> List<T> getAllChildrenByCommonType(IOWBOMClient pBOM, EquipmentManager pDevice, String pClassName,
			String pCommonType) throws Exception;

	/** Stores a class identifier (sysObjectID) with what it stands for. */
	void createClassIdentifier(ClassIdentifierImportNPC pImport, IOWBOMClient pBOM) throws Exception;

	void createClassIdentifier(String pClassIdentifier, String pExtension, String pModel, String pEntityType,
			String pVendorName, String pDeviceType, String pDeviceSubType, String pIcon, IOWBOMClient pBOM) throws Exception;

	void updateEquipmentHealthStatus(String pOid, String pStatus) throws Exception;
}
