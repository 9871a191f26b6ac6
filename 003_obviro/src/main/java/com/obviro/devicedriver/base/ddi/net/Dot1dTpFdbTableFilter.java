package com.obviro.devicedriver.base.ddi.net;

import com.obviro.devicedriver.base.mibs.bridge.Dot1dTpFdbTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

/**
 * This class determines which BRIDGE-MIB Dot1dTpFdb table entries to allow by testing if the port number value is greater than zero and status is not invalid.
 */

class Dot1dTpFdbTableFilter implements TableEntryFilter<Dot1dTpFdbTable> {
	@Override
	public boolean accept(Dot1dTpFdbTable entry) {
		// Port 0 means the port is unknown and status 2 is invalid; both must be ruled out.
		return entry.getPort() > 0 && entry.getStatus() != 2;
	}
}
