/* Stand-in for the host's IManagementInterface56: an address through which a device is managed. */
package com.obviro.redcell.rci.inventory.equipment;

public interface IManagementInterface56 {
	String getIPAddress();
	void setIPAddress(String pValue);
	String getProtocolType();
	void setProtocolType(String pValue);
	void setPort(int pValue);
	void setDisabled(boolean pValue);
	void setRetries(int pValue);
	void setTimeout(int pValue);
}
