/* Stand-in for the host's CliRequestFailedException: a CLI run that could not be completed
 * (connect, login, timeout), with its message number and parameters in category EZMED_CLI_ERR
 * (1 connect failed, 2 timed out, 3 login refused). */
package com.obviro.mediation.exceptions;

import java.util.List;

public class CliRequestFailedException extends Exception {

	private final int messageNumber;
	private final List<String> messageParameters;

	public CliRequestFailedException(String message, int messageNumber, List<String> messageParameters, Throwable cause) {
		super(message, cause);
		this.messageNumber = messageNumber;
		this.messageParameters = messageParameters;
	}

	public int getMessageNumber() {
		return messageNumber;
	}

	public String getMessageCategory() {
		return "EZMED_CLI_ERR";
	}

	public List<String> getMessageParameters() {
		return messageParameters;
	}
}
