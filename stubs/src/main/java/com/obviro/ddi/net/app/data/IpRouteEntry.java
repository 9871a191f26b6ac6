/* Stand-in for the host's IpRouteEntry: a route through a port. */
package com.obviro.ddi.net.app.data;

public class IpRouteEntry {

	private String oid;
	private String dest;
	private String mask;
	private String nexthop;
	private RouteType type;
	private RouteProtocol protocol;

	public IpRouteEntry(String oid, String dest, String mask, String nexthop, RouteType type, RouteProtocol protocol) {
		this.oid = oid;
		this.dest = dest;
		this.mask = mask;
		this.nexthop = nexthop;
		this.type = type;
		this.protocol = protocol;
	}

	public String getOid() { return oid; }
	public String getDest() { return dest; }
	public String getMask() { return mask; }
	public String getNexthop() { return nexthop; }
	public RouteType getType() { return type; }
	public RouteProtocol getProtocol() { return protocol; }
}
