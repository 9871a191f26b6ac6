package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type SHOW_INTF, so execute calls showIntfConfig for the target interface, without task
 * attributes.
 */
public class BaseConfigTFAShowIntfTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.SHOW_INTF;
	}

}
