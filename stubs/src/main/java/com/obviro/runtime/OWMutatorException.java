/* Stand-in for the host's OWMutatorException: an attribute could not be stored. */
package com.obviro.runtime;

public class OWMutatorException extends RuntimeException {
	public OWMutatorException() {
	}

	public OWMutatorException(String pMessage) {
		super(pMessage);
	}

	public OWMutatorException(Throwable pCause) {
		super(pCause);
	}
}
