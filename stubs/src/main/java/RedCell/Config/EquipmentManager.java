/* Stand-in for the host's EquipmentManager: inventory bean of a managed device; plain fields. */
package RedCell.Config;

import com.obviro.runtime.OWVector;

import java.util.Date;

public class EquipmentManager extends Equipment {
	private String owner;
	private String rtmVendor;
	private String hostname;
	private String sysObjectID;
	private String ipAddress;
	private OWVector<ManagementInterface> authentication;
	private String capabilities;
	private Date lastBackup;
	private Date lastConfigChange;
	private float osVersion;
	private Contact contact;
	private long capabilityMask;
	private String healthStatus;
	private String serviceTagNumber;

	public EquipmentManager() {
	}

	public EquipmentManager(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
	}

	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
	public String getRTMVendor() { return rtmVendor; }
	public void setRTMVendor(String pValue) { rtmVendor = pValue; }
	public String getHostname() { return hostname; }
	public void setHostname(String pValue) { hostname = pValue; }
	public String getSysObjectID() { return sysObjectID; }
	public void setSysObjectID(String pValue) { sysObjectID = pValue; }
	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public OWVector<ManagementInterface> getAuthentication() { return authentication; }
	public void setAuthentication(OWVector<ManagementInterface> pValue) { authentication = pValue; }
	public String getCapabilities() { return capabilities; }
	public void setCapabilities(String pValue) { capabilities = pValue; }
	public Date getLastBackup() { return lastBackup; }
	public void setLastBackup(Date pValue) { lastBackup = pValue; }
	public Date getLastConfigChange() { return lastConfigChange; }
	public void setLastConfigChange(Date pValue) { lastConfigChange = pValue; }
	public float getOSVersion() { return osVersion; }
	public void setOSVersion(float pValue) { osVersion = pValue; }
	public Contact getContact() { return contact; }
	public void setContact(Contact pValue) { contact = pValue; }
	/** A device made without a key value is keyed by its OID (the host hands the code one value for both). */
	public void updateKEY() {
		// Only a null key value is replaced; once one is set, later calls leave the key as it is.
		if (getKeyValue() != null) return;
		setKeyValue(getHandle().getOID());
		setKEY(null, getKeyValue());
	}

	public long getCapabilityMask() { return capabilityMask; }
	public void setCapabilityMask(long pValue) { capabilityMask = pValue; }
	public String getHealthStatus() { return healthStatus; }
	public void setHealthStatus(String pValue) { healthStatus = pValue; }
	public String getServiceTagNumber() { return serviceTagNumber; }
	public void setServiceTagNumber(String pValue) { serviceTagNumber = pValue; }
}
