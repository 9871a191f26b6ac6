/*
 * Accepts a ZoneEntry whose VSAN index equals the one given to the constructor; passing an object
 * of another type throws ClassCastException.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.collections.Predicate;

public class ZoneEntryInVsanPredicate implements Predicate {

	private int m_vsanIndex;

	public ZoneEntryInVsanPredicate(int vsanIndex) {
		m_vsanIndex = vsanIndex;
	}

	@Override
	public boolean evaluate(Object obj) {
		ZoneEntry aZoneEntry = (ZoneEntry) obj;
		return aZoneEntry.getVsanIndex() == m_vsanIndex;
	}
}
