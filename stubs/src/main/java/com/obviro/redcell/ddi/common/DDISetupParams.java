/* Stand-in for the host's DDISetupParams: the param set of a DDI set-up rule (factory params and the
   definition event the rule fills in); plain fields. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.IOWEvent;

public class DDISetupParams extends IDDIResponse {
	private DDIFactoryParams factoryParams;
	private IOWEvent definitionEvent;

	@SuppressWarnings("unchecked")
	public <T extends DDIFactoryParams> T getFactoryParams() { return (T) factoryParams; }
	public void setFactoryParams(DDIFactoryParams pValue) { factoryParams = pValue; }

	@SuppressWarnings("unchecked")
	public <T extends IOWEvent> T getDefinitionEvent() { return (T) definitionEvent; }
	public void setDefinitionEvent(IOWEvent pValue) { definitionEvent = pValue; }
}
