/* Stand-in for the host's IOWBCDTValidationError: the outcome of validating or saving business data. */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTValidationError {
	boolean isErrorSeverity();

	String getExtendedMessageText();
}
