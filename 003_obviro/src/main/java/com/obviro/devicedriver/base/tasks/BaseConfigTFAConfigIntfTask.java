package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type CONFIG_INTF, so execute passes attributes to configureIntf for the target
 * interface or port.
 */
public class BaseConfigTFAConfigIntfTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.CONFIG_INTF;
	}

}
