package com.obviro.devicedriver.base.ddi.net;

import com.obviro.devicedriver.base.mibs.rfc1213.IpNetToMediaTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

/**
 * This class filters out incomplete entries in the RFC-1213 IpNetToMedia table that have a missing or invalid ipNetToMediaNetAddress or ipNetToMediaPhysAddress.
 */

class IpNetToMediaFilter implements TableEntryFilter<IpNetToMediaTable> {
	@Override
	public boolean accept(IpNetToMediaTable entry) {
		// Only the length is checked: a 17-character string such as "00:1a:2b:3c:4d:5e" passes,
		// and any other length or null is rejected.
		return entry.getNetAddress() != null
				&& entry.getPhysAddress() != null && entry.getPhysAddress().length() == "XX:XX:XX:XX:XX:XX".length();
	}
}
