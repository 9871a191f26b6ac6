/* Stand-in for the host's base of the DDI factory params: the device (OID, key, sysObjectID) that a
   DDI interface is created for; plain fields. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWNPBean;

public class DDIFactoryParams extends OWNPBean {
	private String equipmentOID;
	private String equipmentKey;
	private String sysObjectID;

	public String getEquipmentOID() { return equipmentOID; }
	public void setEquipmentOID(String pValue) { equipmentOID = pValue; }
	public String getEquipmentKey() { return equipmentKey; }
	public void setEquipmentKey(String pValue) { equipmentKey = pValue; }
	public String getSysObjectID() { return sysObjectID; }
	public void setSysObjectID(String pValue) { sysObjectID = pValue; }
}
