package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One row loaded by DmTable. The VSAN index comes from the row OID, and the other fields come from
 * the row's columns.
 */
public class DmEntry {

	private int m_dmConfigDomainId;

	private int m_dmDomainId;

	private String m_dmFabricName;

	private String m_dmPrincipleSwitchWwn;

	private int m_vsanIndex;

	public DmEntry() {
		// no-op
	}

	/**
	 * @return Returns the m_dmDomainId.
	 */
	public int getDmDomainId() {
		return m_dmDomainId;
	}

	/**
	 * @param dmDomainId The m_dmDomainId to set.
	 */
	public void setDmDomainId(int dmDomainId) {
		m_dmDomainId = dmDomainId;
	}

	/**
	 * @return Returns the m_dmFabricName.
	 */
	public String getDmFabricName() {
		return m_dmFabricName;
	}

	/**
	 * @param dmFabricName The m_dmFabricName to set.
	 */
	public void setDmFabricName(String dmFabricName) {
		m_dmFabricName = dmFabricName;
	}

	/**
	 * @return Returns the m_dmPrincipleSwitchWwn.
	 */
	public String getDmPrincipleSwitchWwn() {
		return m_dmPrincipleSwitchWwn;
	}

	/**
	 * @param dmPrincipleSwitchWwn The m_dmPrincipleSwitchWwn to set.
	 */
	public void setDmPrincipleSwitchWwn(String dmPrincipleSwitchWwn) {
		m_dmPrincipleSwitchWwn = dmPrincipleSwitchWwn;
	}

	/**
	 * @return Returns the m_vsanIndex.
	 */
	public int getVsanIndex() {
		return m_vsanIndex;
	}

	/**
	 * @param vsanIndex The m_vsanIndex to set.
	 */
	public void setVsanIndex(int vsanIndex) {
		m_vsanIndex = vsanIndex;
	}

	/**
	 * Only the VSAN index is compared. Two entries for the same VSAN with different domain ids or
	 * names are equal, so a set keeps just one of them.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof DmEntry)) {
			return false;
		}
		DmEntry otherDmEntry = (DmEntry) other;
		return otherDmEntry.getVsanIndex() == this.getVsanIndex();
	}

	/**
	 * Matches equals by hashing only the VSAN index. Keep the two in step if either changes.
	 */
	public int hashCode() {
		return this.getVsanIndex();
	}

	/**
	 * Raw comparator that sorts by ascending VSAN index. It casts both arguments, so a non-DmEntry
	 * element throws ClassCastException.
	 */
	public static java.util.Comparator getIndexBaseComparator() {
		return new java.util.Comparator() {
			public int compare(Object d1, Object d2) {
				Integer index1 = new Integer(((DmEntry) d1).getVsanIndex());
				Integer index2 = new Integer(((DmEntry) d2).getVsanIndex());
				return index1.compareTo(index2);
			}
		};
	}

	public String toString() {
		return ReflectionToStringBuilder.toString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * @return Returns the m_dmConfigDomainId.
	 */
	public int getDmConfigDomainId() {
		return m_dmConfigDomainId;
	}

	/**
	 * @param dmConfigDomainId The m_dmConfigDomainId to set.
	 */
	public void setDmConfigDomainId(int dmConfigDomainId) {
		m_dmConfigDomainId = dmConfigDomainId;
	}
}
