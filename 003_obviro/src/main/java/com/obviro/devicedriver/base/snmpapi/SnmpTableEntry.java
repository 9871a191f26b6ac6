package com.obviro.devicedriver.base.snmpapi;

import java.util.List;

/**
 * Interface to implement a single row of an expected SNMP table.
 *
 *
 */
public interface SnmpTableEntry {

	/**
	 * return all SnmpVariables in the entry that are writable
	 * @return set of SnmpVariables
	 */
	List<SnmpVariable> getWritableVariables();

	/**
	 * return all SnmpVariables in the entry that are readable
	 * @return set of SnmpVariables
	 */
	List<SnmpVariable> getReadableVariables();

	/**
	 * Sets the indices which correspond to this element's conceptual row in the
	 * owning table.
	 *
	 * @param indices the numeric indices for this element to be added to its owning
	 *                table.
	 */
	void populate(int[] indices);
	/**
	 *   Update the entry with the value associated with the given variable.
	 */
	void populate(SnmpVariable var, Object value);

	/**
	 * return the unique MIB name for this table
	 *
	 * @return the unique MIB name
	 */
	String getMibName();
}
