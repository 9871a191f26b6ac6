/* Stand-in for the host's AbstractConfigureTFAService: base of a driver's configuration-task service. */
package com.obviro.ddi.preconfig;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractConfigureTFAService extends AbstractDeviceInterface implements IDriverConfigureTFAService {
}
