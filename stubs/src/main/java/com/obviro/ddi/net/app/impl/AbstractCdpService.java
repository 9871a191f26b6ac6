/* Stand-in for the host's AbstractCdpService: base of a driver's ICdpService. */
package com.obviro.ddi.net.app.impl;

import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.net.app.ICdpService;

public abstract class AbstractCdpService extends AbstractDeviceInterface implements ICdpService {
}
