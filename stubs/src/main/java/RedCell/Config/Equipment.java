/* Stand-in for the host's Equipment: inventory equipment bean (with the network-resource attributes); plain fields. */
package RedCell.Config;

import RedCell.Entity;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;

public class Equipment extends Entity {
	private OWSet attributeValues;
	private OWHashtable versionInformation;
	private long domainId;
	private String icon;
	private String keyValue;
	private String name;
	private NetworkResourceKey key;
	private String administrativeState;
	private String cliName;
	private String commonType;
	private String created;
	private String creator;
	private String deviceDescription;
	private String deviceDriverOID;
	private String deviceIdentifier;
	private String firmwareVersion;
	private String foreignID;
	private String hardwareVersion;
	private String installDate;
	private String model;
	private String notes;
	private String operationalState;
	private int physicalIndex;
	private String referenceEntityType;
	private boolean relocatable;
	private String serialNumber;
	private String softwareVersion;
	private String topologyClassKeyExtension;
	private String type;
	private boolean virtual;
	private Location location;
	private TopologyInfo topologyInfo;
	private Vendor vendor;

	public Equipment() {
	}

	public Equipment(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
	}

	public OWSet getAttributeValues() { return attributeValues; }
	public void setAttributeValues(OWSet pValue) { attributeValues = pValue; }
	public OWHashtable getVersionInformation() { return versionInformation; }
	public void setVersionInformation(OWHashtable pValue) { versionInformation = pValue; }
	/**
	 * In this stub each three-argument setter ignores pSetOldValue and pMarker and only stores the
	 * value, as its one-argument twin does.
	 */
	public void setAttributeValues(OWSet pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { attributeValues = pValue; }
	public long getDomainId() { return domainId; }
	public void setDomainId(long pValue) { domainId = pValue; }
	public void setDomainId(long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { domainId = pValue; }
	public String getIcon() { return icon; }
	public void setIcon(String pValue) { icon = pValue; }
	public void setIcon(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { icon = pValue; }
	public String getKeyValue() { return keyValue; }
	public void setKeyValue(String pValue) { keyValue = pValue; }
	public void setKeyValue(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { keyValue = pValue; }
	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { name = pValue; }
	public NetworkResourceKey getKey() { return key; }
	public void setKey(NetworkResourceKey pValue) { key = pValue; }
	public void setKey(NetworkResourceKey pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { key = pValue; }
	public String getAdministrativeState() { return administrativeState; }
	public void setAdministrativeState(String pValue) { administrativeState = pValue; }
	public void setAdministrativeState(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { administrativeState = pValue; }
	public String getCLIName() { return cliName; }
	public void setCLIName(String pValue) { cliName = pValue; }
	public void setCLIName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { cliName = pValue; }
	public String getCommonType() { return commonType; }
	public void setCommonType(String pValue) { commonType = pValue; }
	public void setCommonType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { commonType = pValue; }
	public String getCreated() { return created; }
	public void setCreated(String pValue) { created = pValue; }
	public void setCreated(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { created = pValue; }
	public String getCreator() { return creator; }
	public void setCreator(String pValue) { creator = pValue; }
	public void setCreator(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { creator = pValue; }
	public String getDeviceDescription() { return deviceDescription; }
	public void setDeviceDescription(String pValue) { deviceDescription = pValue; }
	public void setDeviceDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { deviceDescription = pValue; }
	public String getDeviceDriverOID() { return deviceDriverOID; }
	public void setDeviceDriverOID(String pValue) { deviceDriverOID = pValue; }
	public void setDeviceDriverOID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { deviceDriverOID = pValue; }
	public String getDeviceIdentifier() { return deviceIdentifier; }
	public void setDeviceIdentifier(String pValue) { deviceIdentifier = pValue; }
	public void setDeviceIdentifier(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { deviceIdentifier = pValue; }
	public String getFirmwareVersion() { return firmwareVersion; }
	public void setFirmwareVersion(String pValue) { firmwareVersion = pValue; }
	public void setFirmwareVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { firmwareVersion = pValue; }
	public String getForeignID() { return foreignID; }
	public void setForeignID(String pValue) { foreignID = pValue; }
	public void setForeignID(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { foreignID = pValue; }
	public String getHardwareVersion() { return hardwareVersion; }
	public void setHardwareVersion(String pValue) { hardwareVersion = pValue; }
	public void setHardwareVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { hardwareVersion = pValue; }
	public String getInstallDate() { return installDate; }
	public void setInstallDate(String pValue) { installDate = pValue; }
	public void setInstallDate(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { installDate = pValue; }
	public String getModel() { return model; }
	public void setModel(String pValue) { model = pValue; }
	public void setModel(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { model = pValue; }
	public String getNotes() { return notes; }
	public void setNotes(String pValue) { notes = pValue; }
	public void setNotes(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { notes = pValue; }
	public String getOperationalState() { return operationalState; }
	public void setOperationalState(String pValue) { operationalState = pValue; }
	public void setOperationalState(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { operationalState = pValue; }
	public int getPhysicalIndex() { return physicalIndex; }
	public void setPhysicalIndex(int pValue) { physicalIndex = pValue; }
	public void setPhysicalIndex(int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { physicalIndex = pValue; }
	public String getReferenceEntityType() { return referenceEntityType; }
	public void setReferenceEntityType(String pValue) { referenceEntityType = pValue; }
	public void setReferenceEntityType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { referenceEntityType = pValue; }
	public boolean getRelocatable() { return relocatable; }
	public void setRelocatable(boolean pValue) { relocatable = pValue; }
	public void setRelocatable(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { relocatable = pValue; }
	public String getSerialNumber() { return serialNumber; }
	public void setSerialNumber(String pValue) { serialNumber = pValue; }
	public void setSerialNumber(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { serialNumber = pValue; }
	public String getSoftwareVersion() { return softwareVersion; }
	public void setSoftwareVersion(String pValue) { softwareVersion = pValue; }
	public void setSoftwareVersion(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { softwareVersion = pValue; }
	public String getTopologyClassKeyExtension() { return topologyClassKeyExtension; }
	public void setTopologyClassKeyExtension(String pValue) { topologyClassKeyExtension = pValue; }
	public void setTopologyClassKeyExtension(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { topologyClassKeyExtension = pValue; }
	public String getType() { return type; }
	public void setType(String pValue) { type = pValue; }
	public void setType(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { type = pValue; }
	public boolean getVirtual() { return virtual; }
	public void setVirtual(boolean pValue) { virtual = pValue; }
	public void setVirtual(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { virtual = pValue; }
	public Location getLocation() { return location; }
	public void setLocation(Location pValue) { location = pValue; }
	public void setLocation(Location pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { location = pValue; }
	public TopologyInfo getTopologyInfo() { return topologyInfo; }
	public void setTopologyInfo(TopologyInfo pValue) { topologyInfo = pValue; }
	public void setTopologyInfo(TopologyInfo pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { topologyInfo = pValue; }
	public Vendor getVendor() { return vendor; }
	public void setVendor(Vendor pValue) { vendor = pValue; }
	public void setVendor(Vendor pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) { vendor = pValue; }
}
