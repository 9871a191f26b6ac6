/* Stand-in for the host's VlanStatus: how a VLAN was created (dot1qVlanStatus); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum VlanStatus {
	OTHER(1), PERMANENT(2), DYNAMIC_GVRP(3);

	private final int value;

	VlanStatus(int value) {
		this.value = value;
	}

	public static VlanStatus valueOf(int value) {
		for (VlanStatus v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
