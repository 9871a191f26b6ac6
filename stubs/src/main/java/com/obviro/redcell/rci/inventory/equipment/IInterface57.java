/* Stand-in for the host's IInterface57: an interface with its settings and position. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IInterface57 extends IInterface56, IComponent57 {
	void setIfIndex(int pValue);
	void setIPAddress(String pValue);
	void setSubMask(String pValue);
	void setMtu(String pValue);
	void setSpeed(String pValue);
	void setEncapsulation(String pValue);
	void setInterfaceNumber(int pValue);
	int getPortNumber();
	void setPortNumber(int pValue);
	int getSlotNumber();
	void setSlotNumber(int pValue);
	int getSubslotNumber();
	void setSubslotNumber(int pValue);
	int getRackNumber();
	void setRackNumber(int pValue);

	/** Sets the parent, through the named association. */
	void setParent(IComponent56 pParent, String pAssociation);
}
