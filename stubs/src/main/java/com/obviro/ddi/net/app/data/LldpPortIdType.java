/* Stand-in for the host's LldpPortIdType: LLDP port id subtype; a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum LldpPortIdType {
	IF_ALIAS(1), PORT_COMPONENT(2), MAC_ADDR(3), NETWORK_ADDR(4), IF_NAME(5), AGENT_CIRCUIT_ID(6), LOCAL(7);

	private final int value;

	LldpPortIdType(int value) {
		this.value = value;
	}

	public static LldpPortIdType valueOf(int value) {
		for (LldpPortIdType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
