/* Stand-in for the host's ICliSession: a connected telnet or SSH terminal session to a device; a read
   timeout (telnet only) lets a reader of its input look up while the device is silent. */
package com.obviro.mediation.interfaces.cli;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ICliSession {

	InputStream getInputStream();

	OutputStream getOutputStream();

	void disconnect();

	/** A read of the input waiting longer than this (milliseconds; 0 for ever) throws SocketTimeoutException. */
	void setReadTimeout(int pMillis) throws IOException;
}
