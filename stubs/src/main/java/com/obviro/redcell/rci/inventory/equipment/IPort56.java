/* Stand-in for the host's IPort56: a port of a device. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IPort56 extends IComponent56 {
	int getIfIndex();
	String getEncapsulation();
	void setEncapsulation(String pValue);
	String getIPAddress();
	void setIPAddress(String pValue);
	String getSubMask();
	void setSubMask(String pValue);
}
