/*
 * Holds a zone member identifier in one of two forms, wwn or intf, and converts between the
 * space-separated hex strings read over SNMP and the stored member ID. The main constructor parses
 * such a string, generateId builds an identifier from an FCPort, and asSnmpMemberIDString rebuilds
 * a quoted string for writing back. In wwn form the member ID is the colon-separated wwn; in intf
 * form it is the decimal ifIndex, with the wwn kept separately. equals and hashCode use only the
 * member ID.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.devicedriver.storage.smis.model.FCPort;
import com.obviro.devicedriver.storage.smis.model.FCWwnPort;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.log4j.Logger;

public class ZoneMemberID {

	private static final Logger log4j = Logger.getLogger(ZoneMemberID.class);

	private MemberIdKind m_format;
	private String m_memberID;
	private int m_ifIndex;
	private String m_wwn;

	public ZoneMemberID(MemberIdKind format, String value) {
		m_format = format;
		// Other kinds are only logged here and then reach the last branch, which stores
		// placeholder strings.
		if (format != MemberIdKind.wwn && format != MemberIdKind.intf) {
			log4j.error("UNSUPPORTED MEMBER ID TYPE");
			Thread.dumpStack();
		}
		if (format.equals(MemberIdKind.wwn)) {
			String wwn = value.trim();
			wwn = wwn.replaceAll(" ", ":");
			m_wwn = wwn;
			m_memberID = wwn;
		} else if (format.equals(MemberIdKind.intf)) {
			// first 4 bytes hold the ifIndex in hex, the rest is the wwn
			String hexDigits = StringUtils.remove(value, ' ');
			// For example, "01 00 00 05 20 ..." gives hex "01000005" and ifIndex 16777221; fewer
			// than 8 hex digits throws StringIndexOutOfBoundsException.
			String sIndex = hexDigits.substring(0, 8);
			int ifIndex = Integer.parseInt(sIndex, 16);
			// Offset 12 is measured on the spaced string, where four bytes take 12 characters, so
			// the wwn starts at the fifth byte.
			if (value.length() > 12) {
				String wwn = value.substring(12).trim();
				wwn = wwn.replaceAll(" ", ":");
				m_wwn = wwn;
			} else {
				log4j.error("Unexpected value for memberID <" + value + ">... Couldn't extract the wwn value.");
			}
			m_memberID = "" + ifIndex;
			m_ifIndex = ifIndex;
		} else {
			log4j.error("Not supporting the memberID format <" + format + ">");
			m_memberID = "UNSUPPORTED_TYPE_ID";
			m_wwn = "UNSUPPRTED_TYPE_WWN";
		}
	}

	/**
	 * formatType is the MemberIdKind ordinal; an out-of-range value throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public ZoneMemberID(int formatType, String value) {
		this(MemberIdKind.values()[formatType], value);
	}

	private ZoneMemberID() {}

	public String parseIntf(String value) {
		String sIndex = StringUtils.remove(value, ' ');
		sIndex = sIndex.substring(0, 8);
		int ifIndex = Integer.parseInt(sIndex, 16);
		return "" + ifIndex;
	}

	/**
	 * Any non-null port that is not an FCWwnPort takes the intf branch and gets its decimal
	 * ifIndex as member ID. A null wwn leaves m_wwn unset and, in wwn form, leaves the member ID
	 * null.
	 */
	public static ZoneMemberID generateId(FCPort fcport) {
		ZoneMemberID memberID = new ZoneMemberID();
		String wwn = null;
		if (fcport.getWwn() != null) {
			wwn = fcport.getWwn().trim();
			wwn = wwn.replaceAll(" ", ":");
			memberID.setWwn(wwn);
		} else {
			Thread.dumpStack();
		}
		memberID.setIfIndex(fcport.getIfIndex());

		if (fcport instanceof FCWwnPort) {
			memberID.setFormat(MemberIdKind.wwn);
			memberID.setMemberID(wwn);
		} else if (fcport instanceof FCPort) {
			memberID.setFormat(MemberIdKind.intf);
			memberID.setMemberID("" + fcport.getIfIndex());
		}
		return memberID;
	}

	public MemberIdKind getFormat() {
		return m_format;
	}

	public void setFormat(MemberIdKind format) {
		if (format != MemberIdKind.wwn && format != MemberIdKind.intf) {
			log4j.error("UNSUPPORTED MEMBER ID TYPE");
			Thread.dumpStack();
		}
		m_format = format;
	}

	public String getMemberID() {
		return m_memberID;
	}

	public void setMemberID(String memberID) {
		m_memberID = memberID;
	}

	public String asSnmpMemberIDString() {
		String id = "";
		if (m_format.equals(MemberIdKind.wwn)) {
			id = m_memberID;
		} else if (m_format.equals(MemberIdKind.intf)) {
			id = ifIndexToMemberID();
		}

		// The result is wrapped in single quotes, so a wwn member "20:00" comes back as "'20:00'".
		return "'" + id + "'";
	}

	public String getWwn() {
		return m_memberID;
	}

	@Override
	public boolean equals(Object other) {
		if (other.getClass().getName() != this.getClass().getName()) return false;
		ZoneMemberID otherId = (ZoneMemberID) other;
		return otherId.m_memberID.equals(this.m_memberID);
	}

	@Override
	public int hashCode() {
		return getMemberID().hashCode();
	}

	/**
	 * Rebuilds the intf string: member ID 16777221 gives hex "1000005", which is padded to
	 * "01000005" and split into "01 00 00 05"; the wwn is then appended and spaces become colons.
	 * The member ID must be a decimal integer.
	 */
	private String ifIndexToMemberID() {
		int ifIndex = Integer.parseInt(getMemberID());
		String sindex = Integer.toHexString(ifIndex);

		if (sindex.length() >= 8) {
			sindex = sindex.substring(0, 8);
		}
		String s = "";
		if (sindex.length() % 2 != 0) sindex = "0" + sindex;
		for (int i = 0; i < sindex.length() - 1; i++) {
			if (i % 2 == 0) {
				s += sindex.substring(i, i + 2);
				if (i != sindex.length()) s += " ";
			}

		}
		s = s.trim();
		s += " " + m_wwn;
		s = s.trim();
		s = s.replaceAll(" ", ":");
		return s;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	public int getIfIndex() {
		return m_ifIndex;
	}

	public void setIfIndex(int ifIndex) {
		m_ifIndex = ifIndex;
	}

	public void setWwn(String wwn) {
		m_wwn = wwn;
	}

}
