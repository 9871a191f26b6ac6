/* Stand-in for the host's ICliSession: a connected telnet or SSH terminal session to a device. */
package com.obviro.mediation.interfaces.cli;

import java.io.InputStream;
import java.io.OutputStream;

public interface ICliSession {

	InputStream getInputStream();

	OutputStream getOutputStream();

	void disconnect();
}
