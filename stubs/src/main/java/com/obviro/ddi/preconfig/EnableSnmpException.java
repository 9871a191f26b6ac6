/* Stand-in for the host's EnableSnmpException: enabling/disabling SNMP on a device failed. */
package com.obviro.ddi.preconfig;

public class EnableSnmpException extends Exception {

	private String deviceResponse;

	public EnableSnmpException(String message) {
		super(message);
	}

	public String getDeviceResponse() { return deviceResponse; }
	public void setDeviceResponse(String deviceResponse) { this.deviceResponse = deviceResponse; }
}
