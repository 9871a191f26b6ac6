/* Stand-in for the host's RCSystemGroupNPC: what discovery learnt of a device (system group,
   serial number, protocol, port, authentication, discovery device); plain fields. */
package com.obviro.redcell.rci.discovery.equipment;

import com.obviro.runtime.OWNPBean;

import java.io.Serializable;

public class RCSystemGroupNPC extends OWNPBean {
	private Serializable discoveryDevice;
	private int port;
	private String protocol;
	private String sysDescr;
	private String sysObjectID;
	private String sysName;
	private String sysLocation;
	private String serialNumber;
	private String authenticationOID;
	private String authenticationID;

	public Serializable getDiscoveryDevice() { return discoveryDevice; }
	public void setDiscoveryDevice(Serializable pValue) { discoveryDevice = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public String getProtocol() { return protocol; }
	public void setProtocol(String pValue) { protocol = pValue; }
	public String getSysDescr() { return sysDescr; }
	public void setSysDescr(String pValue) { sysDescr = pValue; }
	public String getSysObjectID() { return sysObjectID; }
	public void setSysObjectID(String pValue) { sysObjectID = pValue; }
	public String getSysName() { return sysName; }
	public void setSysName(String pValue) { sysName = pValue; }
	public String getSysLocation() { return sysLocation; }
	public void setSysLocation(String pValue) { sysLocation = pValue; }
	public String getSerialNumber() { return serialNumber; }
	public void setSerialNumber(String pValue) { serialNumber = pValue; }
	public String getAuthenticationOID() { return authenticationOID; }
	public void setAuthenticationOID(String pValue) { authenticationOID = pValue; }
	public String getAuthenticationID() { return authenticationID; }
	public void setAuthenticationID(String pValue) { authenticationID = pValue; }
}
