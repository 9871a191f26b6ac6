/* Stand-in for the host's IEquipment56: a managed device (top of a containment tree) with its
   credentials, management interfaces, vendor, contact and location. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.contact.IContact54;
import com.obviro.redcell.rci.inventory.location.ILocation54;
import com.obviro.redcell.rci.inventory.vendor.IVendor54;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface IEquipment56 extends IComponent56 {
	String getKey();
	String getCLIName();
	void setCLIName(String pValue);
	String getSysObjectId();
	void setSysObjectId(String pValue);
	String getIpAddress();
	String getDeviceDriverOID();
	String getCapabilities();
	Long getCapabilityMask();
	void setCapabilityMask(long pValue);
	float getOSVersion();
	void setOSVersion(float pValue);
	void setMACAddress(String pValue);
	void setHealthStatus(String pValue);
	void setDiscoveredDate(Date pValue);
	void setServiceTagNumber(String pValue);
	void setAssetTagNumber(String pValue);

	void storeProperties(Map<String, Object> pProperties);

	/** The credentials held for this device. */
	List<EquipmentCredentialsNPC> getCredentials() throws AuthenticationException;

	/** The credentials of a type (0 SNMP, 1 CLI, 5 HTTP). */
	EquipmentCredentialsNPC getCredentials(int pType) throws AuthenticationException;

	Collection<IManagementInterface56> getManagementInterfaces();
	IManagementInterface56 createManagementInterface();
	void updateManagementInterface(IManagementInterface56 pInterface);
	void removeManagementInterface(String pOid);

	IVendor54 getVendor();
	void addVendor(String pVendorOid);
	IContact54 getContact();
	void addContact(String pContactOid);
	void removeContact(String pContactOid);
	ILocation54 getLocation();
	void addLocation(String pLocationOid);
	void removeLocation(String pLocationOid);
}
