/* Stand-in for the host's AbstractEnableSnmpService: base of a driver's enable-SNMP service. */
package com.obviro.ddi.preconfig;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractEnableSnmpService extends AbstractDeviceInterface implements IDriverEnableSnmpService {
}
