/* Stand-in for the host's LldpChassisIdType: LLDP chassis id subtype; a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum LldpChassisIdType {
	CHASSIS_COMPONENT(1), IF_ALIAS(2), PORT_COMPONENT(3), MAC_ADDR(4), NETWORK_ADDR(5), IF_NAME(6), LOCAL(7);

	private final int value;

	LldpChassisIdType(int value) {
		this.value = value;
	}

	public static LldpChassisIdType valueOf(int value) {
		for (LldpChassisIdType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
