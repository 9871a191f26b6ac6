/* Stand-in for the host's AbstractDriverFirmwareService: base of a driver's firmware service; an
 * image passes validate unless the driver checks it. */
package com.obviro.ddi.deploy;

import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;

public abstract class AbstractDriverFirmwareService implements IDriverFirmwareService {

	public boolean validate(ImageType type, OSImageInfo info, String software, String firmware, FormPresentation options) {
		return true;
	}
}
