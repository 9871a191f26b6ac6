/* Stand-in for the host's OWExceptionUtil: the exception wrapped inside another. */
package com.obviro.common.exception;

import java.lang.reflect.InvocationTargetException;

public class OWExceptionUtil {
	/** The exception pThrowable wraps (its cause, or an InvocationTargetException's target), else pThrowable itself. */
	public static Throwable getEmbeddedException(Throwable pThrowable) {
		Throwable t = pThrowable instanceof InvocationTargetException ? ((InvocationTargetException) pThrowable).getTargetException() : pThrowable.getCause();
		return t == null ? pThrowable : t;
	}
}
