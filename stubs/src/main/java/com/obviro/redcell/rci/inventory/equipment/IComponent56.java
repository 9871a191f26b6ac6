/* Stand-in for the host's IComponent56: a piece of equipment in the inventory (device, card, port,
   interface or other component) with its attributes and its place in the containment tree. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.redcell.rci.inventory.base.IInvObject54;

import java.util.List;
import java.util.Map;

public interface IComponent56 extends IInvObject54 {
	String getName();
	void setName(String pValue);
	String getDeviceIdentifier();
	void setDeviceIdentifier(String pValue);
	String getEntityName();
	void setEntityName(String pValue);
	String getIcon();
	void setIcon(String pValue);
	String getReferenceEntityType();
	void setReferenceEntityType(String pValue);
	String getCommonType();
	void setCommonType(String pValue);
	String getType();
	void setType(String pValue);
	String getModel();
	void setModel(String pValue);
	String getDeviceDescription();
	void setDeviceDescription(String pValue);
	String getSoftwareVersion();
	void setSoftwareVersion(String pValue);
	String getFirmwareVersion();
	void setFirmwareVersion(String pValue);
	String getHardwareVersion();
	void setHardwareVersion(String pValue);
	String getSerialNumber();
	void setSerialNumber(String pValue);
	String getAdministrativeState();
	void setAdministrativeState(String pValue);
	String getOperationalState();
	void setOperationalState(String pValue);
	void setPhysicalIndex(int pValue);
	void setTopologyIndex(int pValue);

	void setParent(IComponent56 pParent);

	/** The device at the top of the containment tree (this object if it has no parent). */
	IComponent56 getTopLevelParent();

	/** The saved children. */
	List<IComponent56> getChildren();

	/** The saved child with the given device identifier; null if there is none. */
	IComponent56 getChild(String pDeviceIdentifier);

	/** Finds (or, if pCreate, creates) the child with the device identifier, stores the properties in
	    it and adds it to pCommitList if it is new or changed; true if it was added. */
	boolean updateChild(String pDeviceIdentifier, Map<String, ?> pProperties, String pEntityType, boolean pCreate,
			List<? super IComponent56> pCommitList);

	boolean isModified();

	Map<String, IOWBCDTAttribute> getAttrMap();
}
