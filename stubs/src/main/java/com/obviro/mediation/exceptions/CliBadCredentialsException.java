/* Stand-in for the host's CliBadCredentialsException: the device refused the login. */
package com.obviro.mediation.exceptions;

import java.util.Collections;

public class CliBadCredentialsException extends CliRequestFailedException {

	public CliBadCredentialsException(String message, String detail) {
		super(message, 3, Collections.singletonList(detail), null);
	}
}
