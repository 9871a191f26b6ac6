/* Stand-in for the host's DeviceInteractionException: a device request failed, with its message
 * number, category and parameters. */
package com.obviro.ddi;

import java.util.List;

public class DeviceInteractionException extends RuntimeException {

	private final int messageNumber;
	private final String messageCategory;
	private final List<String> messageParameters;

	public DeviceInteractionException(int messageNumber, String messageCategory, List<String> messageParameters) {
		super(messageCategory + " " + messageNumber + " " + messageParameters);
		this.messageNumber = messageNumber;
		this.messageCategory = messageCategory;
		this.messageParameters = messageParameters;
	}

	public int getMessageNumber() { return messageNumber; }
	public String getMessageCategory() { return messageCategory; }
	public List<String> getMessageParameters() { return messageParameters; }
}
