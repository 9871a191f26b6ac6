/* Stand-in for the host's IPv6AddrEntry: an IPv6 address of a port. */
package com.obviro.ddi.net.app.data;

public class IPv6AddrEntry {

	private String oid;
	private String address;
	private int prefixLength;
	private IPv6AddrType type;
	private IPv6AddrStatus status;

	public IPv6AddrEntry(String oid, String address, int prefixLength, IPv6AddrType type, IPv6AddrStatus status) {
		this.oid = oid;
		this.address = address;
		this.prefixLength = prefixLength;
		this.type = type;
		this.status = status;
	}

	public String getOid() { return oid; }
	public String getAddress() { return address; }
	public int getPrefixLength() { return prefixLength; }
	public IPv6AddrType getType() { return type; }
	public IPv6AddrStatus getStatus() { return status; }
}
