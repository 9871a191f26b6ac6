/*
 * Login-type HTTP exception. It can optionally carry a numeric error code.
 */
package com.obviro.devicedriver.base.http.exceptions;

public class LoginException extends HttpException {
	private static final long serialVersionUID = 2062213360925563811L;

	/**
	 * Set only by the message-and-code constructor. Every other constructor leaves it at 0.
	 */
	private int errorCode;
	
	LoginException() {
		super();
		this.type = Type.LOGIN;
	}
	
	LoginException(String message, Throwable cause) {
		super(message, cause);
		this.type = Type.LOGIN;
	}
	
	LoginException(String msg, int errorCode) {
		super(msg);
		this.errorCode = errorCode;
		this.type = Type.LOGIN;
	}
	
	/**
	 * This is the only public constructor. Other callers go through the static wrap factories.
	 */
	public LoginException(Throwable cause) {
		super(cause);
		this.type = Type.LOGIN;
	}
	
	public static LoginException wrap(Throwable t) {
		return new LoginException(t.getMessage(), t);
	}
	
	public static LoginException wrap(String msg, Throwable t) {
		return new LoginException(msg, t);
	}
	
	public static LoginException wrap(String msg, int errorCode) {
		return new LoginException(msg, errorCode);
	}
	
	public int getErrorCode() {
		return this.errorCode;
	}
}
