/* Stand-in for the host's DeviceDriverFactory: creates a driver's implementation of a DDI interface.
 * The host learns the implementing class from the driver's profile; here whoever loads the profile
 * registers it. A GenericImplementor gets the owner code. */
package com.obviro.ddi;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DeviceDriverFactory {

	private static final Map<String, String> IMPLEMENTATIONS = new ConcurrentHashMap<String, String>();

	public static void register(String interfaceName, String owner, String className) {
		IMPLEMENTATIONS.put(interfaceName + "|" + owner, className);
	}

	public static Object getImplementation(Class<?> iface, String owner) throws InterfaceNotSupportedException {
		String className = IMPLEMENTATIONS.get(iface.getName() + "|" + owner);
		if (className == null) {
			throw new InterfaceNotSupportedException(iface.getName() + " is not implemented for " + owner);
		}
		try {
			Object impl = Class.forName(className).getDeclaredConstructor().newInstance();
			if (impl instanceof GenericImplementor) {
				((GenericImplementor) impl).setOwnerCode(owner);
			}
			return impl;
		} catch (ReflectiveOperationException e) {
			throw new InterfaceNotSupportedException("cannot create " + className + " for " + owner + ": " + e);
		}
	}
}
