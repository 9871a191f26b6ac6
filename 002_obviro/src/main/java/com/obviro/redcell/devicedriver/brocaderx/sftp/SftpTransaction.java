package com.obviro.redcell.devicedriver.brocaderx.sftp;

import com.obviro.runtime.AbstractEvent;

/**
 * Pairs one SFTP request with its response. Either is null until its setter is called, and nothing
 * links the two beyond this holder.
 */
public class SftpTransaction extends AbstractEvent {

	/**
	 * Keep this value unless the serialized form should change.
	 */
	private static final long serialVersionUID = 1L;

	private SftpRequest request;
	private SftpResponse response;

	/**
	 * Getter for property 'request'.
	 * 
	 * @return Value for property 'request'.
	 */
	public SftpRequest getRequest() {
		return request;
	}

	/**
	 * Setter for property 'request'.
	 * 
	 * @param request
	 *            Value to set for property 'request'.
	 */
	public void setRequest(SftpRequest request) {
		this.request = request;
	}

	/**
	 * Getter for property 'response'.
	 * 
	 * @return Value for property 'response'.
	 */
	public SftpResponse getResponse() {
		return response;
	}

	/**
	 * Setter for property 'response'.
	 * 
	 * @param response
	 *            Value to set for property 'response'.
	 */
	public void setResponse(SftpResponse response) {
		this.response = response;
	}

}
