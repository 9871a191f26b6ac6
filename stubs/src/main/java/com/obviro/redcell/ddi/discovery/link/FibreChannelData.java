/* Stand-in for the host's FibreChannelData: fibre channel link data (local port WWN and OID, remote
   port WWN); plain fields. */
package com.obviro.redcell.ddi.discovery.link;

public class FibreChannelData extends LinkDataSet {
	private String localPortWWN;
	private String localPortOid;
	private String remotePortWWN;

	public void setLocalPortWWN(String pValue) { localPortWWN = pValue; }
	public void setLocalPortOid(String pValue) { localPortOid = pValue; }
	public void setRemotePortWWN(String pValue) { remotePortWWN = pValue; }
	public String getLocalPortWWN() { return localPortWWN; }
	public String getLocalPortOid() { return localPortOid; }
	public String getRemotePortWWN() { return remotePortWWN; }
}
