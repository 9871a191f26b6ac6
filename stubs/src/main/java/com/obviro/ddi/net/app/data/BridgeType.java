/* Stand-in for the host's BridgeType: kind of bridging (dot1dBaseType); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum BridgeType {
	UNKNOWN(1), TRANSPARENT_ONLY(2), SOURCEROUTE_ONLY(3), SRT(4);

	private final int value;

	BridgeType(int value) {
		this.value = value;
	}

	public static BridgeType valueOf(int value) {
		for (BridgeType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
