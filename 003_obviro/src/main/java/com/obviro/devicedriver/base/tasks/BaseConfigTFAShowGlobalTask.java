package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type SHOW_GLOBAL, so execute calls showGlobalConfig and reads no collected task
 * attributes.
 */
public class BaseConfigTFAShowGlobalTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.SHOW_GLOBAL;
	}
	
}
