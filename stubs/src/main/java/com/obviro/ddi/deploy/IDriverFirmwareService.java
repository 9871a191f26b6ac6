/* Stand-in for the host's IDriverFirmwareService: a driver's OS image types and deploy targets. */
package com.obviro.ddi.deploy;

import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import java.util.List;

public interface IDriverFirmwareService {

	String getDriverName();

	List<ImageType> getImageTypes();

	String getSupportedFirmwareExtentions();

	boolean isMultiFileFirmware();

	List<String> getSupportedTargetsForType(ImageType type, List<String> oids);

	FormPresentation getTargetOptionsForType(ImageType type, List<String> oids);

	boolean validateFormparams(ImageType type, OSImageInfo info, FormPresentation options, List<String> oids);

	boolean validate(ImageType type, OSImageInfo info, String software, String firmware, FormPresentation options);
}
