/*
 * Pairs one WBEM request with its response in a single event; both fields start null and are set
 * only through the setters shown.
 */
package com.obviro.redcell.devicedriver.wbem.mbean;

import com.obviro.runtime.AbstractEvent;

/**
 *  WBEMTransport
 *
 */
public class WBEMTransport extends AbstractEvent {

	/** Serial Version ID
	 */
	private static final long serialVersionUID = 1L;
	
	private WBEMRequest request;
	private WBEMResponse response;

	
	public WBEMTransport() {
		super();
	}
	
	public WBEMRequest getRequest() {
		return this.request;
	}
	
	public void setRequest(WBEMRequest _request) {
		this.request = _request;
	}

	public WBEMResponse getResponse() {
		return response;
	}

	
	public void setResponse(WBEMResponse response) {
		this.response = response;
	}

}
