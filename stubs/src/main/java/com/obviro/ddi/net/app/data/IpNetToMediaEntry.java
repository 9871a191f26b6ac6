/* Stand-in for the host's IpNetToMediaEntry: an ARP entry on a port. */
package com.obviro.ddi.net.app.data;

public class IpNetToMediaEntry {

	private String oid;
	private String physAddress;
	private String netAddress;

	public IpNetToMediaEntry(String oid, String physAddress, String netAddress) {
		this.oid = oid;
		this.physAddress = physAddress;
		this.netAddress = netAddress;
	}

	public String getOid() { return oid; }
	public String getPhysAddress() { return physAddress; }
	public String getNetAddress() { return netAddress; }
}
