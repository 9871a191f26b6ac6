/* Stand-in for the host's EquipmentObject: the inventory object over an EquipmentManager bean (a
   managed device). It holds the device's credentials (set for the device, read back for it); its
   management interfaces are the bean's, its vendor, contact and location are beans in the BOM. A device of a
   driver's entity type made by createInvObject is its own reference object. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.inventory.contact.IContact54;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.redcell.rci.inventory.location.ILocation54;
import com.obviro.redcell.rci.inventory.vendor.IVendor54;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWVector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import RedCell.Config.Contact;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Location;
import RedCell.Config.ManagementInterface;
import RedCell.Config.Vendor;

public class EquipmentObject extends ComponentObject implements IEquipment56 {
	private List<EquipmentCredentialsNPC> credentials = new ArrayList<EquipmentCredentialsNPC>();

	public EquipmentObject(String pEntityType) {
		super(new EquipmentManager(), pEntityType, "EquipmentManager");
	}

	public EquipmentObject(EquipmentManager pBean) {
		super(pBean, null, "EquipmentManager");
	}

	private EquipmentManager bean() { return (EquipmentManager) bean; }

	public String getKey() { return bean().getKEY(); }
	public String getSysObjectId() { return (String) readProperty("SysObjectID"); }
	public void setSysObjectId(String pValue) { storeProperty("SysObjectID", pValue); }
	public String getIpAddress() { return (String) readProperty("IPAddress"); }
	public String getDeviceDriverOID() { return (String) readProperty("DeviceDriverOID"); }
	public String getCapabilities() { return (String) readProperty("Capabilities"); }
	public float getOSVersion() { return ((Number) readProperty("OSVersion")).floatValue(); }
	public void setOSVersion(float pValue) { storeProperty("OSVersion", pValue); }
	public void setMACAddress(String pValue) { storeProperty("MACAddress", pValue); }
	public void setHealthStatus(String pValue) { storeProperty("HealthStatus", pValue); }
	public void setDiscoveredDate(Date pValue) { storeProperty("DiscoveredDate", pValue); }
	public void setServiceTagNumber(String pValue) { storeProperty("ServiceTagNumber", pValue); }
	public void setAssetTagNumber(String pValue) { storeProperty("AssetTagNumber", pValue); }
	public void setCapabilityMask(long pValue) { storeProperty("CapabilityMask", pValue); }

	public Long getCapabilityMask() {
		Object _mask = readProperty("CapabilityMask");
		return _mask == null ? 0L : ((Number) _mask).longValue();
	}

	public void storeProperties(Map<String, Object> pProperties) {
		for (Map.Entry<String, Object> _e : pProperties.entrySet()) storeProperty(_e.getKey(), _e.getValue());
	}

	public List<EquipmentCredentialsNPC> getCredentials() throws AuthenticationException {
		if (credentials.isEmpty()) throw new AuthenticationException("No credentials are held for " + getName());
		return credentials;
	}

	public void setCredentials(List<EquipmentCredentialsNPC> pValue) { credentials = pValue; }

	/** The first credentials of the type: 0 SNMP, 1 CLI, 5 HTTP. */
	public EquipmentCredentialsNPC getCredentials(int pType) throws AuthenticationException {
		Class<?> _class = pType == 0 ? SNMPEquipmentCredentialsNPC.class : pType == 1 ? CLIEquipmentCredentialsNPC.class
				: pType == 5 ? HTTPEquipmentCredentialsNPC.class : null;
		for (EquipmentCredentialsNPC _c : credentials) {
			if (_class != null && _class.isInstance(_c)) return _c;
		}
		throw new AuthenticationException("No credentials of type " + pType + " are held for " + getName());
	}

	public Collection<IManagementInterface56> getManagementInterfaces() {
		List<IManagementInterface56> _list = new ArrayList<IManagementInterface56>();
		if (bean().getAuthentication() != null) {
			for (ManagementInterface _mi : bean().getAuthentication()) _list.add((IManagementInterface56) InvDataMgr.wrap(_mi));
		}
		return _list;
	}

	public IManagementInterface56 createManagementInterface() {
		return (IManagementInterface56) InvDataMgr.wrap(new ManagementInterface());
	}

	public void updateManagementInterface(IManagementInterface56 pInterface) {
		if (bean().getAuthentication() == null) bean().setAuthentication(new OWVector<ManagementInterface>());
		ManagementInterface _mi = ((ManagementInterfaceObject) pInterface).bean();
		if (!bean().getAuthentication().contains(_mi)) bean().getAuthentication().add(_mi);
	}

	public void removeManagementInterface(String pOid) {
		if (bean().getAuthentication() != null) bean().getAuthentication().removeIf(_mi -> _mi.getHandle().getOID().equals(pOid));
	}

	public IVendor54 getVendor() {
		Vendor _vendor = (Vendor) readProperty("Vendor");
		return _vendor == null ? null : (IVendor54) InvDataMgr.wrap(_vendor);
	}

	public void addVendor(String pVendorOid) { storeProperty("Vendor", find(pVendorOid)); }

	public IContact54 getContact() {
		Contact _contact = (Contact) readProperty("Contact");
		return _contact == null ? null : _contact::getContactID;
	}

	public void addContact(String pContactOid) { storeProperty("Contact", find(pContactOid)); }

	public void removeContact(String pContactOid) {
		Contact _contact = (Contact) readProperty("Contact");
		if (_contact != null && (pContactOid.equals(_contact.getHandle().getOID()) || pContactOid.equals(_contact.getContactID()))) {
			storeProperty("Contact", null);
		}
	}

	public ILocation54 getLocation() {
		Location _location = (Location) readProperty("Location");
		return _location == null ? null : _location::getLocationID;
	}

	public void addLocation(String pLocationOid) { storeProperty("Location", find(pLocationOid)); }

	public void removeLocation(String pLocationOid) {
		Location _location = (Location) readProperty("Location");
		if (_location != null && (pLocationOid.equals(_location.getHandle().getOID()) || pLocationOid.equals(_location.getLocationID()))) {
			storeProperty("Location", null);
		}
	}

	/** The stored bean with the OID; null if there is none. */
	private static IOWBean find(String pOid) {
		try {
			return pOid == null ? null : (IOWBean) OWBOMClientUtility.getIOWBOMClient(null)
					.getObject(new OWBOMQueryByOWOID(new OWOID(pOid))).getReturnObject();
		} catch (OWBOMAPIException _e) {
			return null;
		}
	}
}
