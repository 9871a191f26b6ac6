package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type REM_GLOBAL, so the base execute passes task attributes to removeGlobalConfig.
 */
public class BaseConfigTFARemoveGlobalTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.REM_GLOBAL;
	}

}
