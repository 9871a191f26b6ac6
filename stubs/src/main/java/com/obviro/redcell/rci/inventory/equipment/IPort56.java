/* Stand-in for the host's IPort56: a port of a device. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IPort56 extends IComponent56 {
	int getIfIndex();
	void setIfIndex(int pValue);
	void setMtu(String pValue);
	void setSpeed(String pValue);
	void setUniqueAddress(String pValue);
	String getEncapsulation();
	void setEncapsulation(String pValue);
	String getIPAddress();
	void setIPAddress(String pValue);
	String getSubMask();
	void setSubMask(String pValue);
}
