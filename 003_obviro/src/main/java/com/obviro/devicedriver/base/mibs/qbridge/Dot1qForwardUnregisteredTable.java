/*
 * Represents one row of the Q-BRIDGE-MIB dot1qForwardUnregisteredTable. A single VLAN index, read
 * from the instance suffix, identifies the row. Three OCTET_STRING port sets are converted to byte
 * arrays by populate(variable, value). The static and forbidden sets are listed as writable and
 * have setters; the plain port set can only be filled by populate. Until populated, the arrays are
 * null and vlanIndex is -1, and toString shows those defaults.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * Each entry in this table controls the flooding of multicast packets for which no entry has been made in either the Static Multicast Information or the Group Membership table.
 * </pre>
 * 
 */
public class Dot1qForwardUnregisteredTable implements SnmpTableEntry  {
	protected static final SnmpVariable DOT1Q_FORWARD_UNREGISTERED_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.5.1.1", "dot1qForwardUnregisteredPorts", SnmpType.OCTET_STRING );
	protected static final SnmpVariable DOT1Q_FORWARD_UNREGISTERED_STATIC_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.5.1.2", "dot1qForwardUnregisteredStaticPorts", SnmpType.OCTET_STRING );
	protected static final SnmpVariable DOT1Q_FORWARD_UNREGISTERED_FORBIDDEN_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.5.1.3", "dot1qForwardUnregisteredForbiddenPorts", SnmpType.OCTET_STRING );
	/**
	 * The OID of this index constant belongs to a different table's column. The constant is absent
	 * from both lists, so passing it to populate(variable, value) throws, and vlanIndex is
	 * assigned only through populate(int[]).
	 */
	protected static final SnmpVariable DOT1Q_VLAN_INDEX = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex", SnmpType.INTEGER );

	/**
	 * Null marks a port set that populate has not yet filled.
	 */
	protected byte[] forwardUnregisteredPorts = null;
	protected byte[] forwardUnregisteredStaticPorts = null;
	protected byte[] forwardUnregisteredForbiddenPorts = null;
	/**
	 * Holds -1 until populate(int[]) runs.
	 */
	protected int vlanIndex = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qForwardUnregisteredTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Lists only the three port-set columns. The index column is excluded because the instance
		// suffix carries it.
		return Arrays.asList(DOT1Q_FORWARD_UNREGISTERED_PORTS, DOT1Q_FORWARD_UNREGISTERED_STATIC_PORTS, DOT1Q_FORWARD_UNREGISTERED_FORBIDDEN_PORTS);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// A subset of the readable list that omits forwardUnregisteredPorts. It matches exactly
		// the two setters present.
		return Arrays.asList(DOT1Q_FORWARD_UNREGISTERED_STATIC_PORTS, DOT1Q_FORWARD_UNREGISTERED_FORBIDDEN_PORTS);
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Compares by reference, so only these exact constant instances match. Any other
		// SnmpVariable, even one with the same OID, reaches the exception.
		if (variable == DOT1Q_FORWARD_UNREGISTERED_PORTS) {
			this.forwardUnregisteredPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == DOT1Q_FORWARD_UNREGISTERED_STATIC_PORTS) {
			this.forwardUnregisteredStaticPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == DOT1Q_FORWARD_UNREGISTERED_FORBIDDEN_PORTS) {
			this.forwardUnregisteredForbiddenPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else {
			// A null variable also reaches this line, and calling getName on it raises
			// NullPointerException.
			throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
		}
	}

	@Override
	public void populate(int []instance) {
		int offset = 0;
		// Reads instance position 0 as the VLAN index. An instance of {12} yields vlanIndex 12.
		// Any further positions are ignored.
		this.vlanIndex = SnmpValueUtil.getInstanceAsInt(instance, offset++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.5", name="dot1qForwardUnregisteredTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardUnregisteredPorts() {
		return this.forwardUnregisteredPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.5", name="dot1qForwardUnregisteredTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardUnregisteredStaticPorts() {
		return this.forwardUnregisteredStaticPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.5", name="dot1qForwardUnregisteredTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardUnregisteredForbiddenPorts() {
		return this.forwardUnregisteredForbiddenPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.5", name="dot1qForwardUnregisteredTable", syntax="SEQUENCE", access="not-accessible")
	public int getVlanIndex() {
		return this.vlanIndex;
	}

	/**
	 * Assigns the given array reference without copying it and without checking its length or for
	 * null.
	 */
	public void setForwardUnregisteredStaticPorts(byte[] forwardUnregisteredStaticPorts) {
		this.forwardUnregisteredStaticPorts = forwardUnregisteredStaticPorts;
	}

	/**
	 * Same behaviour as the other setter: the caller's array becomes this field directly.
	 */
	public void setForwardUnregisteredForbiddenPorts(byte[] forwardUnregisteredForbiddenPorts) {
		this.forwardUnregisteredForbiddenPorts = forwardUnregisteredForbiddenPorts;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Each array passes through StringBuilder.append(Object), and a null field is written as
		// null.
		buff.append( "forwardUnregisteredPorts = '" ).append( this.forwardUnregisteredPorts ).append( "'\n" );
		buff.append( "forwardUnregisteredStaticPorts = '" ).append( this.forwardUnregisteredStaticPorts ).append( "'\n" );
		buff.append( "forwardUnregisteredForbiddenPorts = '" ).append( this.forwardUnregisteredForbiddenPorts ).append( "'\n" );
		buff.append( "vlanIndex = '" ).append( this.vlanIndex ).append( "'\n" );

		return buff.toString();
	}
}
