/* Stand-in for the host's IpAddrEntry: an IP address of a port. */
package com.obviro.ddi.net.app.data;

public class IpAddrEntry {

	private String oid;
	private String address;
	private String netMask;

	public IpAddrEntry(String oid, String address, String netMask) {
		this.oid = oid;
		this.address = address;
		this.netMask = netMask;
	}

	public String getOid() { return oid; }
	public String getAddress() { return address; }
	public String getNetMask() { return netMask; }
}
