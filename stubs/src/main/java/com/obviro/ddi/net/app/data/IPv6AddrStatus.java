/* Stand-in for the host's IPv6AddrStatus: status of an IPv6 address (ipv6AddrStatus); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum IPv6AddrStatus {
	PREFERRED(1), DEPRECATED(2), INVALID(3), INACCESSIBLE(4), UNKNOWN(5);

	private final int value;

	IPv6AddrStatus(int value) {
		this.value = value;
	}

	public static IPv6AddrStatus getById(int value) {
		for (IPv6AddrStatus v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
