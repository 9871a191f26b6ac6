/* Stand-in for the host's AbstractDeviceAcliService: base of a driver's adaptive-CLI service. */
package com.obviro.ddi.adaptivecli;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractDeviceAcliService extends AbstractDeviceInterface {

	public abstract AcliResult execute(ScriptData script);
}
