package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type CONFIG_GLOBAL, so the base execute passes the task's collected attributes to
 * configureGlobal.
 */
public class BaseConfigTFAConfigGlobalTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.CONFIG_GLOBAL;
	}
	
}
