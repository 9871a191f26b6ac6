/*
 * Holds one VSAN index and the name read for it, as filled by ZoneEnforcedZoneSetTable.loadTable;
 * toString prints every field through reflection in multi-line form.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ZoneEnforcedZoneSetEntry {

	private int m_vsanIndex;
	private String m_zoneEnforcedZoneSetName;

	public int getVsanIndex() {
		return m_vsanIndex;
	}

	public void setVsanIndex(int vsanIndex) {
		m_vsanIndex = vsanIndex;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public String getZoneEnforcedZoneSetName() {
		return m_zoneEnforcedZoneSetName;
	}

	public void setZoneEnforcedZoneSetName(String zoneEnforcedZoneSetName) {
		m_zoneEnforcedZoneSetName = zoneEnforcedZoneSetName;
	}

}
