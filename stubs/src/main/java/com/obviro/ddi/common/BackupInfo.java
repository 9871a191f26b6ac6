/* Stand-in for the host's BackupInfo: result of a configuration backup (where the file went, or why
 * it failed). */
package com.obviro.ddi.common;

public class BackupInfo {

	private final boolean success;
	private final String message;
	private final Exception exception;
	private final String serverName;
	private final FileFormat format;
	private final FileCompression compression;

	private BackupInfo(boolean success, String message, Exception exception, String serverName, FileFormat format,
			FileCompression compression) {
		this.success = success;
		this.message = message;
		this.exception = exception;
		this.serverName = serverName;
		this.format = format;
		this.compression = compression;
	}

	public static BackupInfo server(String serverName, FileFormat format, FileCompression compression) {
		return new BackupInfo(true, null, null, serverName, format, compression);
	}

	public static BackupInfo error(String message, Exception exception) {
		return new BackupInfo(false, message, exception, null, null, null);
	}

	public boolean isSuccess() { return success; }
	public String getMessage() { return message; }
	public Exception getException() { return exception; }
	public String getServerName() { return serverName; }
	public FileFormat getFormat() { return format; }
	public FileCompression getCompression() { return compression; }
}
