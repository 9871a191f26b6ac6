/* Stand-in for the host's AbstractIpService: base of a driver's IIpService. */
package com.obviro.ddi.net.app.impl;

import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.net.app.IIpService;

public abstract class AbstractIpService extends AbstractDeviceInterface implements IIpService {
}
