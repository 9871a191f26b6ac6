/* Stand-in for the host's CliSessionFactory: connects to the device by telnet (commons-net
 * TelnetClient, protocol 0; its socket's timeout is the sessions' read timeout) or SSH (JSch shell
 * channel, protocols 1 and 2; JSch speaks SSHv2 only; its channel's input has no read timeout). */
package com.obviro.mediation.interfaces.cli;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.obviro.mediation.cli.CliRequestProcessor;
import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.exceptions.CliBadCredentialsException;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import org.apache.commons.net.telnet.EchoOptionHandler;
import org.apache.commons.net.telnet.InvalidTelnetOptionException;
import org.apache.commons.net.telnet.SuppressGAOptionHandler;
import org.apache.commons.net.telnet.TelnetClient;
import org.apache.commons.net.telnet.TerminalTypeOptionHandler;

public class CliSessionFactory {

	public static ICliSession getSession(Authentication auth) throws CliRequestFailedException {
		String host = auth.getIPAddress();
		int timeout = auth.getTimeout() > 0 ? auth.getTimeout() : CliRequestProcessor.DEFAULT_TIMEOUT;
		int port = auth.getPort() > 0 ? auth.getPort() : auth.getProtocol() == 0 ? 23 : 22;
		try {
			return auth.getProtocol() == 0 ? telnet(host, port, timeout) : ssh(auth, host, port, timeout);
		} catch (JSchException e) {
			if (String.valueOf(e.getMessage()).startsWith("Auth")) {
				throw new CliBadCredentialsException("The device " + host + " refused the SSH login", host);
			}
			throw failed(host, port, e);
		} catch (IOException | InvalidTelnetOptionException e) {
			throw failed(host, port, e);
		}
	}

	private static CliRequestFailedException failed(String host, int port, Exception e) {
		return new CliRequestFailedException("Could not connect to " + host + ":" + port + ": " + e.getMessage(), 1,
				Collections.singletonList(host), e);
	}

	private static ICliSession telnet(String host, int port, int timeout) throws IOException, InvalidTelnetOptionException {
		final TelnetClient telnet = new TelnetClient();
		telnet.addOptionHandler(new TerminalTypeOptionHandler("VT100", false, false, true, false));
		telnet.addOptionHandler(new EchoOptionHandler(false, false, false, true));
		telnet.addOptionHandler(new SuppressGAOptionHandler(true, true, true, true));
		telnet.setConnectTimeout(timeout);
		telnet.connect(host, port);
		return session(telnet.getInputStream(), telnet.getOutputStream(), () -> {
			try {
				telnet.disconnect();
			} catch (IOException e) {
				// already closed
			}
		}, telnet::setSoTimeout);
	}

	private static ICliSession ssh(Authentication auth, String host, int port, int timeout) throws JSchException, IOException {
		final Session ssh = new JSch().getSession(auth.getUserName(), host, port);
		ssh.setPassword(auth.getPassword());
		ssh.setConfig("StrictHostKeyChecking", "no");
		ssh.connect(timeout);
		ChannelShell shell = (ChannelShell) ssh.openChannel("shell");
		InputStream in = shell.getInputStream();
		OutputStream out = shell.getOutputStream();
		shell.connect(timeout);
		return session(in, out, () -> {
			shell.disconnect();
			ssh.disconnect();
		}, pMillis -> {});
	}

	private interface ReadTimeout {
		void set(int pMillis) throws IOException;
	}

	private static ICliSession session(final InputStream in, final OutputStream out, final Runnable close, final ReadTimeout timeout) {
		return new ICliSession() {
			public InputStream getInputStream() {
				return in;
			}

			public OutputStream getOutputStream() {
				return out;
			}

			public void disconnect() {
				close.run();
			}

			public void setReadTimeout(int pMillis) throws IOException {
				timeout.set(pMillis);
			}
		};
	}
}
