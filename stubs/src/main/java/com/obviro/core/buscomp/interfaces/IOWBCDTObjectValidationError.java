/* Stand-in for the host's IOWBCDTObjectValidationError: the validation errors of one business object. */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDTObjectValidationError {
}
