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
 * dot1qStaticMulticastTable OBJECT-TYPE
 * -- FROM     Q-BRIDGE-MIB
 * -- TEXTUAL CONVENTION MacAddress
 *     SYNTAX         SEQUENCE OF Dot1qStaticMulticastEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 * --
 * -- Parameters for the Static (Destination-Address Filtering)
 * --  Database in the Forwarding process.
 * --
 *     DESCRIPTION
 *      "A table containing filtering information configured
 *      into the bridge by (local or network) management
 *      specifying the set of ports to which frames received from
 *      specific ports and containing specific destinations
 *      addresses are allowed to be forwarded.  The value of zero
 *      in this table, as the port number from which frames with
 *      a specific destination address are received, is used
 *      to specify all ports for which there is no specific
 *      entry in this table for that particular destination
 *      address.  Entries are valid for unregistered and
 *      registered groups.
 *
 *      Creation of an entry in this table is interpreted to mean
 *      'Create a new or overwrite an existing entry for this
 *      destination address in the Static Filtering Entry for the
 *      VLAN'."
 *
 * dot1qStaticMulticastEntry OBJECT-TYPE
 *     SYNTAX         Dot1qStaticMulticastEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "Filtering information for a particular MAC multicast
 *      destination address, for frames received on a
 *      particular port (or from all ports) for a particular
 *      VLAN."
 *     INDEX          { dot1qVlanIndex,
 *                      dot1qStaticMulticastAddress,
 *                      dot1qStaticMulticastReceivePort }
 *     ::= { dot1qStaticMulticastTable 1 }
 *
 * Dot1qStaticMulticastEntry ::=
 *     SEQUENCE {
 *         dot1qStaticMulticastAddress             MacAddress,
 *         dot1qStaticMulticastReceivePort         Integer32,
 *         dot1qStaticMulticastStaticEgressPorts   PortList,
 *         dot1qStaticMulticastForbiddenEgressPorts PortList,
 *         dot1qStaticMulticastStatus              INTEGER
 *     }
 *
 * dot1qStaticMulticastAddress OBJECT-TYPE
 *     SYNTAX         MacAddress
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "The destination MAC address in a frame to which this
 *      entry's filtering information applies."
 *     ::= { dot1qStaticMulticastEntry 1 }
 *
 * dot1qStaticMulticastReceivePort OBJECT-TYPE
 *     SYNTAX         Integer32 (0..
 *                              "65535"
 *                              )
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "Either the value '0', or the port number of the port from
 *      which a frame must be received in order for this entry's
 *      filtering information to apply.  A value of zero
 *      indicates that this entry applies on all ports of
 *      the VLAN for which it is configured."
 *     ::= { dot1qStaticMulticastEntry 2 }
 *
 * dot1qStaticMulticastStaticEgressPorts OBJECT-TYPE
 *     SYNTAX         PortList
 *     MAX-ACCESS     read-write
 *     STATUS         current
 *     DESCRIPTION
 *      "The set of ports to which frames destined for this
 *      multicast address are initially to be flooded, for
 *      frames received on the specified port.  This only takes
 *      effect for frames not explicitly filtered because of the
 *      definition of dot1qStaticMulticastForbiddenEgressPorts
 *      per port restrictions.  By default, this object will have
 *      all bits set to zero, unless set to a different value as
 *      a result of the operation of GMRP.  Bits are set when
 *      ports are learnt through GMRP."
 *     DEFVAL         { ''h }
 *     ::= { dot1qStaticMulticastEntry 3 }
 *
 * dot1qStaticMulticastForbiddenEgressPorts OBJECT-TYPE
 *     SYNTAX         PortList
 *     MAX-ACCESS     read-write
 *     STATUS         current
 *     DESCRIPTION
 *      "The set of ports to which frames destined for this
 *      multicast address may not be flooded, for frames received
 *      on the specified port.  A port can be changed from
 *      forbidden for flooding to allowed to flood frames destined
 *      for this multicast address through a local (or
 *      network) management operation incorporating an IEEE
 *      802.1D Leave All or Join All procedure with that port
 *      as the receiving port.  (Such management actions typically
 *      occur through IEEE 802.1D Multiple Registration Protocol
 *      procedures).  At the time initialization is complete
 *      following a reset or power off, this object has no bits
 *      set to one.  All publicly-known multicast GARP Application
 *      addresses are initially returned to the Permanent
 *      state, and so be forbidden ports here."
 *     DEFVAL         { ''h }
 *     ::= { dot1qStaticMulticastEntry 4 }
 *
 * dot1qStaticMulticastStatus OBJECT-TYPE
 *     SYNTAX         INTEGER {
 *                      other(1),
 *                      invalid(2),
 *                      permanent(3),
 *                      deleteOnReset(4),
 *                      deleteOnTimeout(5)
 *                    }
 *     MAX-ACCESS     read-write
 *     STATUS         current
 *     DESCRIPTION
 *      "The status of this entry.
 *      The default value is permanent(3)."
 *     DEFVAL         { permanent }
 *     ::= { dot1qStaticMulticastEntry 5 }
 *
 * </pre>
 */
public class Dot1qStaticMulticastTable implements SnmpTableEntry {

	/** OID for dot1qStaticMulticastAddress */
	protected static final SnmpVariable DOT1Q_STATIC_MULTICAST_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.2.1.1", "dot1qStaticMulticastAddress", SnmpType.MAC_ADDRESS);
	/**
	 * The receive port is an index column and not-accessible, so it comes from the instance and is
	 * never requested as a column.
	 */
	protected static final SnmpVariable DOT1Q_STATIC_MULTICAST_RECEIVE_PORT = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.2.1.2", "dot1qStaticMulticastReceivePort", SnmpType.INTEGER);
	protected static final SnmpVariable DOT1Q_STATIC_MULTICAST_STATIC_EGRESS_PORTS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.2.1.3", "dot1qStaticMulticastStaticEgressPorts", SnmpType.OCTET_STRING);
	protected static final SnmpVariable DOT1Q_STATIC_MULTICAST_FORBIDDEN_EGRESS_PORTS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.2.1.4", "dot1qStaticMulticastForbiddenEgressPorts", SnmpType.OCTET_STRING);
	protected static final SnmpVariable DOT1Q_STATIC_MULTICAST_STATUS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.2.1.5", "dot1qStaticMulticastStatus", SnmpType.INTEGER);

	/**
	 * This OID lies outside this table's 1.3.6.1.2.1.17.7.1.3.2 subtree. dot1qVlanIndex comes from
	 * another Q-BRIDGE-MIB table and serves here only as the first index.
	 */
	protected static final SnmpVariable DOT1Q_VLAN_INDEX = new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex", SnmpType.INTEGER);

	/**
	 * The index fields start as null or -1. -1 lies outside the 0..65535 receive-port range, so it
	 * marks an index not yet taken from an instance.
	 */
	protected String staticMulticastAddress = null;
	protected int staticMulticastReceivePort = -1;
	/**
	 * The port lists stay null until populated. An empty array instead matches the MIB default
	 * ''h.
	 */
	protected byte[] staticMulticastStaticEgressPorts = null;
	protected byte[] staticMulticastForbiddenEgressPorts = null;
	/**
	 * -1 is none of the status values 1..5, so it marks a status that has not been read.
	 */
	protected int staticMulticastStatus = -1;
	protected int vlanIndex = -1;

	@Override
	public String getMibName() {
		// The name has the form MIB::table.
		return "Q-BRIDGE-MIB::dot1qStaticMulticastTable";
	}

	/**
	 * Get the variables that are readable for this entry.
	 * 
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Only the accessible columns are fetched. The three index values come from the OID suffix
		// through populate(int[]). Each call returns a new fixed-size list.
		return Arrays.asList(DOT1Q_STATIC_MULTICAST_STATIC_EGRESS_PORTS,
				DOT1Q_STATIC_MULTICAST_FORBIDDEN_EGRESS_PORTS, DOT1Q_STATIC_MULTICAST_STATUS);
	}

	/**
	 * Get the variables that are writeable for this entry.
	 * 
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		// These are the same three columns, all read-write in the MIB. Callers cannot add to or
		// remove from the returned list.
		return Arrays.asList(DOT1Q_STATIC_MULTICAST_STATIC_EGRESS_PORTS,
				DOT1Q_STATIC_MULTICAST_FORBIDDEN_EGRESS_PORTS, DOT1Q_STATIC_MULTICAST_STATUS);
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

		// Matching is by reference, so only these exact constant instances are accepted. A
		// separate SnmpVariable with the same OID and name falls through to the exception.
		if (var == DOT1Q_STATIC_MULTICAST_STATIC_EGRESS_PORTS) {
			staticMulticastStaticEgressPorts = SnmpValueUtil.convertToByteArray(var, val);
		} else if(var == DOT1Q_STATIC_MULTICAST_FORBIDDEN_EGRESS_PORTS) {
			staticMulticastForbiddenEgressPorts = SnmpValueUtil.convertToByteArray(var, val);
		} else if(var == DOT1Q_STATIC_MULTICAST_STATUS) {
			staticMulticastStatus = SnmpValueUtil.convertToInteger(var, val);
		} else {
			// A null var fails here with a NullPointerException from getName(), not an
			// IllegalArgumentException.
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
		 * [1, 1, 0, 80, 224, 109, 136, 0]
		 * 
		 * These are the decimal, lower-case hex and upper-case hex translations:
		 * 
		 * DecOid: 1.1.0.80.224.109.136.0
		 * LowHex: 1.1.0.50.e0.6d.88.0
		 * UppHex: 1.1.0.50.E0.6D.88.0
		 * 
		 * Specific Values for the Instance:
		 * 
		 * INSTANCE 0: vlanIndex = '1'
		 * INSTANCE 1-6: multicastAddress = '01.00.50.E0.6D.88'
		 * INSTANCE 7: receivePort = '0' // Special value
		 * 
		 * In this table a receivePort value of zero indicates that this
		 * entry applies to all ports in the VLAN.
		 */
		int index = 0;

		// Get the vlanIndex
		this.vlanIndex = SnmpValueUtil.getInstanceAsInt(instance, index++);
		// Reads follow the INDEX order {dot1qVlanIndex, address, receive port}. Reading out of
		// that order would shift every later value.
		this.staticMulticastAddress = SnmpValueUtil.getInstanceAsMac(instance, index);
		// The address takes six sub-identifiers, one per octet, so the receive port starts six
		// positions after the address start.
		index += 6;
		// A receive port of 0 is the entry for all ports of the VLAN. Keep it distinct from -1,
		// which means not parsed.
		this.staticMulticastReceivePort = SnmpValueUtil.getInstanceAsInt(instance, index++);

	}

	/**
	 * Get the dot1qStaticMulticastAddress element from this entry
	 * in the table.
	 * 
	 * @return dot1qStaticMulticastAddress value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public String getStaticMulticastAddress() {
		// Returns null until populate(int[]) has run.
		return staticMulticastAddress;
	}

	/**
	 * Get the dot1qStaticMulticastReceivePort element from this entry
	 * in the table.
	 * 
	 * @return dot1qStaticMulticastReceivePort value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getStaticMulticastReceivePort() {
		return staticMulticastReceivePort;
	}

	/**
	 * Get the dot1qStaticMulticastStaticEgressPorts element from this entry
	 * in the table.
	 * 
	 * @return dot1qStaticMulticastStaticEgressPorts value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public byte[] getStaticMulticastStaticEgressPorts() {
		// Returns the stored array itself, so changes made by the caller alter this entry.
		return staticMulticastStaticEgressPorts;
	}

	/**
	 * Get the dot1qStaticMulticastForbiddenEgressPorts element from this entry
	 * in the table.
	 * 
	 * @return dot1qStaticMulticastForbiddenEgressPorts value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public byte[] getStaticMulticastForbiddenEgressPorts() {
		return staticMulticastForbiddenEgressPorts;
	}

	/**
	 * Get the dot1qStaticMulticastStatus element from this entry
	 * in the table.
	 * 
	 * @return dot1qStaticMulticastStatus value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getStaticMulticastStatus() {
		return staticMulticastStatus;
	}

	/**
	 * Get the vlanIndex
	 * 
	 * @return The vlanIndex this entry belongs to
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.2",
			name="dot1qStaticMulticastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getVlanIndex() {
		// Returns -1 until populate(int[]) has run.
		return vlanIndex;
	}

	/**
	 * Stores the caller's array without a copy. Only the field changes here; nothing is sent to
	 * the device.
	 */
	public void setStaticMulticastStaticEgressPorts(
			byte[] staticMulticastStaticEgressPorts) {
		this.staticMulticastStaticEgressPorts = staticMulticastStaticEgressPorts;
	}

	public void setStaticMulticastForbiddenEgressPorts(
			byte[] staticMulticastForbiddenEgressPorts) {
		this.staticMulticastForbiddenEgressPorts = staticMulticastForbiddenEgressPorts;
	}

	/**
	 * There is no range check, so values outside 1..5 are kept as given.
	 */
	public void setStaticMulticastStatus(int status) {
		this.staticMulticastStatus = status;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("staticMulticastAddress = '").append(staticMulticastAddress).append("'\n");
		buff.append("staticMulticastReceivePort = '").append(staticMulticastReceivePort).append("'\n");
		// Arrays.toString prints the octets as signed decimals, so 0x80 shows as -128. An unset
		// list prints as null.
		buff.append("staticMulticastStaticEgressPorts = '").append(Arrays.toString(staticMulticastStaticEgressPorts)).append("'\n");
		buff.append("staticMulticastForbiddenEgressPorts = '").append(Arrays.toString(staticMulticastForbiddenEgressPorts)).append("'\n");
		buff.append("staticMulticastStatus = '").append(staticMulticastStatus).append("'\n");
		buff.append("vlanIndex = '").append(vlanIndex).append("'\n");
		return buff.toString();
	}
	
}
