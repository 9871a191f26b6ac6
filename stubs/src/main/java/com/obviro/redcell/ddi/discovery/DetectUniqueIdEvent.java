/* Stand-in for the host's DetectUniqueIdEvent: discovery asks a driver whether the device at an
   address is unique (its unique id); plain fields. */
package com.obviro.redcell.ddi.discovery;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.runtime.OWEvent;

import java.util.List;

public class DetectUniqueIdEvent extends OWEvent {
	private String ipAddress;
	private String uniqueId;
	private boolean isUnique;
	private List<EquipmentCredentialsNPC> equipmentCredentials;

	public String getIpAddress() { return ipAddress; }
	public void setIpAddress(String pValue) { ipAddress = pValue; }
	public String getUniqueId() { return uniqueId; }
	public void setUniqueId(String pValue) { uniqueId = pValue; }
	public boolean getIsUnique() { return isUnique; }
	public void setIsUnique(boolean pValue) { isUnique = pValue; }
	public List<EquipmentCredentialsNPC> getEquipmentCredentials() { return equipmentCredentials; }
	public void setEquipmentCredentials(List<EquipmentCredentialsNPC> pValue) { equipmentCredentials = pValue; }
}
