/* Stand-in for the host's Factory: hands out what is bound to a type (and name): a bound object
   itself, or a new instance of a bound class, built with the given constructor arguments. A
   concrete type with no binding is built itself; any other type without one raises
   ConfigurationException. The unit of work is bound to HibernateService's. */
package com.obviro.common.binder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Factory {
	private static final Map<String, Object> BOUND = new ConcurrentHashMap<String, Object>();

	static {
		bind(com.obviro.common.domain.IUnitOfWork.class, null, com.obviro.core.persistence.hibernate.HibernateService.UnitOfWork.class);
	}

	public static void bind(Class<?> pType, String pName, Object pObjectOrClass) {
		BOUND.put(pType.getName() + "#" + pName, pObjectOrClass);
	}

	public static Object getInstance(Class<?> pType) {
		return getNamedInstance(pType, null, new Object[0]);
	}

	public static Object getNamedInstance(Class<?> pType, String pName) {
		return getNamedInstance(pType, pName, new Object[0]);
	}

	public static Object getNamedInstance(Class<?> pType, String pName, Object[] pArgs) {
		Object bound = BOUND.get(pType.getName() + "#" + pName);
		if (bound != null && !(bound instanceof Class)) return bound;
		Class<?> c = bound != null ? (Class<?>) bound : pType;
		if (c.isInterface() || Modifier.isAbstract(c.getModifiers()))
			throw new ConfigurationException("No binding for " + pType.getName() + (pName == null ? "" : " named " + pName));
		for (Constructor<?> k : c.getDeclaredConstructors()) {
			if (k.getParameterCount() != pArgs.length) continue;
			try {
				k.setAccessible(true);
				return k.newInstance(pArgs);
			} catch (IllegalArgumentException e) {
				continue;
			} catch (ReflectiveOperationException e) {
				throw new ConfigurationException("Cannot build " + c.getName() + ": " + e);
			}
		}
		throw new ConfigurationException("No constructor of " + c.getName() + " takes " + pArgs.length + " arguments");
	}
}
