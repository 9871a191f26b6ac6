/* Stand-in for the host's IPort57: a port with its interface settings and position. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IPort57 extends IPort56, IComponent57 {
	void setIfIndex(int pValue);
	void setMtu(String pValue);
	void setSpeed(String pValue);
	void setDuplex(int pValue);
	void setOperationType(int pValue);
	void setSwitchMode(int pValue);
	void setPVID(int pValue);
	String getUniqueAddress();
	void setUniqueAddress(String pValue);
	int getPortNumber();
	void setPortNumber(int pValue);
	int getSlotNumber();
	void setSlotNumber(int pValue);
	int getSubslotNumber();
	void setSubslotNumber(int pValue);
	int getRackNumber();
	void setRackNumber(int pValue);
}
