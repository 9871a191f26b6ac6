/* Stand-in for the host's OWInvalidTypeException: a value of the wrong type for a typed collection. */
package com.obviro.runtime;

public class OWInvalidTypeException extends RuntimeException {
}
