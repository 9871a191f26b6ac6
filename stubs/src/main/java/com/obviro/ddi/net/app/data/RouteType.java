/* Stand-in for the host's RouteType: kind of route (ipRouteType); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum RouteType {
	OTHER(1), INVALID(2), DIRECT(3), INDIRECT(4);

	private final int value;

	RouteType(int value) {
		this.value = value;
	}

	public static RouteType valueOf(int value) {
		for (RouteType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
