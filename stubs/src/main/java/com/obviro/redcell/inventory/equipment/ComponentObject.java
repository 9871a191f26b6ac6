/* Stand-in for the host's ComponentObject: the inventory object over an Equipment bean (base of the
   device, card, port and interface objects). Its parent is recorded when it is saved; its children
   are the saved objects recorded under it. It is also the reference-based object that stands for itself. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IComponent57;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import RedCell.Config.Equipment;

public class ComponentObject extends AbstractBaseObject implements IComponent57, IRBRM56 {
	private IComponent56 parent;

	public ComponentObject(String pEntityType) {
		this(new Equipment(), pEntityType, "Equipment");
	}

	public ComponentObject(Equipment pBean) {
		this(pBean, null, "Equipment");
	}

	/** pEntityType null: the bean is a stored one, of its reference entity type or else of pBaseType. */
	protected ComponentObject(Equipment pBean, String pEntityType, String pBaseType) {
		super(pBean, pEntityType != null ? pEntityType
				: pBean.getReferenceEntityType() != null && !pBean.getReferenceEntityType().isEmpty() ? pBean.getReferenceEntityType() : pBaseType);
		if (pEntityType != null && !pEntityType.equals(pBaseType)) setReferenceEntityType(pEntityType);
	}

	public String getName() { return (String) readProperty("Name"); }
	public void setName(String pValue) { storeProperty("Name", pValue); }
	public String getDeviceIdentifier() { return (String) readProperty("DeviceIdentifier"); }
	public void setDeviceIdentifier(String pValue) { storeProperty("DeviceIdentifier", pValue); }
	public String getEntityName() { return (String) readProperty("EntityName"); }
	public void setEntityName(String pValue) { storeProperty("EntityName", pValue); }
	public String getIcon() { return (String) readProperty("Icon"); }
	public void setIcon(String pValue) { storeProperty("Icon", pValue); }
	public String getReferenceEntityType() { return (String) readProperty("ReferenceEntityType"); }
	public void setReferenceEntityType(String pValue) { storeProperty("ReferenceEntityType", pValue); }
	public String getCommonType() { return (String) readProperty("CommonType"); }
	public void setCommonType(String pValue) { storeProperty("CommonType", pValue); }
	public String getType() { return (String) readProperty("Type"); }
	public void setType(String pValue) { storeProperty("Type", pValue); }
	public String getModel() { return (String) readProperty("Model"); }
	public void setModel(String pValue) { storeProperty("Model", pValue); }
	public String getDeviceDescription() { return (String) readProperty("DeviceDescription"); }
	public void setDeviceDescription(String pValue) { storeProperty("DeviceDescription", pValue); }
	public String getSoftwareVersion() { return (String) readProperty("SoftwareVersion"); }
	public void setSoftwareVersion(String pValue) { storeProperty("SoftwareVersion", pValue); }
	public String getFirmwareVersion() { return (String) readProperty("FirmwareVersion"); }
	public void setFirmwareVersion(String pValue) { storeProperty("FirmwareVersion", pValue); }
	public String getHardwareVersion() { return (String) readProperty("HardwareVersion"); }
	public void setHardwareVersion(String pValue) { storeProperty("HardwareVersion", pValue); }
	public String getSerialNumber() { return (String) readProperty("SerialNumber"); }
	public void setSerialNumber(String pValue) { storeProperty("SerialNumber", pValue); }
	public String getAdministrativeState() { return (String) readProperty("AdministrativeState"); }
	public void setAdministrativeState(String pValue) { storeProperty("AdministrativeState", pValue); }
	public String getOperationalState() { return (String) readProperty("OperationalState"); }
	public void setOperationalState(String pValue) { storeProperty("OperationalState", pValue); }
	public String getCLIName() { return (String) readProperty("CLIName"); }
	public void setCLIName(String pValue) { storeProperty("CLIName", pValue); }
	public void setPhysicalIndex(int pValue) { storeProperty("PhysicalIndex", pValue); }
	public void setTopologyIndex(int pValue) { storeProperty("TopologyIndex", pValue); }

	/** Recorded (as a containment association) when this object is saved. */
	public void setParent(IComponent56 pParent) {
		parent = pParent;
	}

	/** The parent given, else the recorded one; null for a device. */
	public IComponent56 getParent() {
		return parent != null ? parent : (IComponent56) InvDataMgr.getParent(getOID());
	}

	public IComponent56 getTopLevelParent() {
		IComponent56 _parent = getParent();
		return _parent == null ? this : _parent.getTopLevelParent();
	}

	public List<IComponent56> getChildren() {
		return InvDataMgr.getChildren(getOID());
	}

	public IComponent56 getChild(String pDeviceIdentifier) {
		for (IComponent56 _child : getChildren()) {
			if (Objects.equals(pDeviceIdentifier, _child.getDeviceIdentifier())) return _child;
		}
		return null;
	}

	public IComponent56 getReferenceObject() { return this; }

	public boolean updateChild(String pDeviceIdentifier, Map<String, ?> pProperties, String pEntityType, boolean pCreate,
			List<? super IComponent56> pCommitList) {
		IComponent56 _child = getChild(pDeviceIdentifier);
		boolean _changed = _child == null;
		if (_changed) {
			if (!pCreate) return false;
			_child = (IComponent56) InvDataMgr.create(pEntityType);
			_child.setParent(this);
			_child.setDeviceIdentifier(pDeviceIdentifier);
		}
		for (Map.Entry<String, ?> _e : pProperties.entrySet()) {
			if (!Objects.equals(_child.readProperty(_e.getKey()), _e.getValue())) {
				_child.storeProperty(_e.getKey(), _e.getValue());
				_changed = true;
			}
		}
		if (_changed) pCommitList.add(_child);
		return _changed;
	}
}
