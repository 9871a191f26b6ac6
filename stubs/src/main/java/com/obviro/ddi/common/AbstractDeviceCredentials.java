/* Stand-in for the host's AbstractDeviceCredentials: base of a driver's credential service. */
package com.obviro.ddi.common;

public abstract class AbstractDeviceCredentials extends AbstractDeviceInterface implements IDeviceCredentials {
}
