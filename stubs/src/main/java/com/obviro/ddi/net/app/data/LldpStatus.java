/* Stand-in for the host's LldpStatus: LLDP admin status of a port; a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum LldpStatus {
	TX_ONLY(1), RX_ONLY(2), TX_AND_RX(3), DISABLE(4);

	private final int value;

	LldpStatus(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static LldpStatus valueOf(int value) {
		for (LldpStatus v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
