/* Stand-in for the host's VlanFrameType: frames a port admits (dot1qPortAcceptableFrameTypes); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum VlanFrameType {
	ADMIT_ALL(1), ADMIT_ONLY_VLAN_TAGGED(2);

	private final int value;

	VlanFrameType(int value) {
		this.value = value;
	}

	public static VlanFrameType valueOf(int value) {
		for (VlanFrameType v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
