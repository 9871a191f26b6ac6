/*
 * Holds one row of an SNMP table of access-point entries: MAC address, name, IP address, serial
 * number, model OID, model name, CPU utilization, free memory and uptime. Each column is a static
 * SnmpVariable, and TABLE_OIDS fixes the column order that the constructor reads back by index
 * from a fetched SnmpTableRow. A row can also be filled piece by piece: populate(int[]) decodes
 * the MAC address from the instance index, and populate(variable, value) sets each other column.
 * The getters carry SnmpVariableInfo metadata that repeats each column's OID, name, syntax and
 * access.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;
import com.obviro.devicedriver.base.util.MiscUtil;

import java.util.Arrays;
import java.util.List;

public class AiAccessPointRow implements SnmpTableEntry {
	// Variable Definitions

	protected static final SnmpVariable AI_AP_MAC_ADDRESS = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.1", "aiAPMACAddress",
			SnmpType.MAC_ADDRESS);
	/**
	 * populate compares variables by reference, so callers must pass these very instances and not
	 * equal copies.
	 */
	protected static final SnmpVariable AI_AP_NAME = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.2", "aiAPName",
			SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable AI_AP_IP_ADDRESS = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.3", "aiAPIPAddress",
			SnmpType.IP_ADDRESS);
	protected static final SnmpVariable AI_AP_SERIAL_NUM = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.4", "aiAPSerialNum",
			SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable AI_AP_MODEL = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.5", "aiAPModel",
			SnmpType.OBJECT_IDENTIFIER);
	protected static final SnmpVariable AI_AP_MODEL_NAME = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.6", "aiAPModelName",
			SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable AI_AP_CPU_UTILIZATION = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.7", "aiAPCPUUtilization",
			SnmpType.INTEGER);
	protected static final SnmpVariable AI_AP_MEMORY_FREE = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.8", "aiAPMemoryFree",
			SnmpType.INTEGER);
	protected static final SnmpVariable AI_AP_UPTIME = new SnmpVariable(
			"1.3.6.1.4.1.14823.2.3.3.1.2.1.1.9", "aiAPUptime",
			SnmpType.TIME_TICKS);

	// Table Definitions

	private static final int IDX_AI_AP_MAC_ADDRESS = 0;
	/**
	 * Each index is a position both in TABLE_OIDS and in the row's value array; changing one order
	 * without the other misreads columns.
	 */
	private static final int IDX_AI_AP_NAME = 1;
	private static final int IDX_AI_AP_IP_ADDRESS = 2;
	private static final int IDX_AI_AP_SERIAL_NUM = 3;
	private static final int IDX_AI_AP_MODEL = 4;
	private static final int IDX_AI_AP_MODEL_NAME = 5;
	private static final int IDX_AI_AP_CPU_UTILIZATION = 6;
	private static final int IDX_AI_AP_MEMORY_FREE = 7;
	private static final int IDX_AI_AP_UPTIME = 8;

	/**
	 * Listed in the same order as the IDX constants, which the constructor relies on when it reads
	 * values by index.
	 */
	private static final String[] TABLE_OIDS = { AI_AP_MAC_ADDRESS.getOid(),
			AI_AP_NAME.getOid(), AI_AP_IP_ADDRESS.getOid(),
			AI_AP_SERIAL_NUM.getOid(), AI_AP_MODEL.getOid(),
			AI_AP_MODEL_NAME.getOid(), AI_AP_CPU_UTILIZATION.getOid(),
			AI_AP_MEMORY_FREE.getOid(), AI_AP_UPTIME.getOid() };

	// Instance variable

	protected String macAddress = null;
	protected String name = null;
	protected String ipAddress = null;
	protected String serialNum = null;
	protected String model = null;
	protected String modelName = null;
	/**
	 * -1 marks a numeric column not yet set, while the string columns start as null.
	 */
	protected int cpuUtilization = -1;
	protected int memoryFree = -1;
	protected long uptime = -1;

	/**
	 * Expects a value array ordered like TABLE_OIDS with at least nine entries; each value is
	 * converted with the MiscUtil helper that matches the field type.
	 */
	public AiAccessPointRow(SnmpTableRow row) {
		Object[] values = row.getValues();
		macAddress = MiscUtil.objToString(values[IDX_AI_AP_MAC_ADDRESS]);
		name = MiscUtil.objToString(values[IDX_AI_AP_NAME]);
		ipAddress = MiscUtil.objToString(values[IDX_AI_AP_IP_ADDRESS]);
		serialNum = MiscUtil.objToString(values[IDX_AI_AP_SERIAL_NUM]);
		model = MiscUtil.objToString(values[IDX_AI_AP_MODEL]);
		modelName = MiscUtil.objToString(values[IDX_AI_AP_MODEL_NAME]);
		cpuUtilization = MiscUtil.objToInt(values[IDX_AI_AP_CPU_UTILIZATION]);
		memoryFree = MiscUtil.objToInt(values[IDX_AI_AP_MEMORY_FREE]);
		uptime = MiscUtil.objToLong(values[IDX_AI_AP_UPTIME]);
	}

	// Metadata lookups

	public String getMibName() {
		return "AI-AP-MIB::aiAccessPointTable";
	}

	/**
	 * The MAC address is left out: it comes from the instance index through populate(int[]), and
	 * populate(variable, value) would reject it.
	 */
	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(AI_AP_NAME, AI_AP_IP_ADDRESS, AI_AP_SERIAL_NUM,
				AI_AP_MODEL, AI_AP_MODEL_NAME, AI_AP_CPU_UTILIZATION,
				AI_AP_MEMORY_FREE, AI_AP_UPTIME);
	}

	/**
	 * Returns an empty fixed-size list, so every column is read-only here, and adding to the list
	 * throws UnsupportedOperationException.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[0]);
	}

	/**
	 * Any variable other than the eight readable ones, including the MAC address column, throws
	 * IllegalArgumentException.
	 */
	public void populate(SnmpVariable variable, Object value) {
		if (variable == AI_AP_NAME) {
			name = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == AI_AP_IP_ADDRESS) {
			ipAddress = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == AI_AP_SERIAL_NUM) {
			serialNum = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == AI_AP_MODEL) {
			model = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == AI_AP_MODEL_NAME) {
			modelName = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == AI_AP_CPU_UTILIZATION) {
			cpuUtilization = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == AI_AP_MEMORY_FREE) {
			memoryFree = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == AI_AP_UPTIME) {
			uptime = SnmpValueUtil.convertToLong(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '"
					+ variable.getName() + "'");
		}
	}

	/**
	 * Reads the first six index elements as the MAC address; start then moves past them to offset
	 * 6.
	 */
	public void populate(int[] instance) {
		int start = 0;
		macAddress = SnmpValueUtil.getInstanceAsMac(instance, start);
		start += 6;
	}

	// Instance Accessors

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.1", name = "aiAPMACAddress", syntax = "OCTET STRING", metasyntax = "MacAddress", access = "read-only")
	public String getMACAddress() {
		return macAddress;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.2", name = "aiAPName", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getName() {
		return name;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.3", name = "aiAPIPAddress", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
	public String getIPAddress() {
		return ipAddress;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.4", name = "aiAPSerialNum", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getSerialNum() {
		return serialNum;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.5", name = "aiAPModel", syntax = "OBJECT IDENTIFIER", access = "read-only")
	public String getModel() {
		return model;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.6", name = "aiAPModelName", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
	public String getModelName() {
		return modelName;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.7", name = "aiAPCPUUtilization", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
	public int getCPUUtilization() {
		return cpuUtilization;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.8", name = "aiAPMemoryFree", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
	public int getMemoryFree() {
		return memoryFree;
	}

	/**
	 * Kept as a long from a TIME_TICKS conversion, so the full unsigned 32-bit tick range fits
	 * without going negative.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.4.1.14823.2.3.3.1.2.1.1.9", name = "aiAPUptime", syntax = "INTEGER", metasyntax = "TimeTicks", access = "read-only")
	public long getUptime() {
		return uptime;
	}

	@Override
	public String toString() {
		// Writes one line per field in the form label = 'value', each ending in a newline. Unset
		// fields print as null or -1.
		StringBuilder buff = new StringBuilder();
		buff.append("mACAddress = '").append(macAddress).append("'\n");
		buff.append("name = '").append(name).append("'\n");
		buff.append("iPAddress = '").append(ipAddress).append("'\n");
		buff.append("serialNum = '").append(serialNum).append("'\n");
		buff.append("model = '").append(model).append("'\n");
		buff.append("modelName = '").append(modelName).append("'\n");
		buff.append("cPUUtilization = '").append(cpuUtilization).append("'\n");
		buff.append("memoryFree = '").append(memoryFree).append("'\n");
		buff.append("uptime = '").append(uptime).append("'\n");

		return buff.toString();
	}

	/**
	 * Hands out the shared array itself, so a caller that changes it alters the column order of
	 * every later read.
	 */
	public static String[] getRowOids() {
		return TABLE_OIDS;
	}
}
