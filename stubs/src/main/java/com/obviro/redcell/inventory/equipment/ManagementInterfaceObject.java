/* Stand-in for the host's inventory object over a ManagementInterface bean. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;

import RedCell.Config.ManagementInterface;

public class ManagementInterfaceObject extends AbstractBaseObject implements IManagementInterface56 {
	public ManagementInterfaceObject(ManagementInterface pBean) {
		super(pBean, "ManagementInterface");
	}

	ManagementInterface bean() { return (ManagementInterface) bean; }

	public String getIPAddress() { return (String) readProperty("IPAddress"); }
	public void setIPAddress(String pValue) { storeProperty("IPAddress", pValue); }
	public String getProtocolType() { return (String) readProperty("ProtocolType"); }
	public void setProtocolType(String pValue) { storeProperty("ProtocolType", pValue); }
	public void setPort(int pValue) { storeProperty("Port", pValue); }
	public void setDisabled(boolean pValue) { storeProperty("Disabled", pValue); }
	public void setRetries(int pValue) { storeProperty("Retries", pValue); }
	public void setTimeout(int pValue) { storeProperty("Timeout", pValue); }
}
