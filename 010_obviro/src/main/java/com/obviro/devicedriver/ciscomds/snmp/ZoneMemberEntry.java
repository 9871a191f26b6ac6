/*
 * Plain holder for one zone member, identified by its VSAN index, zone index and member index, and
 * carrying a member type and a ZoneMemberID. The index comparator sorts these index triples in
 * order, so members of the same zone within the same VSAN end up next to each other.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ZoneMemberEntry {

	private int m_vsanIndex;
	private int m_memberType;
	private int m_zoneIndex;
	private int m_zoneMemberIndex;
	private ZoneMemberID m_zoneMemberID;

	/**
	 * Leaves every int at 0 and the member ID null until the setters are called.
	 */
	public ZoneMemberEntry() {}

	public ZoneMemberEntry(int vsanIndex, int memberType, int zoneIndex, int zoneMemberIndex, ZoneMemberID zoneMemberID) {
		this.m_vsanIndex = vsanIndex;
		this.m_memberType = memberType;
		this.m_zoneIndex = zoneIndex;
		this.m_zoneMemberIndex = zoneMemberIndex;
		this.m_zoneMemberID = zoneMemberID;
	}

	public ZoneMemberID getZoneMemberID() {
		return m_zoneMemberID;
	}

	public void setZoneMemberID(ZoneMemberID zoneMemberID) {
		this.m_zoneMemberID = zoneMemberID;
	}

	public int getZoneMemberIndex() {
		return m_zoneMemberIndex;
	}

	public void setZoneMemberIndex(int zoneMemberIndex) {
		this.m_zoneMemberIndex = zoneMemberIndex;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public int getVsanIndex() {
		return m_vsanIndex;
	}

	public void setVsanIndex(int vsanIndex) {
		this.m_vsanIndex = vsanIndex;
	}

	public int getZoneIndex() {
		return m_zoneIndex;
	}

	public void setZoneIndex(int zoneIndex) {
		this.m_zoneIndex = zoneIndex;
	}

	public int getMemberType() {
		return m_memberType;
	}

	public void setMemberType(int memberType) {
		this.m_memberType = memberType;
	}

	public static Comparator getIndexBaseComparator() {
		return new Comparator() {

			@Override
			public int compare(Object d1, Object d2) {
				ZoneMemberEntry entryA = (ZoneMemberEntry) d1;
				ZoneMemberEntry entryB = (ZoneMemberEntry) d2;
				// Compares VSAN first, then zone, then member index, and ignores type and ID:
				// (1,2,5) against (1,3,1) returns 2 - 3 = -1. Results come from int subtraction,
				// so the sign is right only while each difference fits in an int, as it does for
				// non-negative indexes.
				if (entryA.getVsanIndex() != entryB.getVsanIndex()) { return entryA.getVsanIndex() - entryB.getVsanIndex(); }
				if (entryA.getZoneIndex() != entryB.getZoneIndex()) { return entryA.getZoneIndex() - entryB.getZoneIndex(); }
				if (entryA.getZoneMemberIndex() != entryB.getZoneMemberIndex()) { return entryA.getZoneMemberIndex() - entryB.getZoneMemberIndex(); }
				return 0;
			}
		};
	}
}
