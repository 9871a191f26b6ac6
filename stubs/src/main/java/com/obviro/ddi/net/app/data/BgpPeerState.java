/* Stand-in for the host's BgpPeerState: state of a BGP peer session (bgpPeerState); a number that names no constant gives null. */
package com.obviro.ddi.net.app.data;

public enum BgpPeerState {
	IDLE(1), CONNECT(2), ACTIVE(3), OPENSENT(4), OPENCONFIRM(5), ESTABLISHED(6);

	private final int value;

	BgpPeerState(int value) {
		this.value = value;
	}

	public static BgpPeerState valueOf(int value) {
		for (BgpPeerState v : values()) {
			if (v.value == value && value > 0) {
				return v;
			}
		}
		return null;
	}
}
