/* Stand-in for the host's AbstractBaseObject: base of the inventory objects. An object either stands
   over a stored bean (attributes named "RedCell.Config.X_Name" or "Name" are the bean's, others are
   kept beside it) or holds all its attributes itself. Changed attributes are marked until saved. */
package com.obviro.redcell.inventory.base;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTBooleanAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTDateAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTLongAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.redcell.dsi.entities.BaseDSIDomainEntity;
import com.obviro.redcell.interfaces.dsi.IDSIBaseEntity;
import com.obviro.redcell.rci.inventory.base.IInvObjectMutator57;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public abstract class AbstractBaseObject implements IInvObjectMutator57, Serializable {
	protected final ObjImpl objImpl = new ObjImpl();
	protected final OWBean bean;
	private final String oid;
	private final String entityType;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Set<String> modified = new LinkedHashSet<String>();
	private final Set<String> readOnly = new HashSet<String>();

	protected AbstractBaseObject(String pEntityType) {
		this((String) null, pEntityType, null);
	}

	protected AbstractBaseObject(String pEntityType, IInvTxn56 pTxn) {
		this((String) null, pEntityType, pTxn);
	}

	protected AbstractBaseObject(String pOid, String pEntityType, IInvTxn56 pTxn) {
		bean = null;
		oid = pOid == null ? UUID.randomUUID().toString() : pOid;
		entityType = pEntityType;
	}

	protected AbstractBaseObject(IDSIBaseEntity<?> pEntity, String pEntityType, IInvTxn56 pTxn) {
		this(pEntity instanceof BaseDSIDomainEntity ? ((BaseDSIDomainEntity<?>) pEntity).getOid() : null, pEntityType, pTxn);
	}

	protected AbstractBaseObject(OWBean pBean, String pEntityType) {
		bean = pBean;
		oid = pBean.getHandle().getOID();
		entityType = pEntityType;
	}

	public String getOID() { return oid; }
	public String getEntityType() { return entityType; }
	OWBean getBean() { return bean; }

	public Object readProperty(String pName) {
		String _key = key(pName);
		if (bean == null || values.containsKey(_key)) return values.get(_key);
		return bean.readProperty(_key);
	}

	public void storeProperty(String pName, Object pValue) {
		String _key = key(pName);
		if (!Objects.equals(readProperty(_key), pValue)) modified.add(_key);
		if (bean != null && !values.containsKey(_key)) {
			try {
				bean.storeProperty(_key, pValue);
				return;
			} catch (OWMutatorException _e) {
				// no such bean attribute: kept beside the bean
			}
		}
		values.put(_key, pValue);
	}

	public Map<String, Object> readAttributes(List<String> pNames) {
		Map<String, Object> _attrs = new LinkedHashMap<String, Object>();
		for (String _name : pNames) _attrs.put(_name, attribute(_name, readProperty(_name), false));
		return _attrs;
	}

	public void storeAttributes(List<?> pAttributes) {
		for (Object _a : pAttributes) storeProperty(((OWBCDTAttribute) _a).getName(), ((OWBCDTAttribute) _a).getValue());
	}

	/** Every attribute by its full name; the changed ones are marked modified. */
	public Map<String, IOWBCDTAttribute> getAttrMap() {
		Set<String> _keys = new LinkedHashSet<String>();
		if (bean != null) _keys.addAll(bean.readPropertyNames());
		_keys.addAll(values.keySet());
		Map<String, IOWBCDTAttribute> _map = new LinkedHashMap<String, IOWBCDTAttribute>();
		for (String _key : _keys) {
			String _name = bean == null || _key.contains(".") ? _key : bean.getClass().getName() + "_" + _key;
			_map.put(_name, attribute(_name, readProperty(_key), modified.contains(_key)));
		}
		return _map;
	}

	public boolean isModified() { return !modified.isEmpty(); }

	/** Called once the object is saved. */
	void saved() { modified.clear(); }

	public void setReadOnly(String pName, boolean pReadOnly) {
		if (pReadOnly) readOnly.add(key(pName));
		else readOnly.remove(key(pName));
	}

	public boolean isReadOnly(String pName) { return readOnly.contains(key(pName)); }

	protected static int intValue(Object pValue) { return pValue == null ? 0 : ((Number) pValue).intValue(); }

	private String key(String pName) {
		int _i = pName.indexOf('_');
		return bean != null && pName.startsWith("RedCell.Config.") && _i > 0 ? pName.substring(_i + 1) : pName;
	}

	private static OWBCDTAttribute attribute(String pName, Object pValue, boolean pModified) {
		OWBCDTAttribute _a = pValue instanceof String ? new OWBCDTStringAttr()
				: pValue instanceof Integer || pValue instanceof Long ? new OWBCDTLongAttr()
				: pValue instanceof Boolean ? new OWBCDTBooleanAttr()
				: pValue instanceof Date ? new OWBCDTDateAttr() : new OWBCDTAttribute();
		_a.setName(pName);
		_a.setValue(pValue);
		_a.setAttributeProperty(OWBCDTAttrProp.MODIFIED, pModified);
		return _a;
	}

	/** The attribute settings of a domain entity's inventory object. */
	public static class ObjImpl implements Serializable {
		private final Set<String> mandatory = new LinkedHashSet<String>();
		private final Set<String> hidden = new LinkedHashSet<String>();
		private boolean complete;

		public void mandatoryAttributes(String[] pNames) { mandatory.addAll(Arrays.asList(pNames)); }
		public void hiddenAttributes(String[] pNames) { hidden.addAll(Arrays.asList(pNames)); }
		public void initializationComplete() { complete = true; }
	}
}
