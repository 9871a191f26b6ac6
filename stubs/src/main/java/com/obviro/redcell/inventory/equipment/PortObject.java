/* Stand-in for the host's PortObject: the inventory object over a Port bean. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.rci.inventory.equipment.IPort57;

import RedCell.Config.Port;

public class PortObject extends ComponentObject implements IPort57 {
	public PortObject(String pEntityType) {
		super(new Port(), pEntityType, "Port");
	}

	public PortObject(Port pBean) {
		super(pBean, null, "Port");
	}

	public int getIfIndex() { return intValue(readProperty("IfIndex")); }
	public void setIfIndex(int pValue) { storeProperty("IfIndex", pValue); }
	public String getEncapsulation() { return (String) readProperty("Encapsulation"); }
	public void setEncapsulation(String pValue) { storeProperty("Encapsulation", pValue); }
	public String getIPAddress() { return (String) readProperty("IPAddress"); }
	public void setIPAddress(String pValue) { storeProperty("IPAddress", pValue); }
	public String getSubMask() { return (String) readProperty("SubMask"); }
	public void setSubMask(String pValue) { storeProperty("SubMask", pValue); }
	public void setMtu(String pValue) { storeProperty("Mtu", pValue); }
	public void setSpeed(String pValue) { storeProperty("Speed", pValue); }
	public void setDuplex(int pValue) { storeProperty("Duplex", pValue); }
	public void setOperationType(int pValue) { storeProperty("OperationType", pValue); }
	public void setSwitchMode(int pValue) { storeProperty("SwitchMode", pValue); }
	public void setPVID(int pValue) { storeProperty("PVID", pValue); }
	public String getUniqueAddress() { return (String) readProperty("UniqueAddress"); }
	public void setUniqueAddress(String pValue) { storeProperty("UniqueAddress", pValue); }
	public int getPortNumber() { return intValue(readProperty("PortNumber")); }
	public void setPortNumber(int pValue) { storeProperty("PortNumber", pValue); }
	public int getSlotNumber() { return intValue(readProperty("SlotNumber")); }
	public void setSlotNumber(int pValue) { storeProperty("SlotNumber", pValue); }
	public int getSubslotNumber() { return intValue(readProperty("SubslotNumber")); }
	public void setSubslotNumber(int pValue) { storeProperty("SubslotNumber", pValue); }
	public int getRackNumber() { return intValue(readProperty("RackNumber")); }
	public void setRackNumber(int pValue) { storeProperty("RackNumber", pValue); }
}
