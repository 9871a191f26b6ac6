package com.obviro.devicedriver.base.tasks;

import com.obviro.ddi.preconfig.IDriverConfigureTFAService;

/**
 * Sets task type REM_INTF, so execute passes attributes to removeIntfConfig under the interface's
 * CLI name.
 */
public class BaseConfigTFARemoveIntfTask extends BaseConfigTFATask {

	@Override
	protected IDriverConfigureTFAService.TFATaskType getTaskType() {
		return IDriverConfigureTFAService.TFATaskType.REM_INTF;
	}

}
