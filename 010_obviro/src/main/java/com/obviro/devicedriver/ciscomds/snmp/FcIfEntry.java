package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One FC interface row. There is no equals or hashCode, so entries compare by identity.
 */
public class FcIfEntry {

	private int m_index;

	private String m_fcIfAdminMode;

	private String m_fcIfOperMode;

	private String m_fcIfWwn;

	/**
	 * @param index
	 * @param fcIfAdminMode
	 * @param fcIfOperMode
	 * @param fcIfWwn
	 */
	public FcIfEntry(int index, String fcIfAdminMode, String fcIfOperMode,
			String fcIfWwn) {
		super();
		m_index = index;
		m_fcIfAdminMode = fcIfAdminMode;
		m_fcIfOperMode = fcIfOperMode;
		m_fcIfWwn = fcIfWwn;
	}

	/**
	 * @return Returns the m_fcIfWwn.
	 */
	public String getFcIfWwn() {
		return m_fcIfWwn;
	}

	/**
	 * @param fcIfWwn The m_fcIfWwn to set.
	 */
	public void setFcIfWwn(String fcIfWwn) {
		this.m_fcIfWwn = fcIfWwn;
	}

	/**
	 * Leaves index at 0 and all strings null until the setters are called.
	 */
	public FcIfEntry() {

	}

	/**
	 * Reflection-based, so every field, null ones included, is printed on its own line.
	 */
	public String toString() {
		return ReflectionToStringBuilder.toString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * @return Returns the fcIfAdminMode.
	 */
	public String getFcIfAdminMode() {
		return m_fcIfAdminMode;
	}

	/**
	 * @param fcIfAdminMode The fcIfAdminMode to set.
	 */
	public void setFcIfAdminMode(String fcIfAdminMode) {
		this.m_fcIfAdminMode = fcIfAdminMode;
	}

	/**
	 * @return Returns the fcIfOperMode.
	 */
	public String getFcIfOperMode() {
		return m_fcIfOperMode;
	}

	/**
	 * @param fcIfOperMode The fcIfOperMode to set.
	 */
	public void setFcIfOperMode(String fcIfOperMode) {
		this.m_fcIfOperMode = fcIfOperMode;
	}

	/**
	 * @return Returns the index.
	 */
	public int getIndex() {
		return m_index;
	}

	/**
	 * @param index The index to set.
	 */
	public void setIndex(int index) {
		this.m_index = index;
	}
}
