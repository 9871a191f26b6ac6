/* Stand-in for the host's DiscoveryDeviceFactory: looks up the device type registered for a
   sysObjectID (no types are registered here: none is found). */
package com.obviro.legacy.redcell.common.interfaces;

public class DiscoveryDeviceFactory {
	public IDiscoveryDevice getDiscoveryDevice(String pSysObjectId, Object pContext) {
		return null;
	}
}
