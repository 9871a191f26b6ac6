/* Stand-in for the host's EquipmentCredentialsNPC: the credentials of a device for one protocol
   (address, port, timeout, retries, version, protocol type); plain fields. */
package com.obviro.redcell.rci.auth;

import com.obviro.runtime.OWNPBean;

import java.util.Objects;

public class EquipmentCredentialsNPC extends OWNPBean {
	private String deviceID;
	private String hostName;
	private int port;
	private int timeout;
	private int retries;
	private int version;
	private int protocolType;

	public String getDeviceID() { return deviceID; }
	public void setDeviceID(String pValue) { deviceID = pValue; }
	public String getHostName() { return hostName; }
	public void setHostName(String pValue) { hostName = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int pValue) { timeout = pValue; }
	public int getRetries() { return retries; }
	public void setRetries(int pValue) { retries = pValue; }
	public int getVersion() { return version; }
	public void setVersion(int pValue) { version = pValue; }
	public int getProtocolType() { return protocolType; }
	public void setProtocolType(int pValue) { protocolType = pValue; }

	/** Whether pOther is of the same class and holds the same values. */
	public boolean contentEquals(EquipmentCredentialsNPC pOther) {
		if (pOther == null || pOther.getClass() != getClass()) return false;
		for (String _name : readPropertyNames()) {
			if (!Objects.equals(readProperty(_name), pOther.readProperty(_name))) return false;
		}
		return true;
	}
}
