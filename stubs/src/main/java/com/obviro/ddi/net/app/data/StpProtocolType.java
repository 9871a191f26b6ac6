/* Stand-in for the host's StpProtocolType: spanning-tree protocol (dot1dStpProtocolSpecification; the Cisco kinds have no number there); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum StpProtocolType {
	UNKNOWN(1), DEC_LB100(2), IEEE_8021D(3), PVSTP_PLUS(0), MISTP(0), MISTP_PVST_PLUS(0), MST(0), RAPID_PVST_PLUS(0);

	private final int value;

	StpProtocolType(int value) {
		this.value = value;
	}

	public static StpProtocolType valueOf(int value) {
		for (StpProtocolType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
