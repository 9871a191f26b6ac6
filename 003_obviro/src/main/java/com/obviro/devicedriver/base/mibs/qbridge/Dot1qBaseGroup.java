/*
 * Holds the five scalar values of the Q-BRIDGE-MIB dot1qBase group for one device. Each
 * SnmpVariable constant pairs an OID, a name and an SNMP type. A caller fetches whatever
 * getReadableVariables lists and hands each variable with its raw value to populate, which
 * converts the value and stores it in the matching field. The getters then return those fields.
 * Only gvrpStatus is reported as writable, and it is also the only field with a setter. Every
 * field holds -1 until populate or the setter assigns it, so -1 means no value has been received
 * yet.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * A group of objects providing device specific information.
 * </pre>
 * 
 */
public class Dot1qBaseGroup implements SnmpGroup  {
	/**
	 * These instances also serve as the keys that populate compares against, so callers must pass
	 * these exact objects and not new SnmpVariable objects built with the same OID.
	 */
	protected static final SnmpVariable DOT1Q_VLAN_VERSION_NUMBER = new SnmpVariable( "1.3.6.1.2.1.17.7.1.1.1", "dot1qVlanVersionNumber", SnmpType.INTEGER );
	protected static final SnmpVariable DOT1Q_MAX_VLAN_ID = new SnmpVariable( "1.3.6.1.2.1.17.7.1.1.2", "dot1qMaxVlanId", SnmpType.INTEGER );
	protected static final SnmpVariable DOT1Q_MAX_SUPPORTED_VLANS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.1.3", "dot1qMaxSupportedVlans", SnmpType.UNSIGNED32 );
	protected static final SnmpVariable DOT1Q_NUM_VLANS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.1.4", "dot1qNumVlans", SnmpType.UNSIGNED32 );
	protected static final SnmpVariable DOT1Q_GVRP_STATUS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.1.5", "dot1qGvrpStatus", SnmpType.INTEGER );

	/**
	 * The -1 defaults stay in place for any variable never passed to populate, and toString prints
	 * them as '-1'.
	 */
	protected int vlanVersionNumber = -1;
	protected int maxVlanId = -1;
	/**
	 * UNSIGNED32 values are held as long because they can reach 4294967295, which is larger than
	 * the int maximum of 2147483647.
	 */
	protected long maxSupportedVlans = -1L;
	protected long numVlans = -1L;
	protected int gvrpStatus = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qBase";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Arrays.asList builds a new fixed-size list on each call, so callers cannot add to or
		// remove from it.
		return Arrays.asList(DOT1Q_VLAN_VERSION_NUMBER, DOT1Q_MAX_VLAN_ID,
				DOT1Q_MAX_SUPPORTED_VLANS, DOT1Q_NUM_VLANS, DOT1Q_GVRP_STATUS);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// This list is a subset of the readable list and matches the single setter below.
		return Arrays.asList(DOT1Q_GVRP_STATUS);
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Matching uses reference identity (==) rather than equals. A variable object that is
		// equal but distinct falls through to the exception.
		if (variable == DOT1Q_VLAN_VERSION_NUMBER) {
			this.vlanVersionNumber = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == DOT1Q_MAX_VLAN_ID) {
			this.maxVlanId = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == DOT1Q_MAX_SUPPORTED_VLANS) {
			this.maxSupportedVlans = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == DOT1Q_NUM_VLANS) {
			this.numVlans = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == DOT1Q_GVRP_STATUS) {
			this.gvrpStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			// A null variable also ends up here, and calling getName on it throws
			// NullPointerException instead of IllegalArgumentException.
			throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
		}
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.1", name="dot1qBase", syntax="null", access="null")
	public int getVlanVersionNumber() {
		return this.vlanVersionNumber;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.1", name="dot1qBase", syntax="null", access="null")
	public int getMaxVlanId() {
		return this.maxVlanId;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.1", name="dot1qBase", syntax="null", access="null")
	public long getMaxSupportedVlans() {
		return this.maxSupportedVlans;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.1", name="dot1qBase", syntax="null", access="null")
	public long getNumVlans() {
		return this.numVlans;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.1", name="dot1qBase", syntax="null", access="null")
	public int getGvrpStatus() {
		return this.gvrpStatus;
	}

	/**
	 * Changes only the local field, with no range check. Any value, including -1, is accepted.
	 */
	public void setGvrpStatus(int gvrpStatus) {
		this.gvrpStatus = gvrpStatus;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append( "vlanVersionNumber = '" ).append( this.vlanVersionNumber ).append( "'\n" );
		buff.append( "maxVlanId = '" ).append( this.maxVlanId ).append( "'\n" );
		buff.append( "maxSupportedVlans = '" ).append( this.maxSupportedVlans ).append( "'\n" );
		buff.append( "numVlans = '" ).append( this.numVlans ).append( "'\n" );
		buff.append( "gvrpStatus = '" ).append( this.gvrpStatus ).append( "'\n" );

		return buff.toString();
	}
}
