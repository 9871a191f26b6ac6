/* Stand-in for the host's AbstractDriverConfigFileService: base of a driver's backup/restore service. */
package com.obviro.ddi.configure;

import com.obviro.ddi.common.AbstractDeviceInterface;

public abstract class AbstractDriverConfigFileService extends AbstractDeviceInterface implements IDriverConfigFileService {
}
