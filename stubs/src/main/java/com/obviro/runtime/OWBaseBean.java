/* Stand-in for the host's OWBaseBean: base of all beans. Attributes live in classAttribs (generated
   beans) or behind getters and setters (plain beans); readProperty and storeProperty reach both. */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class OWBaseBean implements IOWBaseBean {
	protected Attribs classAttribs;

	public OWBaseBean() {
		initUserAttribs();
	}

	public void initUserAttribs() {
		if (classAttribs == null) {
			classAttribs = new Attribs();
		}
	}

	public OWBaseBeanInfo getBaseBeanInfo() {
		try {
			return (OWBaseBeanInfo) Class.forName(getClass().getName() + "Info", true, getClass().getClassLoader())
					.getDeclaredConstructor().newInstance();
		} catch (Exception _e) {
			return null;
		}
	}

	public boolean isContained(String pName) { return false; }
	public boolean isSimple(String pName) { return false; }
	public boolean hasOWVector() { return false; }
	public boolean hasOWHashtable() { return false; }
	public boolean hasOWPersistentObjects() { return false; }
	public boolean hasSerialized() { return false; }

	/** The value of the getter get/is + pName, else of the attribute pName; null if there is neither. */
	public Object readProperty(String pName) {
		Method _get = method("get" + pName);
		if (_get == null) {
			_get = method("is" + pName);
		}
		if (_get != null) {
			try {
				return invoke(_get);
			} catch (OWMutatorException _e) {
				throw new IllegalStateException(_e.getMessage(), _e.getCause());
			}
		}
		OWAttributeValuePair _avp = classAttribs == null ? null : classAttribs.get(pName);
		return _avp == null ? null : _avp.getNewValue();
	}

	public void storeProperty(String pName, Object pValue) throws OWMutatorException {
		if (!store(pName, pValue)) {
			throw new OWMutatorException("No attribute " + pName + " in " + getClass().getName());
		}
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		return store(pAvp.getAttributeName(), pAvp.getValue());
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		if (classAttribs != null && classAttribs.containsKey(pAvp.getAttributeName())) {
			classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(), pSetOldValue, pMarker);
			return true;
		}
		return store(pAvp.getAttributeName(), pAvp.getValue());
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		return storeProperty(new OWAttributeValuePair(pName, pValue), pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		Object _value = readProperty(pName);
		return _value instanceof byte[] ? (byte[]) _value : null;
	}

	public void storeProperties(List pValue) throws OWMutatorException {
		for (Object _avp : pValue) {
			storeProperty((OWAttributeValuePair) _avp);
		}
	}

	/** Name and value of every attribute and of every property with a getter and a setter. */
	public List readProperties() {
		List<OWAttributeValuePair> _list = new ArrayList<OWAttributeValuePair>();
		for (String _name : readPropertyNames()) {
			_list.add(new OWAttributeValuePair(_name, readProperty(_name)));
		}
		return _list;
	}

	public List<String> readPropertyNames() {
		Set<String> _names = new LinkedHashSet<String>();
		if (classAttribs != null) {
			_names.addAll(classAttribs.keySet());
		}
		try {
			for (PropertyDescriptor _pd : Introspector.getBeanInfo(getClass(), OWBaseBean.class).getPropertyDescriptors()) {
				if (_pd.getReadMethod() != null && _pd.getWriteMethod() != null) {
					_names.add(Character.toUpperCase(_pd.getName().charAt(0)) + _pd.getName().substring(1));
				}
			}
		} catch (java.beans.IntrospectionException _e) {
			throw new IllegalStateException(_e);
		}
		return new ArrayList<String>(_names);
	}

	private boolean store(String pName, Object pValue) throws OWMutatorException {
		for (Method _set : getClass().getMethods()) {
			if (_set.getName().equals("set" + pName) && _set.getParameterCount() == 1
					&& accepts(_set.getParameterTypes()[0], pValue)) {
				invoke(_set, pValue);
				return true;
			}
		}
		if (classAttribs != null && classAttribs.containsKey(pName)) {
			classAttribs.replaceValue(pName, pValue, false);
			return true;
		}
		return false;
	}

	private static boolean accepts(Class<?> pType, Object pValue) {
		return pValue == null ? !pType.isPrimitive() : MethodType.methodType(pType).wrap().returnType().isInstance(pValue);
	}

	private Method method(String pName) {
		try {
			return getClass().getMethod(pName);
		} catch (NoSuchMethodException _e) {
			return null;
		}
	}

	private Object invoke(Method pMethod, Object... pArgs) throws OWMutatorException {
		try {
			pMethod.setAccessible(true);
			return pMethod.invoke(this, pArgs);
		} catch (InvocationTargetException _e) {
			Throwable _cause = _e.getCause();
			if (_cause instanceof OWMutatorException) throw (OWMutatorException) _cause;
			if (_cause instanceof RuntimeException) throw (RuntimeException) _cause;
			if (_cause instanceof Error) throw (Error) _cause;
			throw new OWMutatorException(_cause);
		} catch (IllegalAccessException _e) {
			throw new OWMutatorException(_e);
		}
	}

	/** The attributes of a generated bean by name; replaceValue keeps the old value unless told to set it too. */
	public class Attribs extends LinkedHashMap<String, OWAttributeValuePair> {
		public void replaceValue(String pName, Object pValue, boolean pSetOldValue) throws OWMutatorException {
			OWAttributeValuePair _avp = get(pName);
			replaceValues(pName, pValue, pSetOldValue || _avp == null ? pValue : _avp.getOldValue(), false, null);
		}

		public void replaceValue(String pName, Object pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
				throws OWMutatorException {
			replaceValue(pName, pValue, pSetOldValue);
		}

		public void replaceValue(String pName, int pValue, boolean pSetOldValue) throws OWMutatorException {
			replaceValue(pName, new OWInteger(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, int pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
				throws OWMutatorException {
			replaceValue(pName, new OWInteger(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, long pValue, boolean pSetOldValue) throws OWMutatorException {
			replaceValue(pName, new OWLong(pValue), pSetOldValue);
		}

		public void replaceValue(String pName, long pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
				throws OWMutatorException {
			replaceValue(pName, new OWLong(pValue), pSetOldValue);
		}

		public void replaceValues(String pName, Object pNewValue, Object pOldValue, boolean pFlag,
				IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			OWAttributeValuePair _avp = get(pName);
			if (!(_avp instanceof OWBaseBeanAttributeValuePair)) {
				_avp = new OWBaseBeanAttributeValuePair(pName, pNewValue);
				put(pName, _avp);
			}
			((OWBaseBeanAttributeValuePair) _avp).setValues(pNewValue, pOldValue);
		}
	}
}
