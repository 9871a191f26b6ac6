/* Stand-in for the host's DeviceCommunicationException: the device could not be reached or refused access. */
package com.obviro.ddi;

import java.util.List;

public class DeviceCommunicationException extends DeviceInteractionException {

	public DeviceCommunicationException(int messageNumber, String messageCategory, List<String> messageParameters) {
		super(messageNumber, messageCategory, messageParameters);
	}
}
