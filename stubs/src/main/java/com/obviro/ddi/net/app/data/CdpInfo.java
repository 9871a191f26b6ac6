/* Stand-in for the host's CdpInfo: CDP settings of a device. */
package com.obviro.ddi.net.app.data;

public class CdpInfo {

	private String deviceId;
	private int messageInterval;
	private int holdTime;
	private boolean enabled;

	public CdpInfo(String deviceId, int messageInterval, int holdTime, boolean enabled) {
		this.deviceId = deviceId;
		this.messageInterval = messageInterval;
		this.holdTime = holdTime;
		this.enabled = enabled;
	}

	public String getDeviceId() { return deviceId; }
	public int getMessageInterval() { return messageInterval; }
	public int getHoldTime() { return holdTime; }
	public boolean isEnabled() { return enabled; }
}
