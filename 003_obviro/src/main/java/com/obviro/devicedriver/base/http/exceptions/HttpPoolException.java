/*
 * Pool-type HTTP exception, built only through the static wrap factories. It can tell whether its
 * cause was a timeout.
 */
package com.obviro.devicedriver.base.http.exceptions;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.concurrent.TimeoutException;

public class HttpPoolException extends HttpException {
	private static final long serialVersionUID = -7825824691759147733L;

	private HttpPoolException(String message, Throwable cause) {
		super(message, cause);
		this.type = Type.POOL;
	}
	
	public static HttpPoolException wrap(Throwable cause) {
		return new HttpPoolException(cause.getMessage(), cause);
	}
	
	/**
	 * A TimeoutException cause, or a subclass of it, gets a catalog message with the device ID
	 * substituted. Any other cause falls back to the cause's own message.
	 */
	public static HttpPoolException wrap(HTTPEquipmentCredentialsNPC creds, Throwable cause) {
		if (TimeoutException.class.isAssignableFrom(cause.getClass())) {
			return new HttpPoolException(OWMSGQuery.fetchMessageWithSubstitution("NETGEARUTM_Config", 11L, creds.getDeviceID()), cause);
		}
		return HttpPoolException.wrap(cause);
	}
	
	public static HttpPoolException wrap(String message, Throwable cause) {
		return new HttpPoolException(message, cause);
	}
	
	/**
	 * Checks only the direct cause. A TimeoutException passed to any wrap overload makes this
	 * return true.
	 */
	public boolean isTimeoutException() {
		return (this.getCause() != null && this.getCause() instanceof TimeoutException) ? true : false;
	}
	
	
}
