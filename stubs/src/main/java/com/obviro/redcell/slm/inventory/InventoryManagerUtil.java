/* Stand-in for the host's InventoryManagerUtil: the inventory objects associated with a parent
   (by association name) and their resync against a found list. */
package com.obviro.redcell.slm.inventory;

import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.SAssociationNPC;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.slm.app.transfer.VirtualMachineDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InventoryManagerUtil {
	/** The objects of the entity type associated (pAssocName) with the parent, by the key attribute. */
	public static Map<String, IInvObject54> getInventoryObjects(String pParentOid, String pAssocName, String pEntityType,
			String pKeyAttribute) throws Exception {
		Map<String, IInvObject54> _map = new LinkedHashMap<String, IInvObject54>();
		for (SAssociationNPC _a : AssociationUtilFactory.findSAssociations(pParentOid, null, pAssocName, null)) {
			IInvObject54 _o = new InvDataMgr().getInvObject(pEntityType, _a.getOID2().getOID());
			_map.put(String.valueOf(_o.readProperty(pKeyAttribute)), _o);
		}
		return _map;
	}

	/** Makes the associated objects those of the list: missing ones are created and associated,
	    ones no longer listed are deleted. */
	public static void resync(List<VirtualMachineDTO> pFound, String pParentOid, String pAssocName, String pEntityType,
			String pKeyAttribute) throws Exception {
		InvDataMgr _mgr = new InvDataMgr();
		Map<String, IInvObject54> _existing = getInventoryObjects(pParentOid, pAssocName, pEntityType, pKeyAttribute);
		for (VirtualMachineDTO _vm : pFound) {
			if (_existing.remove(_vm.getKey()) != null) continue;
			IInvObject54 _o = _mgr.createInvObject(pEntityType);
			_o.storeProperty(pKeyAttribute, _vm.getKey());
			_mgr.saveInvObject(_o);
			OWBOMClientUtility.getIOWBOMClient(null).commitObject(
					AssociationUtilFactory.newSAssociation(pParentOid, _o.getOID(), pAssocName, null));
		}
		for (IInvObject54 _gone : _existing.values()) {
			OWBOMClientUtility.getIOWBOMClient(null).deleteObjects(
					AssociationUtilFactory.findSAssociations(pParentOid, _gone.getOID(), pAssocName, null));
			List<String> _oids = new ArrayList<String>();
			_oids.add(_gone.getOID());
			_mgr.deleteInvObjects(pEntityType, _oids);
		}
	}
}
