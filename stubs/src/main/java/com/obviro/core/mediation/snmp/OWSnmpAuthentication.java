/* Stand-in for the host's OWSnmpAuthentication: the SNMP target, communities, version (0 = v1,
 * 1 = v2c, 3 = v3), USM user settings, retries and timeout (seconds) that OWSnmpAPI uses. */
package com.obviro.core.mediation.snmp;

public class OWSnmpAuthentication {

	private String deviceID;
	private int port;
	private String commRead;
	private String commReadWrite;
	private int version;
	private int retries;
	private int timeout;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivProtocol;
	private String v3PrivPassword;

	public OWSnmpAuthentication() {
	}

	public OWSnmpAuthentication(String deviceID, int port, String commRead, String commReadWrite) {
		this.deviceID = deviceID;
		this.port = port;
		this.commRead = commRead;
		this.commReadWrite = commReadWrite;
	}

	public OWSnmpAuthentication(String deviceID, int port, String commRead, String commReadWrite, int version) {
		this(deviceID, port, commRead, commReadWrite);
		this.version = version;
	}

	public String getDeviceID() { return deviceID; }
	public void setDeviceID(String deviceID) { this.deviceID = deviceID; }
	public void setDeviceIP(String deviceIP) { this.deviceID = deviceIP; }
	public int getPort() { return port; }
	public void setPort(int port) { this.port = port; }
	public String getCommRead() { return commRead; }
	public void setCommRead(String commRead) { this.commRead = commRead; }
	public String getCommReadWrite() { return commReadWrite; }
	public void setCommReadWrite(String commReadWrite) { this.commReadWrite = commReadWrite; }
	public int getVersion() { return version; }
	public void setVersion(int version) { this.version = version; }
	public int getRetries() { return retries; }
	public void setRetries(int retries) { this.retries = retries; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int timeout) { this.timeout = timeout; }
	public String getV3UserName() { return v3UserName; }
	public void setV3UserName(String v3UserName) { this.v3UserName = v3UserName; }
	public String getV3AuthProtocol() { return v3AuthProtocol; }
	public void setV3AuthProtocol(String v3AuthProtocol) { this.v3AuthProtocol = v3AuthProtocol; }
	public String getV3AuthPassword() { return v3AuthPassword; }
	public void setV3AuthPassword(String v3AuthPassword) { this.v3AuthPassword = v3AuthPassword; }
	public String getV3PrivProtocol() { return v3PrivProtocol; }
	public void setV3PrivProtocol(String v3PrivProtocol) { this.v3PrivProtocol = v3PrivProtocol; }
	public String getV3PrivPassword() { return v3PrivPassword; }
	public void setV3PrivPassword(String v3PrivPassword) { this.v3PrivPassword = v3PrivPassword; }
}
