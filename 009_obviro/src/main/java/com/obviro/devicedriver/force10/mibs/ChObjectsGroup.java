/*
 * Holds the three scalar integers of the chObjects group for a single device read. A caller learns
 * which variables to fetch from getReadableVariables, passes each fetched value back through
 * populate, and then reads the results through the getters or toString. Every field starts at -1
 * and keeps that value until populate assigns a converted value. No variable in this group is
 * writable.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChObjectsGroup implements SnmpGroup {

	static protected final SnmpVariable
	CH_NUM_STACK_UNITS = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.1.1", "chNumStackUnits", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_NUM_MAX_STACKABLE_UNITS = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.1.2", "chNumMaxStackableUnits", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_STACK_UNIT_INDEX_NEXT = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.1.3", "chStackUnitIndexNext", SnmpType.INTEGER);


	/**
	 * Each count stays at -1 until populate stores a value, so -1 here can mean the variable was
	 * never fetched.
	 */
	protected int numStackUnits = -1;
	protected int numMaxStackableUnits = -1;
	protected int stackUnitIndexNext = -1;

	public String getMibName() {
		return "F10-S-SERIES-CHASSIS-MIB::chObjects";
	}


	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
			CH_NUM_STACK_UNITS,
			CH_NUM_MAX_STACKABLE_UNITS,
			CH_STACK_UNIT_INDEX_NEXT
			);
	}

	/**
	 * Returns an empty fixed-size list, so no variable in this group is offered for writing.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
			);
	}

	/**
	 * Matches by reference against the static constants, so only those exact instances are
	 * accepted. Any other SnmpVariable, even one with the same OID, reaches the
	 * IllegalArgumentException at the end. Each branch returns as soon as it has stored the
	 * converted value.
	 */
	public void populate(SnmpVariable variable, Object value) {

		if (variable == CH_NUM_STACK_UNITS) {
			numStackUnits = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		else
		if (variable == CH_NUM_MAX_STACKABLE_UNITS) {
			numMaxStackableUnits = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		else
		if (variable == CH_STACK_UNIT_INDEX_NEXT) {
			stackUnitIndexNext = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
	}

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.1.1", name="chNumStackUnits", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getNumStackUnits() { return numStackUnits; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.1.2", name="chNumMaxStackableUnits", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getNumMaxStackableUnits() { return numMaxStackableUnits; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.1.3", name="chStackUnitIndexNext", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getStackUnitIndexNext() { return stackUnitIndexNext; }

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("numStackUnits = '").append(numStackUnits).append("'\n");
		buff.append("numMaxStackableUnits = '").append(numMaxStackableUnits).append("'\n");
		buff.append("stackUnitIndexNext = '").append(stackUnitIndexNext).append("'\n");
		return buff.toString();
	}

}
