/* Stand-in for the host's CliRequestProcessor: runs a CliRequest over a connected session. It sends
 * the init command, answers the login prompts until the prompt shows (bad-credential patterns or a
 * login prompt past its maxOccurs refuse the login), runs the setup commands and then each command,
 * reading to the prompt (the line after the echoed command, matched whole, trailing blanks ignored)
 * and answering continue prompts. Output lines (the device's echo of the command line first, the
 * prompt removed) go into the response and are checked against the ignore, error and warning patterns. */
package com.obviro.mediation.cli;

import com.obviro.mediation.data.Authentication;
import com.obviro.mediation.data.CliRequest;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.data.Command;
import com.obviro.mediation.data.ErrorDetail;
import com.obviro.mediation.data.Login;
import com.obviro.mediation.data.Pattern;
import com.obviro.mediation.exceptions.CliBadCredentialsException;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.mediation.interfaces.cli.ICliSession;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CliRequestProcessor {

	/** Used when the authentication gives no timeout (milliseconds). */
	public static final int DEFAULT_TIMEOUT = 30000;
	private static final String CATEGORY = "EZMED_CLI_ERR";

	private final CliRequest request;
	private final StringBuilder received = new StringBuilder();
	private final StringBuilder trace = new StringBuilder();
	private boolean closed;
	private OutputStream out;
	private String lineEnd;
	private int timeout;

	public CliRequestProcessor(CliRequest request, boolean local) {
		this.request = request;
	}

	public CliResponse processRequest(ICliSession session) throws CliRequestFailedException {
		Authentication auth = request.getAuthentication();
		timeout = auth.getTimeout() > 0 ? auth.getTimeout() : DEFAULT_TIMEOUT;
		lineEnd = "CRLF".equals(request.getSendLineEnd()) ? "\r\n" : "CR".equals(request.getSendLineEnd()) ? "\r" : "\n";
		out = session.getOutputStream();
		startReader(session.getInputStream());
		Login login = request.getLoginInfo() == null ? new Login() : request.getLoginInfo();
		CliResponse response = new CliResponse();
		try {
			login(login, auth);
			if (run(login.getSetupCommands(), login.getSetupErrorPatterns(), null, null, login.getSetupIgnorPatterns(),
					login.getSetupContinueOnError(), null, response)) {
				run(request.getCommands(), request.getErrorPatterns(), request.getWarningPatterns(), request.getIgnorePatterns(),
						request.getIgnoreErrorPatterns(), request.getContinueOnError(), response.getResponse(), response);
			}
		} finally {
			if (request.getReturnTrace()) {
				synchronized (received) {
					response.setTrace(trace.toString());
				}
			}
		}
		return response;
	}

	private void login(Login login, Authentication auth) throws CliRequestFailedException {
		if (login.getSendInitCommand()) {
			send(login.getInitCommand(), false);
		}
		List<Pattern> answers = list(login.getContinuePrompts());
		List<java.util.regex.Pattern> watch = compile(answers);
		watch.add(compile(empty(login.getPromptPattern()) ? request.getPromptPattern() : login.getPromptPattern()));
		List<java.util.regex.Pattern> refused = compile(list(login.getBadCredentialsPatterns()));
		int[] counts = new int[answers.size()];
		StringBuilder text = new StringBuilder();
		int i;
		while ((i = waitFor(watch, false, timeout, text, "the login")) >= 0 && i < answers.size()) {
			Pattern answer = answers.get(i);
			if (find(refused, text) != null || answer.getMaxOccurs() > 0 && ++counts[i] > answer.getMaxOccurs()) {
				throw new CliBadCredentialsException("The device " + auth.getIPAddress() + " refused the login", auth.getIPAddress());
			}
			send(answer.getAnswer(), answer.getDontSendLineEnd());
		}
		if (find(refused, text) != null) {
			throw new CliBadCredentialsException("The device " + auth.getIPAddress() + " refused the login", auth.getIPAddress());
		} else if (i < 0) {
			throw new CliRequestFailedException("The device " + auth.getIPAddress() + " closed the connection during the login", 1,
					Collections.singletonList(auth.getIPAddress()), null);
		}
	}

	/** Runs the commands; false when the run has to stop (device closed the connection, or an error without continue-on-error). */
	private boolean run(List<Command> commands, List<Pattern> errors, List<Pattern> warnings, List<Pattern> ignores,
			List<String> ignoreTexts, boolean continueOnError, List<String> lines, CliResponse response) throws CliRequestFailedException {
		for (Command command : list(commands)) {
			String text = command.getCommand() == null ? "" : command.getCommand();
			List<Pattern> prompts = new ArrayList<Pattern>(list(command.getContinuePrompts()));
			prompts.addAll(list(request.getContinuePrompts()));
			prompts.addAll(list(request.getGlobalContinuePrompts()));
			List<java.util.regex.Pattern> watch = compile(prompts);
			watch.add(compile(empty(command.getPromptPattern()) ? request.getPromptPattern() : command.getPromptPattern()));
			int wait = command.getTimeout() > 0 ? command.getTimeout() : timeout;
			int[] counts = new int[prompts.size()];
			StringBuilder output = new StringBuilder();
			send(text, command.getDontSendLineEnd());
			boolean echo = !command.getDontSendLineEnd();
			int i;
			while ((i = waitFor(watch, echo, wait, output, "'" + text + "'")) >= 0 && i < prompts.size()) {
				echo = false;
				Pattern prompt = prompts.get(i);
				if (prompt.getMaxOccurs() <= 0 || ++counts[i] <= prompt.getMaxOccurs()) {
					send(prompt.getAnswer(), prompt.getDontSendLineEnd());
				}
			}
			mask(command.getHidePassword());
			List<String> outLines = new ArrayList<String>(Arrays.asList(output.toString().split("\n", -1)));
			outLines.remove(outLines.size() - 1);
			if (lines != null) {
				lines.addAll(outLines);
			}
			ErrorDetail failure = check(outLines, errors, warnings, ignores, ignoreTexts, response);
			if (i < 0) {
				if (!request.getHostMayCloseConnection()) {
					fail(response, 8, text);
				}
				return false;
			} else if (failure != null && !continueOnError) {
				fail(response, 9, failure.getPattern(), failure.getLine());
				return false;
			}
		}
		return true;
	}

	private ErrorDetail check(List<String> lines, List<Pattern> errors, List<Pattern> warnings, List<Pattern> ignores,
			List<String> ignoreTexts, CliResponse response) {
		ErrorDetail failure = null;
		List<java.util.regex.Pattern> ignore = compile(list(ignores));
		for (String text : list(ignoreTexts)) {
			ignore.add(compile(text));
		}
		List<java.util.regex.Pattern> error = compile(list(errors));
		List<java.util.regex.Pattern> warning = compile(list(warnings));
		for (String line : lines) {
			if (find(ignore, line) != null) {
				continue;
			}
			java.util.regex.Pattern errorFound = find(error, line);
			java.util.regex.Pattern warningFound = errorFound == null ? find(warning, line) : null;
			if (errorFound != null || warningFound != null) {
				ErrorDetail detail = new ErrorDetail((errorFound != null ? errorFound : warningFound).pattern(), line, errorFound == null);
				response.getErrorDetails().add(detail);
				(errorFound != null ? response.getErrors() : response.getWarnings()).add(line);
				if (failure == null && errorFound != null) {
					failure = detail;
				}
			}
		}
		return failure;
	}

	private static void fail(CliResponse response, int code, String... params) {
		response.setErrorCode(code);
		response.setErrorCategory(CATEGORY);
		response.getErrorParams().addAll(Arrays.asList(params));
	}

	/**
	 * Waits until the text after the last line break (after a first line break, when echo) matches
	 * one of the patterns and returns its index, or -1 when the device closed the connection. The
	 * text before that last line is appended to output; the matched line is dropped.
	 */
	private int waitFor(List<java.util.regex.Pattern> patterns, boolean echo, int timeoutMs, StringBuilder output, String what)
			throws CliRequestFailedException {
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (received) {
			while (true) {
				int lineBreak = received.lastIndexOf("\n");
				if (!echo || lineBreak >= 0) {
					String tail = received.substring(lineBreak + 1);
					String trimmed = tail.replaceAll("\\s+$", "");
					for (int i = 0; i < patterns.size(); i++) {
						java.util.regex.Pattern p = patterns.get(i);
						if (p != null && (p.matcher(tail).matches() || p.matcher(trimmed).matches())) {
							output.append(received, 0, lineBreak + 1);
							received.setLength(0);
							return i;
						}
					}
				}
				long left = end - System.currentTimeMillis();
				if (closed) {
					output.append(received);
					received.setLength(0);
					return -1;
				} else if (left <= 0) {
					throw new CliRequestFailedException("Timed out waiting for the device's answer to " + what, 2,
							Collections.singletonList(what), null);
				}
				try {
					received.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new CliRequestFailedException("Interrupted waiting for " + what, 2, Collections.singletonList(what), e);
				}
			}
		}
	}

	private void startReader(final InputStream in) {
		Thread reader = new Thread(() -> {
			byte[] buffer = new byte[4096];
			try {
				for (int n; (n = in.read(buffer)) >= 0;) {
					append(new String(buffer, 0, n, StandardCharsets.ISO_8859_1));
				}
			} catch (IOException e) {
				// the session ended
			}
			synchronized (received) {
				closed = true;
				received.notifyAll();
			}
		}, "cli-session-reader");
		reader.setDaemon(true);
		reader.start();
	}

	/** Adds device output without carriage returns and terminal escape sequences; a backspace erases. */
	private void append(String text) {
		text = text.replaceAll("\u001B\\[[0-9;?]*[A-Za-z]|\r|\u0000", "");
		synchronized (received) {
			for (char c : text.toCharArray()) {
				if (c == '\b') {
					received.setLength(Math.max(0, received.length() - 1));
				} else {
					received.append(c);
				}
			}
			trace.append(text);
			received.notifyAll();
		}
	}

	private void send(String text, boolean noLineEnd) throws CliRequestFailedException {
		try {
			out.write(((text == null ? "" : text) + (noLineEnd ? "" : lineEnd)).getBytes(StandardCharsets.ISO_8859_1));
			out.flush();
		} catch (IOException e) {
			throw new CliRequestFailedException("Lost the connection to the device: " + e.getMessage(), 1,
					Collections.singletonList(request.getAuthentication().getIPAddress()), e);
		}
	}

	private void mask(String secret) {
		if (!empty(secret)) {
			synchronized (received) {
				String masked = trace.toString().replace(secret, "********");
				trace.setLength(0);
				trace.append(masked);
			}
		}
	}

	private static java.util.regex.Pattern find(List<java.util.regex.Pattern> patterns, CharSequence text) {
		for (java.util.regex.Pattern p : patterns) {
			if (p != null && p.matcher(text).find()) {
				return p;
			}
		}
		return null;
	}

	private static List<java.util.regex.Pattern> compile(List<Pattern> patterns) {
		List<java.util.regex.Pattern> result = new ArrayList<java.util.regex.Pattern>();
		for (Pattern p : patterns) {
			result.add(compile(p.getPattern()));
		}
		return result;
	}

	private static java.util.regex.Pattern compile(String pattern) {
		return empty(pattern) ? null : java.util.regex.Pattern.compile(pattern);
	}

	private static <T> List<T> list(List<T> list) {
		return list == null ? Collections.<T>emptyList() : list;
	}

	private static boolean empty(String text) {
		return text == null || text.isEmpty();
	}
}
