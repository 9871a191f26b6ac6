/* Stand-in for the host's DDIMethodParams: the param set of a DDI method call (request, response,
   factory params); plain fields. */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.OWEvent;

public class DDIMethodParams extends OWEvent {
	private DDIRequest request;
	private DDIResponse response;
	private DDIFactoryParams factoryParams;

	public DDIRequest getRequest() { return request; }
	public void setRequest(DDIRequest pValue) { request = pValue; }
	public DDIResponse getResponse() { return response; }
	public void setResponse(DDIResponse pValue) { response = pValue; }

	@SuppressWarnings("unchecked")
	public <T extends DDIFactoryParams> T getFactoryParams() { return (T) factoryParams; }
	public void setFactoryParams(DDIFactoryParams pValue) { factoryParams = pValue; }
}
