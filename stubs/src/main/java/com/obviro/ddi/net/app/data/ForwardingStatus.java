/* Stand-in for the host's ForwardingStatus: status of a forwarding entry (dot1dTpFdbStatus); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum ForwardingStatus {
	OTHER(1), INVALID(2), LEARNED(3), SELF(4), MGMT(5);

	private final int value;

	ForwardingStatus(int value) {
		this.value = value;
	}

	public static ForwardingStatus valueOf(int value) {
		for (ForwardingStatus v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
