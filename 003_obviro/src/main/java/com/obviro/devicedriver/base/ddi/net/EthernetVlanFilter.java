package com.obviro.devicedriver.base.ddi.net;

import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;
import com.obviro.devicedriver.cisco.mibs.ciscovtp.VtpVlanTable;

/**
 * This class determines which VTP table entries to allow by determining if the VLAN is of type Ethernet.
 */

class EthernetVlanFilter implements TableEntryFilter<VtpVlanTable> {
	@Override
	public boolean accept(VtpVlanTable entry) {
		// Type 1 is Ethernet; every other VLAN type is rejected.
		return entry.getVtpVlanType() == 1;
	}
}
