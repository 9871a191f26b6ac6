/* Stand-in for the host's EquipmentMgr: devices, their components (by the containment associations),
   keys and addresses, read from the inventory and the BOM; class identifiers stored in the BOM. The
   writable device fields are the EquipmentManager bean's properties that have a setter. */
package com.obviro.redcell.inventory.equipment;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.interfaces.mediation.dto.MediationServerDTO;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.equipment.ClassIdentifierImportNPC;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.rci.inventory.equipment.IEquipmentMgr57;
import com.obviro.redcell.rci.inventory.equipment.IInterface57;
import com.obviro.redcell.rci.inventory.equipment.IPort57;
import com.obviro.runtime.OWMutatorException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import RedCell.Config.ClassIdentifier;
import RedCell.Config.Equipment;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.Port;

public class EquipmentMgr implements IEquipmentMgr57 {
	private static final String FIELD_PREFIX = EquipmentManager.class.getName() + "_";
	private static final Map<Class<?>, Integer> FIELD_TYPES = Map.of(String.class, 1, int.class, 2, Date.class, 3,
			boolean.class, 7, float.class, 8, long.class, 9, double.class, 10);

	/** The device fields a driver may write: full name and attribute type code. */
	public static Object[][] getDeviceWritableFields() {
		List<Object[]> _fields = new ArrayList<Object[]>();
		PropertyDescriptor[] _pds;
		try {
			_pds = Introspector.getBeanInfo(EquipmentManager.class).getPropertyDescriptors();
		} catch (IntrospectionException _e) {
			throw new IllegalStateException(_e);
		}
		for (PropertyDescriptor _pd : _pds) {
			Integer _type = FIELD_TYPES.get(_pd.getPropertyType());
			if (_pd.getWriteMethod() != null && _type != null) {
				_fields.add(new Object[] { FIELD_PREFIX + Character.toUpperCase(_pd.getName().charAt(0)) + _pd.getName().substring(1), _type });
			}
		}
		return _fields.toArray(new Object[0][]);
	}

	public static String getFieldDisplayName(String pField) {
		return pField.substring(pField.indexOf('_') + 1);
	}

	public List<Equipment> getChildren(IOWBOMClient pBOM, Equipment pParent) throws Exception {
		List<Equipment> _children = new ArrayList<Equipment>();
		for (OWOID _oid : AssociationUtilFactory.getChildOids(pParent.getHandle(), false)) {
			_children.add((Equipment) pBOM.getObject(new OWBOMQueryByOWOID(_oid)).getReturnObject());
		}
		return _children;
	}

	public Equipment getMoByKey(IOWBOMClient pBOM, String pKey) throws Exception {
		return (Equipment) pBOM.getObject(new OWBOMQueryByKey(Equipment.class.getName(), pKey)).getReturnObject();
	}

	@SuppressWarnings("unchecked")
	public <T extends Equipment> List<T> getAllChildrenByCommonType(IOWBOMClient pBOM, EquipmentManager pDevice,
			String pClassName, String pCommonType) throws Exception {
		List<T> _found = new ArrayList<T>();
		for (OWOID _oid : AssociationUtilFactory.getChildOids(pDevice.getHandle(), true)) {
			Equipment _e = (Equipment) pBOM.getObject(new OWBOMQueryByOWOID(_oid)).getReturnObject();
			if (Class.forName(pClassName).isInstance(_e) && pCommonType.equals(_e.getCommonType())) _found.add((T) _e);
		}
		return _found;
	}

	public IEquipment56 getTopLevelEquipment(IComponent56 pComponent) {
		return (IEquipment56) pComponent.getTopLevelParent();
	}

	public IEquipment56 getTopLevelEquipment(String pOid) throws InvException {
		return getTopLevelEquipment(component(pOid));
	}

	public IPort57 getPort(String pOid) {
		return (IPort57) InvDataMgr.find(pOid);
	}

	public IInterface57 getInterface(String pOid) {
		return (IInterface57) InvDataMgr.find(pOid);
	}

	public String getKey(IOWBOMClient pBOM, String pOid) throws InvException {
		return ((IEquipment56) component(pOid)).getKey();
	}

	public String getPrimaryIPAddress(IOWBOMClient pBOM, String pOid) throws InvException {
		return ((IEquipment56) component(pOid)).getIpAddress();
	}

	public String findEquipmentOid(IOWBOMClient pBOM, String pDeviceOid, Integer pIfIndex) throws Exception {
		for (OWOID _oid : AssociationUtilFactory.getChildOids(new OWOID(pDeviceOid), true)) {
			Object _e = pBOM.getObject(new OWBOMQueryByOWOID(_oid)).getReturnObject();
			int _ifIndex = _e instanceof Port ? ((Port) _e).getIfIndex() : _e instanceof Interface ? ((Interface) _e).getIfIndex() : -1;
			if (pIfIndex != null && _ifIndex == pIfIndex) return _oid.getOID();
		}
		return null;
	}

	/** No mediation servers are registered with these stand-ins. */
	/** This process is the one mediation server, on 127.0.0.1. */
	public List<MediationServerDTO> getMedServersServicingDeviceIP(String pIpAddress) {
		MediationServerDTO _server = new MediationServerDTO();
		_server.setIpAddress("127.0.0.1");
		List<MediationServerDTO> _servers = new ArrayList<MediationServerDTO>();
		_servers.add(_server);
		return _servers;
	}

	public void createClassIdentifier(ClassIdentifierImportNPC pImport, IOWBOMClient pBOM) throws Exception {
		ClassIdentifier _id = new ClassIdentifier();
		for (String _name : pImport.readPropertyNames()) {
			try {
				_id.storeProperty(_name, pImport.readProperty(_name));
			} catch (OWMutatorException _e) {
				// the class identifier bean has no such attribute
			}
		}
		pBOM.commitObject(_id);
	}

	public void createClassIdentifier(String pClassIdentifier, String pExtension, String pModel, String pEntityType,
			String pVendorName, String pDeviceType, String pDeviceSubType, String pIcon, IOWBOMClient pBOM) throws Exception {
		ClassIdentifierImportNPC _import = new ClassIdentifierImportNPC();
		_import.setClassIdentifier(pClassIdentifier);
		_import.setModel(pModel);
		_import.setInvEntityType(pEntityType);
		_import.setVendorName(pVendorName);
		_import.setCommonType(pDeviceType);
		_import.setIcon(pIcon);
		createClassIdentifier(_import, pBOM);
	}

	public void updateEquipmentHealthStatus(String pOid, String pStatus) throws InvException {
		IEquipment56 _device = getTopLevelEquipment(pOid);
		_device.setHealthStatus(pStatus);
		new InvDataMgr().saveInvObject(_device);
	}

	private static IComponent56 component(String pOid) throws InvException {
		IInvObject54 _o = InvDataMgr.find(pOid);
		if (!(_o instanceof IComponent56)) throw new InvException("No equipment " + pOid);
		return (IComponent56) _o;
	}
}
