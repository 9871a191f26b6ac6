/* Stand-in for the host's ComputerSystemObject: the computer-system (or virtual-machine) view of a
   device; a new one comes with a new device. */
package com.obviro.redcell.slm.inventory;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.base.RBRMObject;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.redcell.slm.slmi.inventory.IVirtualMachine58;

import java.util.ArrayList;
import java.util.List;

public class ComputerSystemObject extends RBRMObject implements IComputerSystem56, IVirtualMachine58 {
	public ComputerSystemObject(String pEntityType) {
		this((IComponent56) InvDataMgr.create("EquipmentManager"), pEntityType);
	}

	public ComputerSystemObject(IComponent56 pReference, String pEntityType) {
		super(pReference, pEntityType);
	}

	/** The saved objects of the entity type recorded under this system. */
	public List<IInvObject54> getMonitoredObjects(String pEntityType) {
		List<IInvObject54> _list = new ArrayList<IInvObject54>();
		for (IComponent56 _child : InvDataMgr.getChildren(getOID())) {
			if (pEntityType.equals(_child.getEntityType())) _list.add(_child);
		}
		return _list;
	}
}
