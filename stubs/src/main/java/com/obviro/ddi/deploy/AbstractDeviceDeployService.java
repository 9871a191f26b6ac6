/* Stand-in for the host's AbstractDeviceDeployService: base of a driver's deploy service. */
package com.obviro.ddi.deploy;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractDeviceDeployService extends AbstractDeviceInterface implements IDeviceDeployService {
}
