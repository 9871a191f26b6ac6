/* Stand-in for the host's AuthenticationException: no usable credentials for a device. */
package com.obviro.redcell.rci.auth.exceptions;

import com.obviro.common.exception.OWUserException;

public class AuthenticationException extends OWUserException {
	public AuthenticationException(String pMessage) {
		super(pMessage);
	}

	public AuthenticationException(Throwable pDetail, String pMessage) {
		super(pDetail, pMessage);
	}
}
