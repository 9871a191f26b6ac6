/*
 * Holds one interface's row from the IF-MIB interface extension table as plain Java fields. Each
 * static SnmpVariable constant pairs a column OID with its SNMP type. A caller learns which
 * columns to fetch from getReadableVariables and which may be set from getWritableVariables. It
 * then passes each received value to populate(variable, value), which converts the value by type
 * into the matching field, and passes the row index to populate(int[]). Getters, three setters and
 * toString expose the stored state. Every field keeps its default until it is populated.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

/**
 * An entry containing objects for a particular interface. To get this data,
 * the data must be populated in this object.
 */
public class IfXTable implements SnmpTableEntry {

	// Variable references
	protected static final SnmpVariable IF_NAME = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.1", "ifName", SnmpType.DISPLAY_STRING);
	/**
	 * Each constant is one shared instance, and populate matches columns by reference with ==, so
	 * callers must pass back these same objects; a separately built SnmpVariable with the same OID
	 * is rejected.
	 */
	protected static final SnmpVariable IF_IN_MULTICAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.2", "ifInMulticastPkts", SnmpType.COUNTER32);
	protected static final SnmpVariable IF_IN_BROADCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.3", "ifInBroadcastPkts", SnmpType.COUNTER32);
	protected static final SnmpVariable IF_OUT_MULTICAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.4", "ifOutMulticastPkts", SnmpType.COUNTER32);
	protected static final SnmpVariable IF_OUT_BROADCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.5", "ifOutBroadcastPkts", SnmpType.COUNTER32);
	/**
	 * Counter64 columns are stored as BigInteger because their maximum, 18446744073709551615, is
	 * above Long.MAX_VALUE, 9223372036854775807.
	 */
	protected static final SnmpVariable IF_H_C_IN_OCTETS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.6", "ifHCInOctets", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_IN_UCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.7", "ifHCInUcastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_IN_MULTICAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.8", "ifHCInMulticastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_IN_BROADCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.9", "ifHCInBroadcastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_OUT_OCTETS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.10", "ifHCOutOctets", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_OUT_UCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.11", "ifHCOutUcastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_OUT_MULTICAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.12", "ifHCOutMulticastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_H_C_OUT_BROADCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.13", "ifHCOutBroadcastPkts", SnmpType.COUNTER64);
	protected static final SnmpVariable IF_LINK_UP_DOWN_TRAP_ENABLE = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.14", "ifLinkUpDownTrapEnable", SnmpType.INTEGER);
	protected static final SnmpVariable IF_HIGH_SPEED = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.15", "ifHighSpeed", SnmpType.GAUGE32);
	/**
	 * TRUTH_VALUE columns are turned into Java booleans by convertToBoolean in populate.
	 */
	protected static final SnmpVariable IF_PROMISCUOUS_MODE = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.16", "ifPromiscuousMode", SnmpType.TRUTH_VALUE);
	protected static final SnmpVariable IF_CONNECTOR_PRESENT = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.17", "ifConnectorPresent", SnmpType.TRUTH_VALUE);
	protected static final SnmpVariable IF_ALIAS = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.18", "ifAlias", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable IF_COUNTER_DISCONTINUITY_TIME = new SnmpVariable("1.3.6.1.2.1.31.1.1.1.19", "ifCounterDiscontinuityTime", SnmpType.TIME_STAMP);

	// Variable values
	protected int ifIndex = -1;
	/**
	 * Until populate assigns them, numeric fields stay at -1 and object fields at null, so a
	 * getter returning one of these may mean the column was never read.
	 */
	protected String name = null;
	/**
	 * Counter32 and Gauge32 columns use long rather than int because their unsigned range reaches
	 * 4294967295, above int's maximum of 2147483647.
	 */
	protected long inMulticastPkts = -1;
	protected long inBroadcastPkts = -1;
	protected long outMulticastPkts = -1;
	protected long outBroadcastPkts = -1;
	/**
	 * These stay null until populated, so callers doing arithmetic on the HC counters must check
	 * for null first.
	 */
	protected BigInteger hCInOctets = null;
	protected BigInteger hCInUcastPkts = null;
	protected BigInteger hCInMulticastPkts = null;
	protected BigInteger hCInBroadcastPkts = null;
	protected BigInteger hCOutOctets = null;
	protected BigInteger hCOutUcastPkts = null;
	protected BigInteger hCOutMulticastPkts = null;
	protected BigInteger hCOutBroadcastPkts = null;
	protected int linkUpDownTrapEnable = -1;
	protected long highSpeed = -1;
	/**
	 * The boolean defaults are false, so an unread flag looks the same as a device reporting
	 * false.
	 */
	protected boolean promiscuousMode = false;
	protected boolean connectorPresent = false;
	protected String alias = null;
	protected long counterDiscontinuityTime = -1;

	@Override
	public String getMibName() {
		// Fixed MIB::object identifier for the table this entry belongs to.
		return "IF-MIB::ifXTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Builds a new fixed-size list on each call, holding all nineteen column constants in OID
		// order. Calling add or remove on it throws UnsupportedOperationException.
		return Arrays.asList(
				IF_NAME,
				IF_IN_MULTICAST_PKTS,
				IF_IN_BROADCAST_PKTS,
				IF_OUT_MULTICAST_PKTS,
				IF_OUT_BROADCAST_PKTS,
				IF_H_C_IN_OCTETS,
				IF_H_C_IN_UCAST_PKTS,
				IF_H_C_IN_MULTICAST_PKTS,
				IF_H_C_IN_BROADCAST_PKTS,
				IF_H_C_OUT_OCTETS,
				IF_H_C_OUT_UCAST_PKTS,
				IF_H_C_OUT_MULTICAST_PKTS,
				IF_H_C_OUT_BROADCAST_PKTS,
				IF_LINK_UP_DOWN_TRAP_ENABLE,
				IF_HIGH_SPEED,
				IF_PROMISCUOUS_MODE,
				IF_CONNECTOR_PRESENT,
				IF_ALIAS,
				IF_COUNTER_DISCONTINUITY_TIME
		);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// These three columns are the ones with setters below. When a writable column is added,
		// both this list and the setters need updating.
		return Arrays.asList(
				IF_LINK_UP_DOWN_TRAP_ENABLE,
				IF_PROMISCUOUS_MODE,
				IF_ALIAS
		);
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Dispatches on reference identity and converts according to the column's SNMP type. For
		// example, a value for IF_H_C_IN_OCTETS goes through convertToBigInteger into hCInOctets,
		// while IF_LINK_UP_DOWN_TRAP_ENABLE goes through convertToInteger into an int. A repeated
		// call for the same column overwrites the earlier value.
		if (variable == IF_NAME) {
			name = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == IF_IN_MULTICAST_PKTS) {
			inMulticastPkts = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IF_IN_BROADCAST_PKTS) {
			inBroadcastPkts = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IF_OUT_MULTICAST_PKTS) {
			outMulticastPkts = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IF_OUT_BROADCAST_PKTS) {
			outBroadcastPkts = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IF_H_C_IN_OCTETS) {
			hCInOctets = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_IN_UCAST_PKTS) {
			hCInUcastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_IN_MULTICAST_PKTS) {
			hCInMulticastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_IN_BROADCAST_PKTS) {
			hCInBroadcastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_OUT_OCTETS) {
			hCOutOctets = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_OUT_UCAST_PKTS) {
			hCOutUcastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_OUT_MULTICAST_PKTS) {
			hCOutMulticastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_H_C_OUT_BROADCAST_PKTS) {
			hCOutBroadcastPkts = SnmpValueUtil.convertToBigInteger(variable, value);
		} else if (variable == IF_LINK_UP_DOWN_TRAP_ENABLE) {
			linkUpDownTrapEnable = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IF_HIGH_SPEED) {
			highSpeed = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IF_PROMISCUOUS_MODE) {
			promiscuousMode = SnmpValueUtil.convertToBoolean(variable, value);
		} else if (variable == IF_CONNECTOR_PRESENT) {
			connectorPresent = SnmpValueUtil.convertToBoolean(variable, value);
		} else if (variable == IF_ALIAS) {
			alias = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == IF_COUNTER_DISCONTINUITY_TIME) {
			counterDiscontinuityTime = SnmpValueUtil.convertToLong(variable, value);
		} else {
			// Reached for any object other than the nineteen constants. A null variable fails
			// before this point with a NullPointerException from getName.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@Override
	public void populate(int[] instance) {
		// ifXTable rows are indexed by ifIndex alone, so only element 0 is read. Extra elements
		// are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
		ifIndex = instance[0];
	}

	/**
	 * Returns -1 until populate(int[]) has been called.
	 */
	public int getIfIndex() {
		return ifIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getName() {
		return name;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getInMulticastPkts() {
		return inMulticastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getInBroadcastPkts() {
		return inBroadcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getOutMulticastPkts() {
		return outMulticastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getOutBroadcastPkts() {
		return outBroadcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCInOctets() {
		return hCInOctets;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCInUcastPkts() {
		return hCInUcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCInMulticastPkts() {
		return hCInMulticastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCInBroadcastPkts() {
		return hCInBroadcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCOutOctets() {
		return hCOutOctets;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCOutUcastPkts() {
		return hCOutUcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCOutMulticastPkts() {
		return hCOutMulticastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public BigInteger getHCOutBroadcastPkts() {
		return hCOutBroadcastPkts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getLinkUpDownTrapEnable() {
		return linkUpDownTrapEnable;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getHighSpeed() {
		return highSpeed;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public boolean isPromiscuousMode() {
		return promiscuousMode;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public boolean isConnectorPresent() {
		return connectorPresent;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getAlias() {
		return alias;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.1", name = "ifXTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getCounterDiscontinuityTime() {
		return counterDiscontinuityTime;
	}

	/**
	 * Only assigns the field. No range check is made, so any int is stored as given.
	 */
	public void setLinkUpDownTrapEnable(int linkUpDownTrapEnable) {
		this.linkUpDownTrapEnable = linkUpDownTrapEnable;
	}

	public void setPromiscuousMode(boolean promiscuousMode) {
		this.promiscuousMode = promiscuousMode;
	}

	/**
	 * Accepts null, which toString then prints as null.
	 */
	public void setAlias(String alias) {
		this.alias = alias;
	}

	@Override
	public String toString() {
		// Writes one name = 'value' line per column, in the same order as getReadableVariables.
		// ifIndex is left out, and null fields print as null.
		StringBuilder buff = new StringBuilder();
		buff.append("name = '").append(name).append("'\n");
		buff.append("inMulticastPkts = '").append(inMulticastPkts).append("'\n");
		buff.append("inBroadcastPkts = '").append(inBroadcastPkts).append("'\n");
		buff.append("outMulticastPkts = '").append(outMulticastPkts).append("'\n");
		buff.append("outBroadcastPkts = '").append(outBroadcastPkts).append("'\n");
		buff.append("hCInOctets = '").append(hCInOctets).append("'\n");
		buff.append("hCInUcastPkts = '").append(hCInUcastPkts).append("'\n");
		buff.append("hCInMulticastPkts = '").append(hCInMulticastPkts).append("'\n");
		buff.append("hCInBroadcastPkts = '").append(hCInBroadcastPkts).append("'\n");
		buff.append("hCOutOctets = '").append(hCOutOctets).append("'\n");
		buff.append("hCOutUcastPkts = '").append(hCOutUcastPkts).append("'\n");
		buff.append("hCOutMulticastPkts = '").append(hCOutMulticastPkts).append("'\n");
		buff.append("hCOutBroadcastPkts = '").append(hCOutBroadcastPkts).append("'\n");
		buff.append("linkUpDownTrapEnable = '").append(linkUpDownTrapEnable).append("'\n");
		buff.append("highSpeed = '").append(highSpeed).append("'\n");
		buff.append("promiscuousMode = '").append(promiscuousMode).append("'\n");
		buff.append("connectorPresent = '").append(connectorPresent).append("'\n");
		buff.append("alias = '").append(alias).append("'\n");
		buff.append("counterDiscontinuityTime = '").append(counterDiscontinuityTime).append("'\n");
		return buff.toString();
	}
}
