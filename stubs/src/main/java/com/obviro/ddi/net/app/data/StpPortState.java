/* Stand-in for the host's StpPortState: spanning-tree state of a port (dot1dStpPortState); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum StpPortState {
	DISABLED(1), BLOCKING(2), LISTENING(3), LEARNING(4), FORWARDING(5), BROKEN(6);

	private final int value;

	StpPortState(int value) {
		this.value = value;
	}

	public static StpPortState valueOf(int value) {
		for (StpPortState v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
