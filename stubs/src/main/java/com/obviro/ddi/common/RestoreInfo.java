/* Stand-in for the host's RestoreInfo: result of a configuration restore. */
package com.obviro.ddi.common;

public class RestoreInfo {

	private final boolean success;
	private final String message;
	private final Exception exception;

	private RestoreInfo(boolean success, String message, Exception exception) {
		this.success = success;
		this.message = message;
		this.exception = exception;
	}

	public static RestoreInfo success() {
		return new RestoreInfo(true, null, null);
	}

	public static RestoreInfo error(String message, Exception exception) {
		return new RestoreInfo(false, message, exception);
	}

	public boolean isSuccess() { return success; }
	public String getMessage() { return message; }
	public Exception getException() { return exception; }
}
