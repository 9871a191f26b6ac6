package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.BgpPeerState;
import com.obviro.devicedriver.base.mibs.bgp.BgpPeerTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

import java.util.Set;

/**
 * This class determines which BGP peer table entries should be accepted based on the desired BGP states.
 */

class BgpPeerEntryFilter implements TableEntryFilter<BgpPeerTable> {
	private Set<BgpPeerState> states = null;

	public BgpPeerEntryFilter(Set<BgpPeerState> states) {
		this.states = states;
	}

	@Override
	public boolean accept(BgpPeerTable entry) {
		try {
			// With a null set every entry passes and valueOf is not called. Otherwise, a state
			// code valueOf rejects lands in the catch and is dropped.
			return (states == null || states.contains(BgpPeerState.valueOf(entry.getState()))) ? true : false;
		}
		catch (IllegalArgumentException e) {
			// found undefined state
			return false;
		}
	}
}
