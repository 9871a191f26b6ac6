/* Stand-in for the host's DirectAccessSession: a terminal connection to the device (telnet or SSH
 * through CliSessionFactory). send writes to the device; login hands the device's output to a login
 * service until it reports finished or the device closes the connection, asking it at least once a
 * second while the device is silent; what the device sends in one go (until it is silent for 100 ms: a command's echo,
 * output and prompt) reaches the service in one piece. */
package com.obviro.ddi.directaccess;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.mediation.interfaces.cli.CliSessionFactory;
import com.obviro.mediation.interfaces.cli.ICliSession;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.locks.LockSupport;

public class DirectAccessSession {

	private final ICliSession session;

	public DirectAccessSession(Authentication auth) throws CliRequestFailedException {
		session = CliSessionFactory.getSession(auth);
	}

	public void send(byte[] data) {
		try {
			session.getOutputStream().write(data);
			session.getOutputStream().flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void login(IDirectAccessLoginService service) throws IOException {
		service.setSession(this);
		InputStream in = session.getInputStream();
		byte[] buffer = new byte[4096];
		session.setReadTimeout(1000);
		try {
			for (int n = 0; !service.isFinished() && n >= 0;) {
				try {
					n = in.read(buffer);
				} catch (SocketTimeoutException e) {
					continue;
				}
				if (n > 0) {
					for (int quiet = 0; quiet < 10 && n < buffer.length;) {
						if (in.available() > 0) {
							n += Math.max(in.read(buffer, n, Math.min(in.available(), buffer.length - n)), 0);
							quiet = 0;
						} else {
							quiet++;
							LockSupport.parkNanos(10000000L);
						}
					}
					service.receive(buffer, 0, n);
				}
			}
		} finally {
			session.setReadTimeout(0);
		}
	}

	public void disconnect() {
		session.disconnect();
	}
}
