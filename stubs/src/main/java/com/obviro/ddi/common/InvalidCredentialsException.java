/* Stand-in for the host's InvalidCredentialsException: credentials failed their test. */
package com.obviro.ddi.common;

public class InvalidCredentialsException extends Exception {

	public InvalidCredentialsException(String message) {
		super(message);
	}
}
