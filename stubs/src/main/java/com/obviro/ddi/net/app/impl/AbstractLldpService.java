/* Stand-in for the host's AbstractLldpService: base of a driver's ILldpService. */
package com.obviro.ddi.net.app.impl;

import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.net.app.ILldpService;

public abstract class AbstractLldpService extends AbstractDeviceInterface implements ILldpService {
}
