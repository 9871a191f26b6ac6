/* Stand-in for the host's RouteProtocol: how a route was learned (ipRouteProto); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum RouteProtocol {
	OTHER(1), LOCAL(2), NETMGMT(3), ICMP(4), EGP(5), GGP(6), HELLO(7), RIP(8), IS_IS(9), ES_IS(10), CISCO_IGRP(11), BBN_SPF_IGP(12), OSPF(13), BGP(14);

	private final int value;

	RouteProtocol(int value) {
		this.value = value;
	}

	public static RouteProtocol valueOf(int value) {
		for (RouteProtocol v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
