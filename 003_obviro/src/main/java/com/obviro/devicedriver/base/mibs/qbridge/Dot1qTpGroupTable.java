package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The following is extracted from Q-BRIDGE-MIB
 * <pre>
 * dot1qTpGroupTable OBJECT-TYPE
 *     SYNTAX     SEQUENCE OF Dot1qTpGroupEntry
 *     MAX-ACCESS not-accessible
 *     STATUS     current
 *     DESCRIPTION
 *     "A table containing filtering information for VLANs
 *     configured into the bridge by (local or network) management, or
 *     learned dynamically, specifying the set of ports to which
 *     frames received for a specific VLAN and destined for a specific
 *     Group MAC address are allowed to be forwarded.  This is only
 *     relevant for ports which are in the Forwarding state, for that
 *     VLAN.  There are no entries in this table for VLANs which have
 *     not been registered (or learnt by GVRP) in the dot1qVlanTable.
 *
 *     Entries in this table are permanent when a registration
 *     mechanism (e.g., GMRP) is not due to be in use.
 *
 *     Entries in this table can result from MMRP or GMRP management
 *     actions and from GMRP Register messages.  In the latter case,
 *     the dot1qTpGroupLearnt instance for the corresponding port is
 *     set to 'true'.  In the other cases dot1qTpGroupLearnt's value is
 *     'false'."
 *
 * dot1qTpGroupEntry OBJECT-TYPE
 *     SYNTAX     Dot1qTpGroupEntry
 *     MAX-ACCESS not-accessible
 *     STATUS     current
 *     DESCRIPTION
 *     "Filtering information configured into the bridge by (local
 *     or network) management, or learned dynamically, specifying the
 *     set of ports to which frames received for a specific VLAN and
 *     destined for a specific Group MAC address are allowed to be
 *     forwarded.  This is only relevant for ports which are in the
 *     Forwarding state, for that VLAN."
 *     INDEX { dot1qVlanIndex, dot1qTpGroupAddress }
 *     ::= { dot1qTpGroupTable 1 }
 *
 * Dot1qTpGroupEntry ::= SEQUENCE {
 *     dot1qTpGroupAddress        MacAddress,
 *     dot1qTpGroupEgressPorts    PortList,
 *     dot1qTpGroupLearnt         PortList
 * }
 *
 * dot1qTpGroupAddress OBJECT-TYPE
 *     SYNTAX     MacAddress
 *     MAX-ACCESS not-accessible
 *     STATUS     current
 *     DESCRIPTION
 *     "The destination Group MAC address in a frame to which
 *     this entry's filtering information applies."
 *     ::= { dot1qTpGroupEntry 1 }
 *
 * dot1qTpGroupEgressPorts OBJECT-TYPE
 *     SYNTAX     PortList
 *     MAX-ACCESS read-only
 *     STATUS     current
 *     DESCRIPTION
 *     "The complete set of ports, in this VLAN, to which
 *     frames destined for this Group MAC address are currently
 *     being explicitly forwarded.  This does not include ports
 *     for which this address is only implicitly forwarded,
 *     in the dot1qForwardAllPorts list."
 *     ::= { dot1qTpGroupEntry 2 }
 *
 * dot1qTpGroupLearnt OBJECT-TYPE
 *     SYNTAX     PortList
 *     MAX-ACCESS read-only
 *     STATUS     current
 *     DESCRIPTION
 *     "The subset of ports in dot1qTpGroupEgressPorts that were
 *     learned by GMRP or dynamic IGMP snooping."
 *     ::= { dot1qTpGroupEntry 3 }
 * </pre>
 */
public class Dot1qTpGroupTable implements SnmpTableEntry {

	/** OID for dot1qTpGroupAddress */
	protected static final SnmpVariable DOT1Q_TP_GROUP_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.3.1.1", "dot1qTpGroupAddress", SnmpType.MAC_ADDRESS);

	/** OID for dot1qTpGroupEgressPorts */
	protected static final SnmpVariable DOT1Q_TP_GROUP_EGRESS_PORTS = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.3.1.2", "dot1qTpGroupEgressPorts", SnmpType.OCTET_STRING);

	/** OID for dot1qTpGroupLearnt */
	protected static final SnmpVariable DOT1Q_TP_GROUP_LEARNT = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.3.1.3", "dot1qTpGroupLearnt", SnmpType.OCTET_STRING);

	/** OID for dot1qVlanIndex */
	protected static final SnmpVariable DOT1Q_VLAN_INDEX = new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex", SnmpType.INTEGER);

	/**
	 * These fields stay null or -1 until populated, which separates an unread entry from one the
	 * agent returned.
	 */
	protected String tpGroupAddress = null;
	/**
	 * Null until populated, while an empty array means the agent reported no ports.
	 */
	protected byte[] tpGroupEgressPorts = null;
	/**
	 * Null until populated. In the MIB this is a subset of the egress ports.
	 */
	protected byte[] tpGroupLearnt = null;
	protected int vlanIndex = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qTpGroupTable";
	}

	/**
	 * Get the variables that are readable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Only the two read-only columns are fetched. The VLAN index and the group address come
		// from the instance.
		return Arrays.asList(DOT1Q_TP_GROUP_EGRESS_PORTS, DOT1Q_TP_GROUP_LEARNT);
	}

	/**
	 * Get the variables that are writeable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Both columns are read-only in the MIB, so the list is empty and fixed-size.
		return Arrays.asList();
	}

	/**
	 * Update the value for
	 * {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 * <code>var</code> with the value <code>val</code>.
	 * <p>
	 * If <code>var</code> is not a variable of this entry, then
	 * an {@link IllegalArgumentException} will be thrown.
	 * </p>
	 * @param var The variable that we are updating
	 * @param val The new value for <code>var</code>
	 */
	@Override
	public void populate(SnmpVariable var, Object val) {

		// Matching is by reference, so only these exact constants are accepted. A null var throws
		// a NullPointerException from getName() below.
		if (var == DOT1Q_TP_GROUP_EGRESS_PORTS) {
			this.tpGroupEgressPorts = SnmpValueUtil.convertToByteArray(var, val);
		} else if(var == DOT1Q_TP_GROUP_LEARNT) {
			this.tpGroupLearnt = SnmpValueUtil.convertToByteArray(var, val);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'");
		}
	}

	/**
	 * Populate the value for one or more possible columns in this table
	 * entry using the instance identifier provided.
	 * The instance will typically contain one or more index columns for
	 * this table and this method will convert the instance values into
	 * values for the index columns. 
	 * @param instance The OID suffix of a SNMP variable that was in a 
	 * response to a SNMP request for a SnmpVariable.
	 */
	@Override
	public void populate(int[] instance) {
		/*
		 * An example instance array will look like this:
		 * [1, 1, 0, 80, 224, 109, 136]
		 * 
		 * These are the decimal, lower-case hex and upper-case hex translations:
		 * 
		 * DecOid: 1.1.0.80.224.109.136
		 * LowHex: 1.1.0.50.e0.6d.88
		 * UppHex: 1.1.0.50.E0.6D.88
		 * 
		 * Specific Values for the Instance:
		 * 
		 * INSTANCE 0:    vlanIndex = '1'
		 * INSTANCE 1-6:  tpGroupAddress = '01.00.50.E0.6D.88'
		 */
		int index = 0;

		// Get the vlanIndex
		this.vlanIndex = SnmpValueUtil.getInstanceAsInt(instance, index++);
		// Reads follow the INDEX order {dot1qVlanIndex, address}. The address occupies the six
		// positions after the VLAN index.
		this.tpGroupAddress = SnmpValueUtil.getInstanceAsMac(instance, index);
		index += 6;
	}

	/**
	 * Get the dot1qTpGroupAddress element from this entry
	 * in the table.
	 * @return dot1qTpGroupAddress value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.3",
			name="dot1qTpGroupTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public String getTpGroupAddress() {
		return tpGroupAddress;
	}

	/**
	 * Get the dot1qTpGroupEgressPorts element from this entry
	 * in the table.
	 * @return The dot1qTpGroupEgressPorts value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.3",
			name="dot1qTpGroupTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public byte[] getTpGroupEgressPorts() {
		// Returns the stored array itself, not a copy.
		return tpGroupEgressPorts;
	}

	/**
	 * Get the dot1qTpGroupLearnt element from this entry
	 * in the table.
	 * @return The dot1qTpGroupLearnt value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.3",
			name="dot1qTpGroupTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public byte[] getTpGroupLearnt() {
		// Returns the stored array itself. Its set bits are a subset of those in the egress ports.
		return tpGroupLearnt;
	}

	/**
	 * Get the vlanIndex
	 * @return The vlanIndex this entry belongs to
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.3",
			name="dot1qTpGroupTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getVlanIndex() {
		// Returns -1 until populate(int[]) has run.
		return vlanIndex;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("tpGroupAddress = '").append(tpGroupAddress).append("'\n");
		// Arrays.toString prints the octets as signed decimals and prints null for an unread list.
		buff.append("tpGroupEgressPorts = '").append(Arrays.toString(tpGroupEgressPorts)).append("'\n");
		buff.append("tpGroupLearnt = '").append(Arrays.toString(tpGroupLearnt)).append("'\n");
		buff.append("vlanIndex = '").append(vlanIndex).append("'\n");
		return buff.toString();
	}

}
