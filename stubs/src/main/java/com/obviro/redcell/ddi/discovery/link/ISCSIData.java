/* Stand-in for the host's ISCSIData: one iSCSI link (local port, local and remote qualified names);
   plain fields. */
package com.obviro.redcell.ddi.discovery.link;

public class ISCSIData extends LinkDataSet {
	private String localPortOid;
	private String localPortQualifiedName;
	private String remotePortQualifiedName;

	public String getLocalPortOid() { return localPortOid; }
	public void setLocalPortOid(String pValue) { localPortOid = pValue; }
	public String getLocalPortQualifiedName() { return localPortQualifiedName; }
	public void setLocalPortQualifiedName(String pValue) { localPortQualifiedName = pValue; }
	public String getRemotePortQualifiedName() { return remotePortQualifiedName; }
	public void setRemotePortQualifiedName(String pValue) { remotePortQualifiedName = pValue; }
}
