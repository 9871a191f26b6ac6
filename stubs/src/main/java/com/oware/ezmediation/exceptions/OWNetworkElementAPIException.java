/* Stand-in for the host's OWNetworkElementAPIException: an EZ-mediation request failed. */
package com.oware.ezmediation.exceptions;

public class OWNetworkElementAPIException extends Exception {
	public OWNetworkElementAPIException() {
	}

	public OWNetworkElementAPIException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
