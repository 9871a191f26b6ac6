/* Stand-in for the host's OCIMethodParams: the event of a component method call: a request with the
   input parameters and a response with the output and the outcome. */
package com.obviro.component.oci.transport;

import com.obviro.runtime.OWEvent;

public class OCIMethodParams extends OWEvent {
	private Request request = new Request();
	private Response response = new Response();

	public Request getRequest() { return request; }
	public void setRequest(Request pRequest) { request = pRequest; }
	public Response getResponse() { return response; }
	public void setResponse(Response pResponse) { response = pResponse; }

	public static class Request implements java.io.Serializable {
		private Object inParams;

		public Object getInParams() { return inParams; }
		public void setInParams(Object pInParams) { inParams = pInParams; }
	}

	public static class Response implements java.io.Serializable {
		private Object outParams;
		private boolean success;

		public Object getOutParams() { return outParams; }
		public void setOutParams(Object pOutParams) { outParams = pOutParams; }
		public boolean isSuccess() { return success; }
		public void setSuccess(boolean pSuccess) { success = pSuccess; }
	}
}
