/* Stand-in for the host's OWRangeViolationException: a value outside an attribute's range
   (substitutions: value, lower bound, upper bound). */
package com.obviro.runtime;

import java.util.Arrays;

public class OWRangeViolationException extends OWMutatorException {
	public OWRangeViolationException(Object pSource, String[] pSubstitutions) {
		super("Value out of range in " + pSource.getClass().getName() + ": " + Arrays.toString(pSubstitutions));
	}
}
