/*
 * Models one row of the CISCO-CDP-MIB cdpInterfaceTable, keyed by an interface index.
 * populate(int[]) takes that key from the OID instance suffix, and populate(SnmpVariable, Object)
 * fills the four columns by converting each fetched value with the SnmpValueUtil helper for its
 * type. Enable and message interval are readable and writable and have setters, while group and
 * port are read-only. toString prints the key and all four columns.
 */
package com.obviro.devicedriver.base.mibs.ciscocdp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class CdpInterfaceTable implements SnmpTableEntry {

	/**
	 * CDP_INTERFACE_IF_INDEX is in neither variable list, and populate(SnmpVariable, Object)
	 * throws for it, so ifIndex is filled only from the instance suffix.
	 */
	protected static final SnmpVariable CDP_INTERFACE_IF_INDEX = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.1.1.1", "cdpInterfaceIfIndex", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_INTERFACE_ENABLE = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.1.1.2", "cdpInterfaceEnable", SnmpType.TRUTH_VALUE);
	protected static final SnmpVariable CDP_INTERFACE_MESSAGE_INTERVAL = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.1.1.3", "cdpInterfaceMessageInterval", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_INTERFACE_GROUP = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.1.1.4", "cdpInterfaceGroup", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_INTERFACE_PORT = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.1.1.5", "cdpInterfacePort", SnmpType.INTEGER);

	/**
	 * Until populated, the numeric fields hold -1 and enable holds false, which a getter cannot
	 * tell apart from a fetched false.
	 */
	protected int ifIndex = -1;
	protected boolean enable = false;
	protected int messageInterval = -1;
	protected int group = -1;
	protected int port = -1;

	public String getMibName() {
		return "CISCO-CDP-MIB::cdpInterfaceTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(CDP_INTERFACE_ENABLE,
				CDP_INTERFACE_MESSAGE_INTERVAL,
				CDP_INTERFACE_GROUP,
				CDP_INTERFACE_PORT);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(CDP_INTERFACE_ENABLE,
				CDP_INTERFACE_MESSAGE_INTERVAL);
	}

	/**
	 * Dispatch is by reference identity against the constants, so a variable must be the same
	 * instance listed by getReadableVariables. For example, CDP_INTERFACE_ENABLE, a TRUTH_VALUE,
	 * goes through convertToBoolean, and any unknown variable throws IllegalArgumentException
	 * naming it.
	 */
	public void populate(SnmpVariable variable, Object value) {
		if (variable == CDP_INTERFACE_ENABLE) {
			enable = SnmpValueUtil.convertToBoolean(variable, value);
		} else if (variable == CDP_INTERFACE_MESSAGE_INTERVAL) {
			messageInterval = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == CDP_INTERFACE_GROUP) {
			group = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == CDP_INTERFACE_PORT) {
			port = SnmpValueUtil.convertToInteger(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * The index has one component, so only offset 0 is passed; the post-increment leaves 1, which
	 * nothing uses.
	 */
	public void populate(int[] instance) {
		int offset = 0;
		this.ifIndex = SnmpValueUtil.getInstanceAsInt(instance, offset++);
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.1", name = "cdpInterfaceTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getIfIndex() {
		return ifIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.1", name = "cdpInterfaceTable", syntax = "SEQUENCE", access = "not-accessible")
	public boolean isEnable() {
		return enable;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.1", name = "cdpInterfaceTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMessageInterval() {
		return messageInterval;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.1", name = "cdpInterfaceTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getGroup() {
		return group;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.1", name = "cdpInterfaceTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getPort() {
		return port;
	}

	/**
	 * Changes only this object, and no range check is made on the value.
	 */
	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public void setMessageInterval(int messageInterval) {
		this.messageInterval = messageInterval;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("enable = '").append(enable).append("'\n");
		buff.append("messageInterval = '").append(messageInterval).append("'\n");
		buff.append("group = '").append(group).append("'\n");
		buff.append("port = '").append(port).append("'\n");
		return buff.toString();
	}

}
