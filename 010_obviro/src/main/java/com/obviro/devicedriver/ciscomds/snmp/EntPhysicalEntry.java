package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One row loaded by EntPhysicalTable, with index taken from the row OID. There is no equals or
 * hashCode, so two entries with the same index are still distinct in collections.
 */
public class EntPhysicalEntry {
	private int m_index;

	private String m_entPhyscialDescr;

	private String m_entPhyscialName;

	private String m_entPhyscialHardwareRev;

	private String m_entPhyscialFirmwareRev;

	private String m_entPhyscialSoftwareRev;

	private String m_entPhyscialSerialNum;

	private String m_entPhyscialModelName;

	/**
	 * Stores every value exactly as passed. EntPhysicalTable hands over whatever each column held,
	 * so any of the strings may be null.
	 */
	public EntPhysicalEntry(int index, String entPhyscialDescr,
			String entPhyscialName, String entPhyscialHardwareRev,
			String entPhyscialFirmwareRev, String entPhyscialSoftwareRev,
			String entPhyscialSerialNum, String entPhyscialModelName) {
		super();

		m_index = index;
		m_entPhyscialDescr = entPhyscialDescr;
		m_entPhyscialName = entPhyscialName;
		m_entPhyscialHardwareRev = entPhyscialHardwareRev;
		m_entPhyscialFirmwareRev = entPhyscialFirmwareRev;
		m_entPhyscialSoftwareRev = entPhyscialSoftwareRev;
		m_entPhyscialSerialNum = entPhyscialSerialNum;
		m_entPhyscialModelName = entPhyscialModelName;

	}

	/**
	 * Leaves index at 0 and every string null until the setters are called.
	 */
	public EntPhysicalEntry() {
		// no-op
	}

	/**
	 * Reflection-based, so a field added later shows up here without edits. MULTI_LINE_STYLE
	 * prints one field per line, null fields included.
	 */
	public String toString() {
		return ReflectionToStringBuilder.toString(this,
				ToStringStyle.MULTI_LINE_STYLE);
	}

	/**
	 * The row instance from the last OID component, not a position in the entry list.
	 */
	public int getIndex() {
		return m_index;
	}

	/**
	 * @param index
	 *            The index to set.
	 */
	public void setIndex(int index) {
		m_index = index;
	}

	/**
	 * @return Returns the entPhysicalDescr.
	 */
	public String getEntPhyscialDescr() {
		return m_entPhyscialDescr;
	}

	/**
	 * @param entPhysicalDescr
	 *            The entPhysicalDescr to set.
	 */
	public void setEntPhyscialDescr(String entPhysicalDescr) {
		m_entPhyscialDescr = entPhysicalDescr;
	}

	/**
	 * @return Returns the entPhysicalFirmwareRev.
	 */
	public String getEntPhyscialFirmwareRev() {
		return m_entPhyscialFirmwareRev;
	}

	/**
	 * @param entPhysicalFirmwareRev
	 *            The entPhysicalFirmwareRev to set.
	 */
	public void setEntPhyscialFirmwareRev(String entPhysicalFirmwareRev) {
		m_entPhyscialFirmwareRev = entPhysicalFirmwareRev;
	}

	/**
	 * @return Returns the entPhysicalHardwareRev.
	 */
	public String getEntPhyscialHardwareRev() {
		return m_entPhyscialHardwareRev;
	}

	/**
	 * @param entPhysicalHardwareRev
	 *            The entPhysicalHardwareRev to set.
	 */
	public void setEntPhyscialHardwareRev(String entPhysicalHardwareRev) {
		m_entPhyscialHardwareRev = entPhysicalHardwareRev;
	}

	/**
	 * @return Returns the entPhysicalModelName.
	 */
	public String getEntPhyscialModelName() {
		return m_entPhyscialModelName;
	}

	/**
	 * @param entPhysicalModelName
	 *            The entPhysicalModelName to set.
	 */
	public void setEntPhyscialModelName(String entPhysicalModelName) {
		m_entPhyscialModelName = entPhysicalModelName;
	}

	/**
	 * @return Returns the entPhysicalName.
	 */
	public String getEntPhyscialName() {
		return m_entPhyscialName;
	}

	/**
	 * @param entPhysicalName
	 *            The entPhysicalName to set.
	 */
	public void setEntPhyscialName(String entPhysicalName) {
		m_entPhyscialName = entPhysicalName;
	}

	/**
	 * @return Returns the entPhysicalSerialNum.
	 */
	public String getEntPhyscialSerialNum() {
		return m_entPhyscialSerialNum;
	}

	/**
	 * @param entPhysicalSerialNum
	 *            The entPhysicalSerialNum to set.
	 */
	public void setEntPhyscialSerialNum(String entPhysicalSerialNum) {
		m_entPhyscialSerialNum = entPhysicalSerialNum;
	}

	/**
	 * @return Returns the entPhysicalSoftwareRev.
	 */
	public String getEntPhyscialSoftwareRev() {
		return m_entPhyscialSoftwareRev;
	}

	/**
	 * @param entPhysicalSoftwareRev
	 *            The entPhysicalSoftwareRev to set.
	 */
	public void setEntPhyscialSoftwareRev(String entPhysicalSoftwareRev) {
		m_entPhyscialSoftwareRev = entPhysicalSoftwareRev;
	}

}
