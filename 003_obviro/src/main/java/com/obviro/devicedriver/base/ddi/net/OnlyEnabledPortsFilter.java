/*
 * Table-entry filter that keeps an LLDP port-config row unless its admin status equals the DISABLE
 * value, so rows with any other status value pass.
 */
package com.obviro.devicedriver.base.ddi.net;

import com.obviro.ddi.net.app.data.LldpStatus;
import com.obviro.devicedriver.base.mibs.lldp.LldpPortConfigTable;
import com.obviro.devicedriver.base.snmpapi.TableEntryFilter;

class OnlyEnabledPortsFilter implements TableEntryFilter<LldpPortConfigTable> {

	@Override
	public boolean accept(LldpPortConfigTable entry) {
		return entry.getAdminStatus() != LldpStatus.DISABLE.getValue();
	}

}
