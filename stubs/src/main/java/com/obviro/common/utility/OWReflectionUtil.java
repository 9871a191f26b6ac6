/* Stand-in for the host's OWReflectionUtil: finds a component by name in a container and reads,
   writes or calls its bean properties and methods by reflection. */
package com.obviro.common.utility;

import java.awt.Component;
import java.awt.Container;
import java.lang.reflect.Method;

public class OWReflectionUtil {
	public static Component getComponentByNameInContainer(Component pContainer, String pName) {
		if (!(pContainer instanceof Container)) return null;
		for (Component c : ((Container) pContainer).getComponents()) {
			if (pName.equals(c.getName())) return c;
			if (c instanceof Container) {
				Component f = getComponentByNameInContainer(c, pName);
				if (f != null) return f;
			}
		}
		return null;
	}

	private static String capital(String pProperty) {
		return Character.toUpperCase(pProperty.charAt(0)) + pProperty.substring(1);
	}

	public static Object getObjectPropertyValue(Object pObject, String pProperty) throws Exception {
		try {
			return pObject.getClass().getMethod("get" + capital(pProperty)).invoke(pObject);
		} catch (NoSuchMethodException e) {
			return pObject.getClass().getMethod("is" + capital(pProperty)).invoke(pObject);
		}
	}

	public static void setObjectPropertyValue(Object pObject, String pProperty, Object pValue) throws Exception {
		invokeComponentMethod(pObject, "set" + capital(pProperty), pValue);
	}

	/** Calls pObject's public method pMethod with pParam (without arguments when pParam is null and no one-argument method fits). */
	public static Object invokeComponentMethod(Object pObject, String pMethod, Object pParam) throws Exception {
		for (Method m : pObject.getClass().getMethods()) {
			if (!m.getName().equals(pMethod) || m.getParameterCount() != 1) continue;
			Class<?> t = m.getParameterTypes()[0];
			if (pParam == null ? !t.isPrimitive() : t.isInstance(pParam) || t.isPrimitive() && wrapper(t).isInstance(pParam))
				return m.invoke(pObject, pParam);
		}
		if (pParam != null) throw new NoSuchMethodException(pObject.getClass().getName() + "." + pMethod + "(" + pParam.getClass().getName() + ")");
		return pObject.getClass().getMethod(pMethod).invoke(pObject);
	}

	private static Class<?> wrapper(Class<?> pPrimitive) {
		return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(pPrimitive, 1), 0).getClass();
	}
}
