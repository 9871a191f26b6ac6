/* Stand-in for the host's GetSNMPAuthenticationParamsForEquipmentParamSet: asks for the SNMP
   parameters of the device with a key; plain fields. */
package com.obviro.redcell.inventory.auth;

import com.obviro.runtime.OWEvent;

public class GetSNMPAuthenticationParamsForEquipmentParamSet extends OWEvent {
	private String networkResourceKey;
	private String ipAddress;
	private int port;
	private int ezAuthVersion;
	private String readCommunity;
	private String v3UserName;
	private String v3AuthProtocol;
	private String v3AuthPassword;
	private String v3PrivProtocol;
	private String v3PrivPassword;

	public String getNetworkResourceKey() { return networkResourceKey; }
	public void setNetworkResourceKey(String pValue) { networkResourceKey = pValue; }
	public String getIPAddress() { return ipAddress; }
	public void setIPAddress(String pValue) { ipAddress = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public int getEZAuthVersion() { return ezAuthVersion; }
	public void setEZAuthVersion(int pValue) { ezAuthVersion = pValue; }
	public String getReadCommunity() { return readCommunity; }
	public void setReadCommunity(String pValue) { readCommunity = pValue; }
	public String getV3UserName() { return v3UserName; }
	public void setV3UserName(String pValue) { v3UserName = pValue; }
	public String getV3AuthProtocol() { return v3AuthProtocol; }
	public void setV3AuthProtocol(String pValue) { v3AuthProtocol = pValue; }
	public String getV3AuthPassword() { return v3AuthPassword; }
	public void setV3AuthPassword(String pValue) { v3AuthPassword = pValue; }
	public String getV3PrivProtocol() { return v3PrivProtocol; }
	public void setV3PrivProtocol(String pValue) { v3PrivProtocol = pValue; }
	public String getV3PrivPassword() { return v3PrivPassword; }
	public void setV3PrivPassword(String pValue) { v3PrivPassword = pValue; }
}
