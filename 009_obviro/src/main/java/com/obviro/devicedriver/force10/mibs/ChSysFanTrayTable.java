/*
 * Maps one row of the fan tray table, whose key has two parts: the stack unit number and the fan
 * tray index. populate(int[]) reads both parts from the instance in that order.
 * populate(SnmpVariable, Object) accepts only the operational status column. A caller fetches that
 * one readable column per row, hands the value back, and then reads the getters or toString.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChSysFanTrayTable implements SnmpTableEntry {

	static protected final SnmpVariable
	CH_STACK_UNIT_NUMBER = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_SYS_FAN_TRAY_INDEX = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.4.1.1", "chSysFanTrayIndex", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_SYS_FAN_TRAY_OPER_STATUS = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.4.1.2", "chSysFanTrayOperStatus", SnmpType.INTEGER);


	/**
	 * All three stay at -1 until populated. The first two are set from the instance and the status
	 * from a column value.
	 */
	protected int stackUnitNumber = -1;
	protected int sysFanTrayIndex = -1;
	protected int sysFanTrayOperStatus = -1;

	public String getMibName() {
		return "F10-S-SERIES-CHASSIS-MIB::chSysFanTrayTable";
	}


	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
			CH_SYS_FAN_TRAY_OPER_STATUS
			);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
			);
	}

	public void populate(SnmpVariable variable, Object value) {

		// Only the status constant matches by reference. Any other variable, including the two key
		// constants, throws IllegalArgumentException.
		if (variable == CH_SYS_FAN_TRAY_OPER_STATUS) {
			sysFanTrayOperStatus = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
	}


	/**
	 * Order matters: component 0 is the stack unit and component 1 the fan tray. An instance {1,
	 * 2} sets stackUnitNumber to 1 and sysFanTrayIndex to 2.
	 */
	public void populate(int[] instance) {
		int index = 0;
		stackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, index++);
		sysFanTrayIndex = SnmpValueUtil.getInstanceAsInt(instance, index++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2", name="chStackUnitNumber", syntax="INTEGER", metasyntax="Integer32", access="not-accessible")
	public int getTackUnitNumber() { return stackUnitNumber; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.4.1.1", name="chSysFanTrayIndex", syntax="INTEGER", metasyntax="Integer32", access="read-only")
	public int getYsFanTrayIndex() { return sysFanTrayIndex; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.4.1.2", name="chSysFanTrayOperStatus", syntax="INTEGER", access="read-only")
	public int getYsFanTrayOperStatus() { return sysFanTrayOperStatus; }

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("tackUnitNumber = '").append(stackUnitNumber).append("'\n");
		buff.append("ysFanTrayIndex = '").append(sysFanTrayIndex).append("'\n");
		buff.append("ysFanTrayOperStatus = '").append(sysFanTrayOperStatus).append("'\n");
		return buff.toString();
	}

}
