/* Stand-in for the host's ClassIdentifierImportNPC: a class identifier (sysObjectID) to register
   with its model, vendor, common type, entity type, icon and owner; plain fields. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.runtime.OWNPBean;

public class ClassIdentifierImportNPC extends OWNPBean {
	private String classIdentifier;
	private String owner;
	private boolean requestOverrideSupport;
	private String model;
	private String vendorName;
	private String commonType;
	private String rtmClass;
	private String rtmVendor;
	private String invEntityType;
	private String icon;
	private String equipmentClass;

	public String getClassIdentifier() { return classIdentifier; }
	public void setClassIdentifier(String pValue) { classIdentifier = pValue; }
	public String getOwner() { return owner; }
	public void setOwner(String pValue) { owner = pValue; }
	public boolean getRequestOverrideSupport() { return requestOverrideSupport; }
	public void setRequestOverrideSupport(boolean pValue) { requestOverrideSupport = pValue; }
	public String getModel() { return model; }
	public void setModel(String pValue) { model = pValue; }
	public String getVendorName() { return vendorName; }
	public void setVendorName(String pValue) { vendorName = pValue; }
	public String getCommonType() { return commonType; }
	public void setCommonType(String pValue) { commonType = pValue; }
	public String getRTMClass() { return rtmClass; }
	public void setRTMClass(String pValue) { rtmClass = pValue; }
	public String getRTMVendor() { return rtmVendor; }
	public void setRTMVendor(String pValue) { rtmVendor = pValue; }
	public String getInvEntityType() { return invEntityType; }
	public void setInvEntityType(String pValue) { invEntityType = pValue; }
	public String getIcon() { return icon; }
	public void setIcon(String pValue) { icon = pValue; }
	public String getEquipmentClass() { return equipmentClass; }
	public void setEquipmentClass(String pValue) { equipmentClass = pValue; }
}
