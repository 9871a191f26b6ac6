/* Stand-in for the host's AbstractDeviceControlService: base of a driver's reboot/reset service. */
package com.obviro.ddi.control;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractDeviceControlService extends AbstractDeviceInterface {
	public void resetFactoryDefault() {}
	public boolean isResetFactoryDefautlSupported() { return false; }
}
