/* Device stand-in: a telnet CLI device on 127.0.0.1:<port> that logs a user in and answers each command line
 * from a transcript file stubs/devices/<device>.cli, one thread per client. Transcript format:
 * header lines "user <name>", "password <pw>", "prompt <text>", optional "enable <pw>" and "enable-prompt <text>"
 * (then "enable" asks for that password and switches to enable-prompt), optional "user-prompt <text>" and
 * "password-prompt <text>" (default "Username: ", "Password: "), optional "shell <command>" and "shell-prompt <text>"
 * (the command asks login and password again and opens a shell that answers commands the transcript lacks with nothing,
 * until exit), "#" comment lines; then blocks
 * "> <command>" followed by the answer lines; a block "> <command> after <earlier command>" answers the command instead in a session
 * that sent the earlier command (e.g. a validation that fails on what the session set). Unknown commands answer "% Invalid input";
 * exit/quit closes (unless the transcript answers it). */
package stubs.devices;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CliDevice implements AutoCloseable {
	private final Map<String, String> header = new HashMap<>();
	private final Map<String, String> answers = new HashMap<>();
	private final Set<Socket> clients = ConcurrentHashMap.newKeySet();
	private final ServerSocket server;
	/** The command lines received after log-in, in order (for tests of what a job sent). */
	public final List<String> received = new java.util.concurrent.CopyOnWriteArrayList<>();

	public CliDevice(String transcript, int port) throws IOException {
		String command = null;
		StringBuilder answer = new StringBuilder();
		for (String line : Files.readAllLines(Paths.get(transcript))) {
			if (line.startsWith(">")) {
				put(command, answer);
				command = normalize(line.substring(1));
			} else if (command != null) {
				answer.append(line).append("\r\n");
			} else if (!line.startsWith("#") && !line.isBlank()) {
				int sp = line.indexOf(' ');
				header.put(sp < 0 ? line : line.substring(0, sp), sp < 0 ? "" : line.substring(sp + 1));
			}
		}
		put(command, answer);
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket s = server.accept();
					clients.add(s);
					Thread t = new Thread(() -> serve(s), "cli-client");
					t.setDaemon(true);
					t.start();
				} catch (IOException e) {
					// closed
				}
			}
		}, "cli-device-" + port);
		accept.setDaemon(true);
		accept.start();
	}

	private void put(String command, StringBuilder answer) {
		if (command != null) {
			answers.put(command, answer.toString().replaceAll("(\r\n)+$", "\r\n").replaceAll("^\r\n$", ""));
		}
		answer.setLength(0);
	}

	private static String normalize(String command) {
		return command.trim().replaceAll("\\s+", " ");
	}

	private void serve(Socket s) {
		try (s) {
			InputStream in = s.getInputStream();
			OutputStream out = s.getOutputStream();
			while (true) {
				String user = ask(in, out, header.getOrDefault("user-prompt", "Username: "), true);
				String password = user == null ? null : ask(in, out, header.getOrDefault("password-prompt", "Password: "), false);
				if (password == null) {
					return;
				} else if (user.equals(header.get("user")) && password.equals(header.get("password"))) {
					break;
				}
				say(out, "Login incorrect\r\n");
			}
			String prompt = header.get("prompt");
			List<String> session = new ArrayList<>();
			while (true) {
				String line = ask(in, out, prompt, true);
				String command = normalize(line == null ? "exit" : line);
				received.add(command);
				if (line == null || (command.equals("exit") || command.equals("quit")) && !answers.containsKey(command)) {
					return;
				} else if (command.equals("enable") && header.containsKey("enable")) {
					if (header.get("enable").equals(ask(in, out, header.getOrDefault("password-prompt", "Password: "), false))) {
						prompt = header.getOrDefault("enable-prompt", prompt);
					} else {
						say(out, "% Access denied\r\n");
					}
				} else if (command.equals(header.get("shell"))) {
					if (header.get("user").equals(ask(in, out, "login: ", true)) && header.get("password").equals(ask(in, out, "Password: ", false))) {
						for (String cmd; (cmd = ask(in, out, header.get("shell-prompt") + " ", true)) != null && !(cmd = normalize(cmd)).equals("exit");) {
							received.add(cmd);
							say(out, answers.getOrDefault(cmd, ""));
						}
					} else {
						say(out, "Login incorrect\r\n");
					}
				} else if (!command.isEmpty()) {
					answer(in, out, answerTo(command, session));
					session.add(command);
				}
			}
		} catch (IOException e) {
			// client gone
		} finally {
			clients.remove(s);
		}
	}

	/** The transcript's answer to the command after the latest earlier command of the session that has one, else its own. */
	private String answerTo(String command, List<String> session) {
		for (int i = session.size() - 1; i >= 0; i--) {
			if (answers.containsKey(command + " after " + session.get(i))) {
				return answers.get(command + " after " + session.get(i));
			}
		}
		return answers.getOrDefault(command, "% Invalid input\r\n");
	}

	/** Writes an answer; an answer line starting with "?" is a question: written without line end, then the reply is read. */
	private void answer(InputStream in, OutputStream out, String text) throws IOException {
		for (String part : text.split("(?<=\r\n)")) {
			if (part.startsWith("?")) received.add(normalize(String.valueOf(ask(in, out, part.substring(1).replaceAll("\r\n$", ""), true))));
			else say(out, part);
		}
	}

	private static void say(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	/** Writes the prompt, reads one line (dropping telnet IAC sequences) and echoes it; null at end of input. */
	private static String ask(InputStream in, OutputStream out, String prompt, boolean echo) throws IOException {
		say(out, prompt);
		StringBuilder line = new StringBuilder();
		for (int c = in.read(); c >= 0; c = in.read()) {
			// Telnet option requests and subnegotiations are read and dropped without a reply, so
			// no negotiation is ever answered. An escaped data byte 255 (IAC IAC) is dropped too,
			// although telnet makes it a literal 255 in the line.
			if (c == 255) {
				c = in.read();
				if (c == 250) {
					while ((c = in.read()) >= 0 && !(c == 255 && in.read() == 240)) {
						// skip subnegotiation
					}
				} else if (c >= 251 && c <= 254) {
					in.read();
				}
			} else if (c == '\r' || c == '\n' && line.length() > 0) {
				say(out, (echo ? line : "") + "\r\n");
				return line.toString();
			} else if (c != 0 && c != '\n') {
				line.append((char) c);
			}
		}
		return null;
	}

	/** The port listened on (the one given, or the free one taken for port 0). */
	public int getPort() {
		return server.getLocalPort();
	}

	/** Waits (a second at most) until the sessions of clients that have gone are ended here, their last line received. */
	public void awaitIdle() throws InterruptedException {
		for (int i = 0; i < 100 && !clients.isEmpty(); i++) {
			Thread.sleep(10);
		}
	}

	public void close() throws IOException {
		server.close();
		for (Socket s : clients) {
			s.close();
		}
	}

	/** Serves the transcript file (args[0]) on port args[1] until killed. */
	public static void main(String[] args) throws Exception {
		new CliDevice(args[0], Integer.parseInt(args[1]));
		System.out.println("CLI device " + args[0] + " on 127.0.0.1:" + args[1]);
		Thread.currentThread().join();
	}
}
