/*
 * Represents one row of the Q-BRIDGE-MIB dot1qForwardAllTable. The row is keyed by a VLAN index
 * taken from the instance suffix, and it holds three OCTET_STRING port sets. populate(int[]) sets
 * vlanIndex, and populate(variable, value) fills the three byte-array fields. Two of the three
 * port sets are reported as writable and have setters; the first is read-only. The arrays stay
 * null and vlanIndex stays -1 until they are populated.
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
 * Each entry in this table controls the flooding of multicast packets according to the VLAN to which they belong.
 * </pre>
 * 
 */
public class Dot1qForwardAllTable implements SnmpTableEntry  {
	protected static final SnmpVariable DOT1Q_FORWARD_ALL_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.4.1.1", "dot1qForwardAllPorts", SnmpType.OCTET_STRING );
	protected static final SnmpVariable DOT1Q_FORWARD_ALL_STATIC_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.4.1.2", "dot1qForwardAllStaticPorts", SnmpType.OCTET_STRING );
	protected static final SnmpVariable DOT1Q_FORWARD_ALL_FORBIDDEN_PORTS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.4.1.3", "dot1qForwardAllForbiddenPorts", SnmpType.OCTET_STRING );
	/**
	 * This constant's OID lies under another table's branch. It is in neither variable list, so
	 * populate(variable, value) rejects it, and vlanIndex comes only from the instance.
	 */
	protected static final SnmpVariable DOT1Q_VLAN_INDEX = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex", SnmpType.INTEGER );

	/**
	 * A null array means this column has not been populated. toString then prints the text null
	 * for it.
	 */
	protected byte[] forwardAllPorts = null;
	protected byte[] forwardAllStaticPorts = null;
	protected byte[] forwardAllForbiddenPorts = null;
	protected int vlanIndex = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qForwardAllTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// The VLAN index is left out because populate(int[]) supplies it from the instance rather
		// than from a fetched column.
		return Arrays.asList(DOT1Q_FORWARD_ALL_PORTS, DOT1Q_FORWARD_ALL_STATIC_PORTS, DOT1Q_FORWARD_ALL_FORBIDDEN_PORTS);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Excludes forwardAllPorts, so that column can only change through populate. This list
		// lines up with the two setters below.
		return Arrays.asList(DOT1Q_FORWARD_ALL_STATIC_PORTS, DOT1Q_FORWARD_ALL_FORBIDDEN_PORTS);
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Each branch keeps whatever array convertToByteArray returns, replacing any earlier
		// array. Dispatch uses reference identity against the constants above.
		if (variable == DOT1Q_FORWARD_ALL_PORTS) {
			this.forwardAllPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == DOT1Q_FORWARD_ALL_STATIC_PORTS) {
			this.forwardAllStaticPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == DOT1Q_FORWARD_ALL_FORBIDDEN_PORTS) {
			this.forwardAllForbiddenPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
		}
	}

	@Override
	public void populate(int []instance) {
		int offset = 0;
		// Takes position 0 of the instance as the VLAN index. For example, instance {5} gives
		// vlanIndex 5.
		this.vlanIndex = SnmpValueUtil.getInstanceAsInt(instance, offset++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.4", name="dot1qForwardAllTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardAllPorts() {
		return this.forwardAllPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.4", name="dot1qForwardAllTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardAllStaticPorts() {
		return this.forwardAllStaticPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.4", name="dot1qForwardAllTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getForwardAllForbiddenPorts() {
		return this.forwardAllForbiddenPorts;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.4", name="dot1qForwardAllTable", syntax="SEQUENCE", access="not-accessible")
	public int getVlanIndex() {
		return this.vlanIndex;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array show up in this
	 * row.
	 */
	public void setForwardAllStaticPorts(byte[] forwardAllStaticPorts) {
		this.forwardAllStaticPorts = forwardAllStaticPorts;
	}

	public void setForwardAllForbiddenPorts(byte[] forwardAllForbiddenPorts) {
		this.forwardAllForbiddenPorts = forwardAllForbiddenPorts;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Appends each array through StringBuilder.append(Object). A null field is written as the
		// text null.
		buff.append( "forwardAllPorts = '" ).append( this.forwardAllPorts ).append( "'\n" );
		buff.append( "forwardAllStaticPorts = '" ).append( this.forwardAllStaticPorts ).append( "'\n" );
		buff.append( "forwardAllForbiddenPorts = '" ).append( this.forwardAllForbiddenPorts ).append( "'\n" );
		buff.append( "vlanIndex = '" ).append( this.vlanIndex ).append( "'\n" );

		return buff.toString();
	}
}
