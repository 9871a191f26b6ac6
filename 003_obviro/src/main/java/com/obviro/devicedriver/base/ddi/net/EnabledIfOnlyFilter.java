package com.obviro.devicedriver.base.ddi.net;

import com.obviro.devicedriver.base.mibs.ciscocdp.CdpInterfaceTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

/**
 * This class determines which Cisco CDP interface table entries to allow by testing if CDP is enabled on that interface.
 */

class EnabledIfOnlyFilter implements TableEntryFilter<CdpInterfaceTable> {

	/**
	 * Holds no state, so one instance can be reused for any number of table reads.
	 */
	public EnabledIfOnlyFilter() {
		// Nothing to initialize
	}

	@Override
	public boolean accept(CdpInterfaceTable entry) {
		return entry.isEnable();
	}

}
