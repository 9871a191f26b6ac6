package com.obviro.devicedriver.base.ddi.net;

import com.obviro.devicedriver.base.mibs.qbridge.Dot1qTpFdbTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

/**
 * This class determines which Q-BRIDGE-MIB Dot1qTpFdb table entries to allow by testing
 * if the port number value is greater than zero and status is not invalid.
 */

class Dot1qTpFdbTableFilter implements TableEntryFilter<Dot1qTpFdbTable> {
	@Override
	public boolean accept(Dot1qTpFdbTable entry) {
		// Port 0 means the port is unknown and status 2 is invalid; both must be ruled out.
		return entry.getTpFdbPort() > 0 && entry.getTpFdbStatus() != 2;
	}
}
