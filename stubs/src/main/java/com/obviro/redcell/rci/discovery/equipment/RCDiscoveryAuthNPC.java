/* Stand-in for the host's RCDiscoveryAuthNPC: an authentication offered to discovery (id, type,
   stored authentication OID, port, timeout); plain fields. */
package com.obviro.redcell.rci.discovery.equipment;

import com.obviro.runtime.OWNPBean;

public class RCDiscoveryAuthNPC extends OWNPBean {
	private String id;
	private String type;
	private String authenticationOID;
	private int port;
	private int timeout;

	public String getID() { return id; }
	public void setID(String pValue) { id = pValue; }
	public String getType() { return type; }
	public void setType(String pValue) { type = pValue; }
	public String getAuthenticationOID() { return authenticationOID; }
	public void setAuthenticationOID(String pValue) { authenticationOID = pValue; }
	public int getPort() { return port; }
	public void setPort(int pValue) { port = pValue; }
	public int getTimeout() { return timeout; }
	public void setTimeout(int pValue) { timeout = pValue; }
}
