package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A fabric login entry: a remote node port logged in on an FC interface of
 * this switch.
 */
public class FcIfFLoginEntry {
	/**
	 * There is no equals or hashCode, so two logins with identical values are still distinct in
	 * collections.
	 */
	private int m_ifIndex;

	private int m_vsanIndex;

	private String m_fcIfNxPortNodeName;

	private String m_fcIfNxPortName;

	private String m_fcIfNxPortAddress;

	/**
	 * Leaves both indexes at 0 and all strings null until the setters are called.
	 */
	public FcIfFLoginEntry() {

	}

	/**
	 * @param ifIndex
	 * @param fcIfNxPortNodeName
	 * @param fcIfNxPortName
	 * @param fcIfNxPortAddress
	 */
	public FcIfFLoginEntry(int ifIndex, String fcIfNxPortNodeName,
			String fcIfNxPortName, String fcIfNxPortAddress) {
		// vsanIndex is not set by this constructor and stays 0 until setVsanIndex is called.
		super();
		m_ifIndex = ifIndex;

		m_fcIfNxPortNodeName = fcIfNxPortNodeName;
		m_fcIfNxPortName = fcIfNxPortName;
		m_fcIfNxPortAddress = fcIfNxPortAddress;
	}

	/**
	 * @return Returns the m_fcIfNxPortAddress.
	 */
	public String getFcIfNxPortAddress() {
		return m_fcIfNxPortAddress;
	}

	/**
	 * @param fcIfNxPortAddress The m_fcIfNxPortAddress to set.
	 */
	public void setFcIfNxPortAddress(String fcIfNxPortAddress) {
		this.m_fcIfNxPortAddress = fcIfNxPortAddress;
	}

	/**
	 * @return Returns the m_fcIfNxPortName.
	 */
	public String getFcIfNxPortName() {
		return m_fcIfNxPortName;
	}

	/**
	 * @param fcIfNxPortName The m_fcIfNxPortName to set.
	 */
	public void setFcIfNxPortName(String fcIfNxPortName) {
		this.m_fcIfNxPortName = fcIfNxPortName;
	}

	/**
	 * @return Returns the m_fcIfNxPortNodeName.
	 */
	public String getFcIfNxPortNodeName() {
		return m_fcIfNxPortNodeName;
	}

	/**
	 * @param fcIfNxPortNodeName The m_fcIfNxPortNodeName to set.
	 */
	public void setFcIfNxPortNodeName(String fcIfNxPortNodeName) {
		this.m_fcIfNxPortNodeName = fcIfNxPortNodeName;
	}

	/**
	 * @return Returns the m_ifIndex.
	 */
	public int getIfIndex() {
		return m_ifIndex;
	}

	/**
	 * @param ifIndex The m_ifIndex to set.
	 */
	public void setIfIndex(int ifIndex) {
		this.m_ifIndex = ifIndex;
	}

	/**
	 * Reflection-based, so vsanIndex appears even when it was never set and still reads 0.
	 */
	public String toString() {
		return ReflectionToStringBuilder.toString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * @return Returns the vsanIndex.
	 */
	public int getVsanIndex() {
		return m_vsanIndex;
	}

	/**
	 * @param vsanIndex
	 *            The vsanIndex to set.
	 */
	public void setVsanIndex(int vsanIndex) {
		m_vsanIndex = vsanIndex;
	}
}
