/*
 * Plain holder for one zone: its VSAN and zone indexes, its name, an OID string and two FCList
 * member lists, with a reflection-based toString that prints every field. getIndexBaseComparator
 * supplies an ordering by zone index for sorting lists of these entries.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ZoneEntry {

	private int m_zoneIndex;
	private int m_vsanIndex;
	private String m_zoneName;
	private FCList m_zoneMemberList;
	private FCList m_aliasMemberList;
	private String m_oid;

	public String getOid() {
		return m_oid;
	}

	public void setOid(String oid) {
		this.m_oid = oid;
	}

	public int getVsanIndex() {
		return m_vsanIndex;
	}

	public void setVsanIndex(int vsanIndex) {
		m_vsanIndex = vsanIndex;
	}

	public int getZoneIndex() {
		return m_zoneIndex;
	}

	public void setZoneIndex(int zoneIndex) {
		m_zoneIndex = zoneIndex;
	}

	public FCList getZoneMemberList() {
		return m_zoneMemberList;
	}

	public void setZoneMemberList(FCList zoneMemberList) {
		m_zoneMemberList = zoneMemberList;
	}

	public String getZoneName() {
		return m_zoneName;
	}

	public void setZoneName(String zoneName) {
		m_zoneName = zoneName;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public FCList getAliasMemberList() {
		return m_aliasMemberList;
	}

	public void setAliasMemberList(FCList aliasMemberList) {
		m_aliasMemberList = aliasMemberList;
	}

	/**
	 * Orders by zone index alone, so entries from different VSANs that share a zone index compare
	 * as equal; the raw Comparator casts both arguments and throws ClassCastException for any
	 * other type.
	 */
	public static Comparator getIndexBaseComparator() {
		return new Comparator() {

			@Override
			public int compare(Object d1, Object d2) {
				Integer index1 = new Integer(((ZoneEntry) d1).getZoneIndex());
				Integer index2 = new Integer(((ZoneEntry) d2).getZoneIndex());
				return index1.compareTo(index2);
			}
		};
	}

}
