package com.obviro.devicedriver.base.snmpapi;

import java.util.List;

/**
 * Interface for a collection of related SNMP variables.
 */
public interface SnmpGroup {

	/**
	 * return all SnmpVariables in the group that are writable
	 * @return set of SnmpVariables
	 */
	List<SnmpVariable> getWritableVariables();

	/**
	 * return all SnmpVariables in the group that are readable
	 * @return set of SnmpVariables
	 */
	List<SnmpVariable> getReadableVariables();

	/**
	 *   Update the SnmpGroup with the value associated with the given variable.
	 *
	 * @param var the SnmpVariable associated with the value
	 * @param value the value of the variable
	 */
	void populate(SnmpVariable var, Object value);

	/**
	 * return a unique name for this SnmpGroup
	 *
	 *
	 * @return a unique name for this SnmpGroup
	 */
	String getMibName();
}
