/*
 * Holds the interfaces group's single scalar ifNumber. getReadableVariables names it, populate
 * converts and stores it, and getIfNumber returns it. The value stays at -1 until populate has
 * run.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class InterfacesGroup implements SnmpGroup {

	protected static final SnmpVariable IF_NUMBER = new SnmpVariable("1.3.6.1.2.1.2.1", "ifNumber", SnmpType.INTEGER);

	protected int ifNumber = -1;

	@Override
	public String getMibName() {
		return "IF-MIB::interfaces";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
				IF_NUMBER
		);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// The group has no writable columns, so this list is empty and there are no setters.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Matches by reference like the table entries. Any other variable, including an equal
		// copy, throws; a null variable throws a NullPointerException from getName.
		if (variable == IF_NUMBER) {
			ifNumber = SnmpValueUtil.convertToInteger(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.2", name = "interfaces", syntax = "null", access = "null")
	public int getIfNumber() {
		return ifNumber;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("ifNumber = '").append(ifNumber).append("'\n");
		return buff.toString();
	}
}
