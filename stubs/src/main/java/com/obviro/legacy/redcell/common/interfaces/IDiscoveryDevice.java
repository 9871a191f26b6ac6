/* Stand-in for the host's IDiscoveryDevice: the device type that discovery found for a system. */
package com.obviro.legacy.redcell.common.interfaces;

public interface IDiscoveryDevice {
}
