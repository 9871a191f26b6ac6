/* Stand-in for the host's inventory data manager. Inventory objects over beans are saved to the BOM
   (the in-memory store); every saved or looked-up object is kept here by OID, with the parent it was
   given, so that lookups, children and deletes work on what was saved (a deleted object's associations and IP lookups
   go with it). It also holds the registered entity types and custom attributes. */
package com.obviro.redcell.inventory.base;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.redcell.inventory.equipment.CardObject;
import com.obviro.redcell.inventory.equipment.ComponentObject;
import com.obviro.redcell.inventory.equipment.EquipmentObject;
import com.obviro.redcell.inventory.equipment.InterfaceObject;
import com.obviro.redcell.inventory.equipment.ManagementInterfaceObject;
import com.obviro.redcell.inventory.equipment.PortObject;
import com.obviro.redcell.inventory.equipment.VendorObject;
import com.obviro.redcell.rci.assocframework.AssociationUtilFactory;
import com.obviro.redcell.rci.assocframework.HAssociationNPC;
import com.obviro.redcell.rci.inventory.base.EntityTypeProperty;
import com.obviro.redcell.rci.inventory.base.IDSDataMgr57;
import com.obviro.redcell.rci.inventory.base.IDSDefinitionMgr57;
import com.obviro.redcell.rci.inventory.base.IDSObjectMgr57;
import com.obviro.redcell.rci.inventory.base.IInvDataMgr56;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.IInventoryUtil57;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.redcell.rci.inventory.base.InvDataSummaryNPC;
import com.obviro.redcell.rci.inventory.base.InvEntityTypeNPC;
import com.obviro.redcell.rci.inventory.base.InvException;
import com.obviro.redcell.rci.inventory.base.InvRefEntityTypeNPC;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.slm.inventory.ComputerSystemObject;
import com.obviro.runtime.OWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.obviro.runtime.IOWBean;
import RedCell.Config.Card;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;
import RedCell.Config.ManagementInterface;
import RedCell.Config.NetworkResourceIPLookup;
import RedCell.Config.Port;
import RedCell.Config.Vendor;

public class InvDataMgr implements IInvDataMgr56, IDSObjectMgr57, IDSDataMgr57, IDSDefinitionMgr57, IInventoryUtil57 {
	private static final Map<String, Class<?>> BASE_TYPES = new HashMap<String, Class<?>>();
	private static final Map<String, IInvObject54> OBJECTS = new LinkedHashMap<String, IInvObject54>();
	private static final Map<String, RBRMObject> VIEWS = new HashMap<String, RBRMObject>();
	private static final Map<String, InvEntityTypeNPC> TYPES = new HashMap<String, InvEntityTypeNPC>();
	private static final Map<String, InvAttributeNPC> ATTRIBUTES = new LinkedHashMap<String, InvAttributeNPC>();

	static {
		BASE_TYPES.put("EquipmentManager", EquipmentObject.class);
		BASE_TYPES.put("Card", CardObject.class);
		BASE_TYPES.put("Port", PortObject.class);
		BASE_TYPES.put("Interface", InterfaceObject.class);
		BASE_TYPES.put("Equipment", ComponentObject.class);
		BASE_TYPES.put("SLM-ComputerSystem", ComputerSystemObject.class);
		BASE_TYPES.put("SLM-VirtualMachine", ComputerSystemObject.class);
		BASE_TYPES.put("Service", com.obviro.redcell.service.ServiceObject.class);
	}

	/** The saved objects. */
	public static List<IInvObject54> objects() {
		synchronized (OBJECTS) {
			return new ArrayList<IInvObject54>(OBJECTS.values());
		}
	}

	/** An attribute an object's inventory view holds (under its entity type), as the BOM answers for it; null if none. */
	public static Object viewProperty(String pOid, String pName) {
		RBRMObject _view;
		synchronized (VIEWS) {
			_view = VIEWS.get(pOid);
		}
		return _view == null ? null : _view.readProperty(_view.getEntityType() + "_" + pName);
	}

	/** A new object of the entity type: of the class registered for it or for its base type. */
	public static IInvObject54 create(String pEntityType) {
		String _type = pEntityType;
		String _class = null;
		InvEntityTypeNPC _def;
		synchronized (TYPES) {
			while ((_def = TYPES.get(_type)) != null) {
				if (_class == null) _class = _def.getInvObjectClassName();
				if (_def.getReferenceType() == null || _def.getReferenceType().equals(_type)) break;
				_type = _def.getReferenceType();
			}
		}
		try {
			Class<?> _c = _class != null ? Class.forName(_class) : BASE_TYPES.getOrDefault(_type, ComponentObject.class);
			return (IInvObject54) _c.getConstructor(String.class).newInstance(pEntityType);
		} catch (ReflectiveOperationException _e) {
			throw new IllegalStateException("Cannot create an object of entity type " + pEntityType, _e);
		}
	}

	/** The inventory object over a stored bean (one object per OID); null for other beans. */
	public static IInvObject54 wrap(OWBean pBean) {
		synchronized (OBJECTS) {
			IInvObject54 _o = OBJECTS.get(pBean.getHandle().getOID());
			if (_o != null) return _o;
			_o = pBean instanceof EquipmentManager ? new EquipmentObject((EquipmentManager) pBean)
					: pBean instanceof Port ? new PortObject((Port) pBean)
					: pBean instanceof Interface ? new InterfaceObject((Interface) pBean)
					: pBean instanceof Card ? new CardObject((Card) pBean)
					: pBean instanceof RedCell.Config.Equipment ? new ComponentObject((RedCell.Config.Equipment) pBean)
					: pBean instanceof ManagementInterface ? new ManagementInterfaceObject((ManagementInterface) pBean)
					: pBean instanceof Vendor ? new VendorObject((Vendor) pBean) : null;
			if (_o != null) OBJECTS.put(_o.getOID(), _o);
			return _o;
		}
	}

	/** The saved object with the OID (looked up in the BOM if not known here); null if there is none. */
	public static IInvObject54 find(String pOid) {
		synchronized (OBJECTS) {
			if (OBJECTS.containsKey(pOid)) return OBJECTS.get(pOid);
		}
		try {
			Object _bean = bom().getObject(new OWBOMQueryByOWOID(new OWOID(pOid))).getReturnObject();
			return _bean instanceof OWBean ? wrap((OWBean) _bean) : null;
		} catch (OWBOMAPIException _e) {
			return null;
		}
	}

	public static void setParent(String pOid, String pParentOid) {
		try {
			AssociationUtilFactory.setParent(pOid, pParentOid);
		} catch (OWBOMAPIException _e) {
			throw new IllegalStateException(_e);
		}
	}

	public static IInvObject54 getParent(String pOid) {
		HAssociationNPC _a = AssociationUtilFactory.getHAssociation(pOid);
		return _a == null || _a.getParentOwoid() == null ? null : find(_a.getParentOwoid().getOID());
	}

	/** The saved components whose parent is the object with the OID. */
	public static List<IComponent56> getChildren(String pOid) {
		List<IComponent56> _children = new ArrayList<IComponent56>();
		for (OWOID _child : AssociationUtilFactory.getChildOids(new OWOID(pOid), false)) {
			IInvObject54 _o = find(_child.getOID());
			if (_o instanceof IComponent56) _children.add((IComponent56) _o);
		}
		return _children;
	}

	/** Whether the object is of the entity type, or over a bean of that class or of a subclass. */
	public static boolean isOfType(IInvObject54 pObject, String pType) {
		if (pType.equals(pObject.getEntityType())) return true;
		OWBean _bean = pObject instanceof AbstractBaseObject ? ((AbstractBaseObject) pObject).getBean() : null;
		for (Class<?> _c = _bean == null ? null : _bean.getClass(); _c != null; _c = _c.getSuperclass()) {
			if (_c.getSimpleName().equals(pType)) return true;
		}
		return false;
	}

	private static IOWBOMClient bom() {
		return OWBOMClientUtility.getIOWBOMClient(null);
	}

	public IInvObject54 createInvObject(String pEntityType) {
		return create(pEntityType);
	}

	public IInvObject54 createInvObject(String pEntityType, IInvTxn56 pTxn) {
		return create(pEntityType);
	}

	/** The object with the OID: its saved view if asked for without a type or as the view's type
	    (as a computer system or virtual machine, such a view is made for the device); else the object. */
	public IInvObject54 getInvObject(String pEntityType, String pOid) throws InvException {
		IInvObject54 _o;
		synchronized (VIEWS) {
			_o = VIEWS.get(pOid);
			if (_o == null && BASE_TYPES.get(pEntityType) == ComputerSystemObject.class && find(pOid) instanceof IComponent56) {
				_o = new ComputerSystemObject((IComponent56) find(pOid), pEntityType);
				VIEWS.put(pOid, (RBRMObject) _o);
			}
		}
		if (_o == null || (pEntityType != null && !pEntityType.equals(_o.getEntityType())
				&& BASE_TYPES.get(pEntityType) != ComputerSystemObject.class)) {
			_o = find(pOid);
		}
		if (_o == null) throw new InvException("No inventory object " + pOid);
		return _o;
	}

	public void deleteInvObject(String pEntityType, String pOid) throws InvException {
		deleteInvObjects(pEntityType, Collections.singletonList(pOid));
	}

	public IInvObject54 getInvObject(String pEntityType, String pOid, IInvTxn56 pTxn) throws InvException {
		return getInvObject(pEntityType, pOid);
	}

	public IOWBCDTValidationError saveInvObject(IInvObject54 pObject) throws InvException {
		if (pObject instanceof RBRMObject) {
			saveInvObject(((RBRMObject) pObject).getReferenceObject());
			synchronized (VIEWS) {
				VIEWS.put(pObject.getOID(), (RBRMObject) pObject);
			}
			((AbstractBaseObject) pObject).saved();
			return null;
		}
		AbstractBaseObject _o = (AbstractBaseObject) pObject;
		try {
			if (_o.getBean() != null) bom().commitObject(_o.getBean());
		} catch (OWBOMAPIException _e) {
			throw new InvException("Cannot save " + pObject.getOID(), _e);
		}
		synchronized (OBJECTS) {
			OBJECTS.put(pObject.getOID(), pObject);
		}
		IComponent56 _parent = pObject instanceof ComponentObject ? ((ComponentObject) pObject).getParent() : null;
		HAssociationNPC _recorded = AssociationUtilFactory.getHAssociation(pObject.getOID());
		if (_parent != null && (_recorded == null || !_parent.getOID().equals(_recorded.getParentOwoid().getOID()))) {
			setParent(pObject.getOID(), _parent.getOID());
		}
		_o.saved();
		return null;
	}

	public IOWBCDTValidationError saveInvObject(IInvObject54 pObject, String pJobId) throws InvException {
		return saveInvObject(pObject);
	}

	public IOWBCDTValidationError saveInvObjects(List<? extends IInvObject54> pObjects) throws InvException {
		for (IInvObject54 _o : pObjects) saveInvObject(_o);
		return null;
	}

	public IOWBCDTValidationError saveInvObjects(List<? extends IInvObject54> pObjects, String pJobId) throws InvException {
		return saveInvObjects(pObjects);
	}

	public void deleteInvObjects(String pEntityType, List<String> pOids) throws InvException {
		for (String _oid : pOids) {
			IInvObject54 _o = find(_oid);
			if (_o == null) continue;
			try {
				if (((AbstractBaseObject) _o).getBean() != null) bom().deleteObject(((AbstractBaseObject) _o).getBean());
				bom().deleteObjects(AssociationUtilFactory.findSAssociations(_oid, null, null, null));
				bom().deleteObjects(AssociationUtilFactory.findSAssociations(null, _oid, null, null));
				for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
					if (_b instanceof NetworkResourceIPLookup && _oid.equals(((NetworkResourceIPLookup) _b).getNROID())) bom().deleteObject(_b);
				}
			} catch (OWBOMAPIException _e) {
				throw new InvException("Cannot delete " + _oid, _e);
			}
			synchronized (OBJECTS) {
				OBJECTS.remove(_oid);
			}
			synchronized (VIEWS) {
				VIEWS.remove(_oid);
			}
			setParent(_oid, null);
		}
	}

	public Map<String, InvDataSummaryNPC> getInvDataSummaries(String pEntityType, List<String> pOids) throws InvException {
		Map<String, InvDataSummaryNPC> _map = new LinkedHashMap<String, InvDataSummaryNPC>();
		for (String _oid : pOids) {
			IInvObject54 _o = getInvObject(pEntityType, _oid);
			if (_o instanceof RBRMObject) _o = ((RBRMObject) _o).getReferenceObject();
			InvDataSummaryNPC _summary = new InvDataSummaryNPC();
			_summary.setText(_o instanceof IComponent56 ? ((IComponent56) _o).getName() : _oid);
			_map.put(_oid, _summary);
		}
		return _map;
	}

	public InvEntityTypeNPC getInvEntityType(String pName) throws InvException {
		synchronized (TYPES) {
			if (!TYPES.containsKey(pName)) throw new InvException("No entity type " + pName);
			return TYPES.get(pName);
		}
	}

	/** The registered attribute; an attribute not registered here is known by its name only. */
	public InvAttributeNPC getInvAttribute(String pName) {
		synchronized (ATTRIBUTES) {
			InvAttributeNPC _a = ATTRIBUTES.get(pName);
			if (_a != null) return _a;
		}
		InvAttributeNPC _a = new InvAttributeNPC();
		_a.setName(pName);
		return _a;
	}

	public void registerCustomAttributeDef(String pEntityType, String pAttributeId, String pOwner, int pType,
			String pDisplayName, String pDescription, int pOrder, IOWBOMClient pBOM) {
		InvAttributeNPC _a = new InvAttributeNPC();
		_a.setEntityType(pEntityType);
		_a.setName(pAttributeId);
		_a.setOwner(pOwner);
		_a.setType(pType);
		_a.setDisplayName(pDisplayName);
		_a.setDescription(pDescription);
		_a.setOrder(pOrder);
		synchronized (ATTRIBUTES) {
			ATTRIBUTES.put(pAttributeId, _a);
		}
	}

	/** Removes the owner's attribute definitions (of the entity type, if one is given). */
	public void unRegisterCustomAttributeDef(String pEntityType, String pOwner, IOWBOMClient pBOM) {
		synchronized (ATTRIBUTES) {
			ATTRIBUTES.values().removeIf(_a -> _a.getOwner().equals(pOwner)
					&& (pEntityType == null || pEntityType.equals(_a.getEntityType())));
		}
	}

	public InvRefEntityTypeNPC createRefEntityTypeDefinition(String pName, String pOwner, String pReferenceType) {
		InvRefEntityTypeNPC _type = new InvRefEntityTypeNPC();
		_type.setName(pName);
		_type.setOwner(pOwner);
		_type.setReferenceType(pReferenceType);
		synchronized (TYPES) {
			TYPES.put(pName, _type);
		}
		return _type;
	}

	public void setEntityTypeProperty(InvEntityTypeNPC pEntityType, EntityTypeProperty pProperty, boolean pValue) {
		if (pValue) pEntityType.getProperties().add(pProperty);
		else pEntityType.getProperties().remove(pProperty);
	}

	public String getNormalizedMACAddress(String pMacAddress) throws InvException {
		String[] _parts = pMacAddress.trim().split("[^0-9A-Fa-f]+");
		StringBuilder _hex = new StringBuilder();
		for (String _p : _parts) {
			if (_parts.length == 6 && _p.length() == 1) _hex.append('0');
			_hex.append(_p);
		}
		if (_hex.length() != 12) throw new InvException("Not a MAC address: " + pMacAddress);
		StringBuilder _mac = new StringBuilder();
		for (int i = 0; i < 12; i += 2) {
			if (i > 0) _mac.append(':');
			_mac.append(_hex.substring(i, i + 2).toUpperCase());
		}
		return _mac.toString();
	}
}
