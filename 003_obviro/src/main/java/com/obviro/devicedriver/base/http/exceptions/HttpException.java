/*
 * Base unchecked exception for HTTP driver errors. It carries a Type that each subclass
 * constructor overrides, and ERROR is the default.
 */
package com.obviro.devicedriver.base.http.exceptions;

import com.obviro.ddi.discrete.DiscreteResult;
import com.google.common.collect.Lists;

public class HttpException extends RuntimeException {
	private static final long serialVersionUID = 8049501929922435309L;

	public enum Type {
		POOL,
		RESPONSE,
		LOGIN,
		ERROR
	}
	
	protected Type type = Type.ERROR;
	
	protected HttpException() {}
	
	protected HttpException(String message, Throwable cause) {
		super(message, cause);
	}
	
	protected HttpException(String message) {
		super(message);
	}
	
	protected HttpException(Throwable cause) {
		super(cause);
	}
	
	public Type getType() {
		return this.type;
	}
	
	/**
	 * Reports failure code 7 in category "DD_Service", passing the exception message as the only
	 * parameter.
	 */
	public DiscreteResult getDiscreteResult() {
		return DiscreteResult.failure(7, "DD_Service", Lists.newArrayList(this.getMessage()), null);
	}
}
