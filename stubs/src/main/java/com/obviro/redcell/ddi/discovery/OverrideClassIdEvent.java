/* Stand-in for the host's OverrideClassIdEvent: discovery lets a driver replace the class id
   (sysObjectID) found for a device; plain fields. */
package com.obviro.redcell.ddi.discovery;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.runtime.OWEvent;

import java.util.List;

public class OverrideClassIdEvent extends OWEvent {
	private String ipAddress;
	private String inClassId;
	private String updatedClassId;
	private List<EquipmentCredentialsNPC> equipmentCredentials;

	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String pValue) { ipAddress = pValue; }
	public String getInClassId() { return inClassId; }
	public void setInClassId(String pValue) { inClassId = pValue; }
	public String getUpdatedClassId() { return updatedClassId; }
	public void setUpdatedClassId(String pValue) { updatedClassId = pValue; }
	public List<EquipmentCredentialsNPC> getEquipmentCredentials() { return equipmentCredentials; }
	public void setEquipmentCredentials(List<EquipmentCredentialsNPC> pValue) { equipmentCredentials = pValue; }
}
