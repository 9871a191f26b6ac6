/* Stand-in for the host's CliTraceData: a saved CLI request with its response. */
package com.obviro.mediation.data;

import com.obviro.runtime.OWBaseBean;

public class CliTraceData extends OWBaseBean {

	private CliRequest request;
	private CliResponse response;

	public CliRequest getRequest() { return request; }
	public void setRequest(CliRequest request) { this.request = request; }
	public CliResponse getResponse() { return response; }
	public void setResponse(CliResponse response) { this.response = response; }
}
