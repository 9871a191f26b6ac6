/* Stand-in for the host's AbstractBridgeService: base of a driver's IBridgeService. */
package com.obviro.ddi.net.app.impl;

import com.obviro.ddi.common.AbstractDeviceInterface;
import com.obviro.ddi.net.app.IBridgeService;

public abstract class AbstractBridgeService extends AbstractDeviceInterface implements IBridgeService {
}
