/* Stand-in for the host's IDeviceDeployService: deploys an OS image to a device. */
package com.obviro.ddi.deploy;

import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.OSImageInfo;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.common.IDeviceInterface;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.view.form.FormPresentation;
import java.util.EnumSet;

public interface IDeviceDeployService extends IDeviceInterface {

	DeployResult deploy(FileTransferData transferData, FormPresentation options);

	EnumSet<TransferProtocol> getSupportedTransferProtocols(ImageType imageType, FormPresentation imageOptions);

	boolean validate(ImageType imageType, OSImageInfo info, String software, String firmware, FormPresentation options);
}
