/* Stand-in for the host's InterfaceObject: the inventory object over an Interface bean. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;

import RedCell.Config.Interface;

public class InterfaceObject extends ComponentObject implements IInterface57 {
	public InterfaceObject(String pEntityType) {
		super(new Interface(), pEntityType, "Interface");
	}

	public InterfaceObject(Interface pBean) {
		super(pBean, null, "Interface");
	}

	public int getIfIndex() { return intValue(readProperty("IfIndex")); }
	public void setIfIndex(int pValue) { storeProperty("IfIndex", pValue); }
	public void setIPAddress(String pValue) { storeProperty("IPAddress", pValue); }
	public void setSubMask(String pValue) { storeProperty("SubMask", pValue); }
	public void setMtu(String pValue) { storeProperty("Mtu", pValue); }
	public void setSpeed(String pValue) { storeProperty("Speed", pValue); }
	public void setEncapsulation(String pValue) { storeProperty("Encapsulation", pValue); }
	public void setInterfaceNumber(int pValue) { storeProperty("InterfaceNumber", pValue); }
	public int getPortNumber() { return intValue(readProperty("PortNumber")); }
	public void setPortNumber(int pValue) { storeProperty("PortNumber", pValue); }
	public int getSlotNumber() { return intValue(readProperty("SlotNumber")); }
	public void setSlotNumber(int pValue) { storeProperty("SlotNumber", pValue); }
	public int getSubslotNumber() { return intValue(readProperty("SubslotNumber")); }
	public void setSubslotNumber(int pValue) { storeProperty("SubslotNumber", pValue); }
	public int getRackNumber() { return intValue(readProperty("RackNumber")); }
	public void setRackNumber(int pValue) { storeProperty("RackNumber", pValue); }

	public void setParent(IComponent56 pParent, String pAssociation) {
		setParent(pParent);
	}
}
