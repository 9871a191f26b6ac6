/* Stand-in for the host's OWMethodRunner: a Runnable that calls the named public method of an
   object, by reflection; the method adapters use it to call a form's event handler methods. */
package com.obviro.common.guiutil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OWMethodRunner implements Runnable {
	private final Object target;
	private final String method;

	public OWMethodRunner(Object pTarget, String pMethod) {
		target = pTarget;
		method = pMethod;
	}

	public void run() {
		invoke(target, method, null);
	}

	/** Calls pTarget's public method pMethod with pEvent when it takes one argument, without when it takes none. */
	static void invoke(Object pTarget, String pMethod, Object pEvent) {
		if (pMethod == null || pMethod.length() == 0) return;
		try {
			for (Method m : pTarget.getClass().getMethods()) {
				if (!m.getName().equals(pMethod)) continue;
				if (m.getParameterCount() == 0) m.invoke(pTarget);
				else if (m.getParameterCount() == 1 && pEvent != null && m.getParameterTypes()[0].isInstance(pEvent)) m.invoke(pTarget, pEvent);
				else continue;
				return;
			}
			throw new NoSuchMethodException(pTarget.getClass().getName() + "." + pMethod);
		} catch (InvocationTargetException e) {
			e.getCause().printStackTrace();
		} catch (ReflectiveOperationException e) {
			e.printStackTrace();
		}
	}
}
