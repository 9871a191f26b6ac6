/*
 * Maps one row of the per-stack-unit CPU and memory utilization table onto a Java object. The
 * row's key arrives separately through populate(int[]), which sets number. populate(SnmpVariable,
 * Object) fills the five readable columns one at a time. The caller fetches the columns listed by
 * getReadableVariables for a row, hands each value back, and then reads the getters.
 * CH_STACK_UNIT_NUMBER is absent from both the readable list and the column dispatch, so number
 * comes only from the instance.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class ChStackUnitUtilTable implements SnmpTableEntry {

	static protected final SnmpVariable
	CH_STACK_UNIT_NUMBER = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.2.1.2", "chStackUnitNumber", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_STACK_UNIT_CPU_TYPE = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.9.1.1", "chStackUnitCpuType", SnmpType.INTEGER);
	static protected final SnmpVariable
	CH_STACK_UNIT_CPU_UTIL5_SEC = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.9.1.2", "chStackUnitCpuUtil5Sec", SnmpType.GAUGE32);
	static protected final SnmpVariable
	CH_STACK_UNIT_CPU_UTIL1_MIN = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.9.1.3", "chStackUnitCpuUtil1Min", SnmpType.GAUGE32);
	static protected final SnmpVariable
	CH_STACK_UNIT_CPU_UTIL5_MIN = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.9.1.4", "chStackUnitCpuUtil5Min", SnmpType.GAUGE32);
	static protected final SnmpVariable
	CH_STACK_UNIT_MEM_USAGE_UTIL = new SnmpVariable
		("1.3.6.1.4.1.6027.3.10.1.2.9.1.5", "chStackUnitMemUsageUtil", SnmpType.GAUGE32);


	/**
	 * Fields hold -1 until populated. The four Gauge32 columns use long because an unsigned 32-bit
	 * gauge can reach 4294967295, which is beyond the int range.
	 */
	protected int number = -1;
	protected int cpuType = -1;
	protected long cpuUtil5Sec = -1;
	protected long cpuUtil1Min = -1;
	protected long cpuUtil5Min = -1;
	protected long memUsageUtil = -1;

	public String getMibName() {
		return "F10-S-SERIES-CHASSIS-MIB::chStackUnitUtilTable";
	}


	/**
	 * Lists only the five columns read for a row. The unit number is not fetched as a column
	 * because it is taken from the row's instance.
	 */
	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
			CH_STACK_UNIT_CPU_TYPE,
			CH_STACK_UNIT_CPU_UTIL5_SEC,
			CH_STACK_UNIT_CPU_UTIL1_MIN,
			CH_STACK_UNIT_CPU_UTIL5_MIN,
			CH_STACK_UNIT_MEM_USAGE_UTIL
			);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(
			);
	}

	/**
	 * Compares by reference with the static constants. Passing CH_STACK_UNIT_NUMBER, or any
	 * variable not in getReadableVariables, ends in IllegalArgumentException. CPU type is
	 * converted to int and the remaining columns to long, to match their field types.
	 */
	public void populate(SnmpVariable variable, Object value) {

		if (variable == CH_STACK_UNIT_CPU_TYPE) {
			cpuType = SnmpValueUtil.convertToInteger(variable, value);
			return;
		}
		else
		if (variable == CH_STACK_UNIT_CPU_UTIL5_SEC) {
			cpuUtil5Sec = SnmpValueUtil.convertToLong(variable, value);
			return;
		}
		else
		if (variable == CH_STACK_UNIT_CPU_UTIL1_MIN) {
			cpuUtil1Min = SnmpValueUtil.convertToLong(variable, value);
			return;
		}
		else
		if (variable == CH_STACK_UNIT_CPU_UTIL5_MIN) {
			cpuUtil5Min = SnmpValueUtil.convertToLong(variable, value);
			return;
		}
		else
		if (variable == CH_STACK_UNIT_MEM_USAGE_UTIL) {
			memUsageUtil = SnmpValueUtil.convertToLong(variable, value);
			return;
		}
		throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
	}


	/**
	 * Reads component 0 of the instance as the unit number. For an instance {3}, number becomes 3
	 * and getNumber returns 3.
	 */
	public void populate(int[] instance) {
		int index = 0;
		number = SnmpValueUtil.getInstanceAsInt(instance, index++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.2.1.2", name="chStackUnitNumber", syntax="INTEGER", metasyntax="Integer32", access="not-accessible")
	public int getNumber() { return number; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.9.1.1", name="chStackUnitCpuType", syntax="INTEGER", metasyntax="F10ProcessorModuleType", access="read-only")
	public int getCpuType() { return cpuType; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.9.1.2", name="chStackUnitCpuUtil5Sec", syntax="INTEGER", metasyntax="Gauge32", access="read-only")
	public long getCpuUtil5Sec() { return cpuUtil5Sec; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.9.1.3", name="chStackUnitCpuUtil1Min", syntax="INTEGER", metasyntax="Gauge32", access="read-only")
	public long getCpuUtil1Min() { return cpuUtil1Min; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.9.1.4", name="chStackUnitCpuUtil5Min", syntax="INTEGER", metasyntax="Gauge32", access="read-only")
	public long getCpuUtil5Min() { return cpuUtil5Min; }

	@SnmpVariableInfo(oid="1.3.6.1.4.1.6027.3.10.1.2.9.1.5", name="chStackUnitMemUsageUtil", syntax="INTEGER", metasyntax="Gauge32", access="read-only")
	public long getMemUsageUtil() { return memUsageUtil; }

	@Override
	public String toString() {
		// Builds one line per field, number included, in the form name = 'value', each ending in a
		// newline. Unpopulated fields show -1.
		StringBuilder buff = new StringBuilder();
		buff.append("number = '").append(number).append("'\n");
		buff.append("cpuType = '").append(cpuType).append("'\n");
		buff.append("cpuUtil5Sec = '").append(cpuUtil5Sec).append("'\n");
		buff.append("cpuUtil1Min = '").append(cpuUtil1Min).append("'\n");
		buff.append("cpuUtil5Min = '").append(cpuUtil5Min).append("'\n");
		buff.append("memUsageUtil = '").append(memUsageUtil).append("'\n");
		return buff.toString();
	}

}
