/*
 * Answers which attributes a configure task should collect. Only the global configuration task
 * gets a list: one long attribute named pollingInterval, preset to 20. Every other task type gets
 * null.
 */
package com.obviro.devicedriver.base.ddi.preconfig;

import com.obviro.core.buscomp.datatransport.OWBCDTLongAttr;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.ddi.preconfig.IDriverConfigureTFAService.TFATaskType;

import java.util.ArrayList;
import java.util.List;

/** The test driver's TFA service (named by owareapps/ddtest's profile): the configure tasks collect a polling interval. */
public class TestConfigureTFAService extends BaseAbstractConfigureTFAService {

	@Override
	public List<IOWBCDTAttribute> getAttribsToCollect(TFATaskType taskType) {
		// Any other task type returns null, not an empty list, so callers must check for null
		// before iterating.
		if (taskType != TFATaskType.CONFIG_GLOBAL) {
			return null;
		}
		OWBCDTLongAttr interval = new OWBCDTLongAttr();
		interval.setName("pollingInterval");
		interval.setValue(20);
		List<IOWBCDTAttribute> attrs = new ArrayList<IOWBCDTAttribute>();
		attrs.add(interval);
		return attrs;
	}
}
