/* Stand-in for the host's IPv6AddrType: origin of an IPv6 address (ipv6AddrType); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum IPv6AddrType {
	STATELESS(1), STATEFUL(2), UNKNOWN(3);

	private final int value;

	IPv6AddrType(int value) {
		this.value = value;
	}

	public static IPv6AddrType getById(int value) {
		for (IPv6AddrType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
