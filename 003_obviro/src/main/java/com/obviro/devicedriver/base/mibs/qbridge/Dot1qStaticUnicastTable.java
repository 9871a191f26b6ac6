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
 * dot1qStaticUnicastTable OBJECT-TYPE
 * -- FROM     Q-BRIDGE-MIB
 * -- TEXTUAL CONVENTION MacAddress
 *     SYNTAX         SEQUENCE OF Dot1qStaticUnicastEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "A table containing filtering information for Unicast
 *      MAC addresses for the bridge, configured into
 *      the bridge by (local or network) management specifying
 *      the set of ports to which frames received from specific
 *      ports and containing specific unicast destination addresses
 *      are allowed to be forwarded.  Entries are valid for
 *      unregistered and registered addresses.
 *
 *      Creation of an entry in this table is interpreted to mean
 *     'Create a new or overwrite an existing entry'."
 *
 * dot1qStaticUnicastEntry OBJECT-TYPE
 *     SYNTAX         Dot1qStaticUnicastEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "Filtering information configured into the bridge by
 *      (local or network) management specifying the set of ports
 *      to which frames received on a particular port for the VLAN
 *      whose VLAN-ID matches dot1qFdbId and containing the
 *      specified unicast destination address are allowed to be
 *      forwarded.  The value in the corresponding instance of
 *      dot1qTpFdbPort, when the value of dot1qTpFdbStatus is
 *      equal to invalid(2), is ignored."
 *     INDEX          { dot1qFdbId,
 *                      dot1qStaticUnicastAddress,
 *                      dot1qStaticUnicastReceivePort
 *                    }
 *     ::= { dot1qStaticUnicastTable 1 }
 *
 * Dot1qStaticUnicastEntry ::=
 *     SEQUENCE {
 *         dot1qStaticUnicastAddress         MacAddress,
 *         dot1qStaticUnicastReceivePort     Integer32,
 *         dot1qStaticUnicastAllowedToGoTo   PortList,
 *         dot1qStaticUnicastStatus          INTEGER
 *     }
 *
 * dot1qStaticUnicastAddress OBJECT-TYPE
 *     SYNTAX         MacAddress
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "The destination MAC address in a frame to which this
 *      entry's filtering information applies."
 *     REFERENCE
 *      "IEEE 802.1D-1990: Section 3.9.1, 3.9.2"
 *     ::= { dot1qStaticUnicastEntry 1 }
 *
 * dot1qStaticUnicastReceivePort OBJECT-TYPE
 *     SYNTAX         Integer32 (0..
 *                              "65535"
 *                              )
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "Either the value '0', or the port number of the port from
 *      which a frame must be received in order for this entry's
 *      filtering information to apply.  A value of zero indicates
 *      that this entry applies on all ports of the VLAN for which
 *      it is configured."
 *     ::= { dot1qStaticUnicastEntry 2 }
 *
 * dot1qStaticUnicastAllowedToGoTo OBJECT-TYPE
 *     SYNTAX         PortList
 *     MAX-ACCESS     read-write
 *     STATUS         current
 *     DESCRIPTION
 *      "The set of ports for which a frame with a specific unicast
 *      address will be flooded in the event that it has not been
 *      learned.  It also specifies the set of ports on which a
 *      specific unicast address may be dynamically learned.  The
 *      dot1qStaticUnicastAllowedToGoTo object has no effect
 *      for a VLAN that does not have an entry in the
 *      dot1qVlanTable, for example, when the VLAN is
 *      unknown."
 *     DEFVAL         { ''h }
 *     ::= { dot1qStaticUnicastEntry 3 }
 *
 * dot1qStaticUnicastStatus OBJECT-TYPE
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
 *      "This object indicates the status of this entry.
 *      The default value is permanent(3)."
 *     DEFVAL         { permanent }
 *     ::= { dot1qStaticUnicastEntry 4 }
 *
 * </pre>
 */
public class Dot1qStaticUnicastTable implements SnmpTableEntry {

	/** OID for dot1qFdbId */
	protected static final SnmpVariable DOT1Q_FDB_ID = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.1.1.1", "dot1qFdbId", SnmpType.UNSIGNED32);
	
	/** OID for dot1qStaticUnicastAddress */
	protected static final SnmpVariable DOT1Q_STATIC_UNICAST_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.1.1.1", "dot1qStaticUnicastAddress", SnmpType.MAC_ADDRESS);
	
	/** OID for dot1qStaticUnicastReceivePort */
	protected static final SnmpVariable DOT1Q_STATIC_UNICAST_RECEIVE_PORT = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.1.1.2", "dot1qStaticUnicastReceivePort", SnmpType.INTEGER);
	
	/** OID for dot1qStaticUnicastAllowedToGoTo */
	protected static final SnmpVariable DOT1Q_STATIC_UNICAST_ALLOWED_TO_GO_TO = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.1.1.3", "dot1qStaticUnicastAllowedToGoTo", SnmpType.OCTET_STRING);
	
	/** OID for dot1qStaticUnicastStatus */
	protected static final SnmpVariable DOT1Q_STATIC_UNICAST_STATUS = new SnmpVariable("1.3.6.1.2.1.17.7.1.3.1.1.4", "dot1qStaticUnicastStatus", SnmpType.INTEGER);

	/**
	 * A long holds every Unsigned32 dot1qFdbId, including values above Integer.MAX_VALUE. -1 marks
	 * an fdbId that has not been parsed.
	 */
	protected long fdbId = -1;
	protected String staticUnicastAddress = null;
	/**
	 * -1 lies outside the 0..65535 range of the receive port, so it marks an unparsed index.
	 */
	protected int staticUnicastReceivePort = -1;
	/**
	 * Null until populated. An empty array instead matches the MIB default ''h.
	 */
	protected byte[] staticUnicastAllowedToGoTo = null;
	/**
	 * -1 is none of the status values 1..5.
	 */
	protected int staticUnicastStatus = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qStaticUnicastTable";
	}

	/**
	 * Get the variables that are readable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Only the two accessible columns are fetched. fdbId, the address and the receive port
		// come from the instance.
		return Arrays.asList(DOT1Q_STATIC_UNICAST_ALLOWED_TO_GO_TO, DOT1Q_STATIC_UNICAST_STATUS);
	}

	/**
	 * Get the variables that are writeable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Both columns are read-write in the MIB. The list is fixed-size.
		return Arrays.asList(DOT1Q_STATIC_UNICAST_ALLOWED_TO_GO_TO, DOT1Q_STATIC_UNICAST_STATUS);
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
		if (var == DOT1Q_STATIC_UNICAST_ALLOWED_TO_GO_TO) {
			this.staticUnicastAllowedToGoTo = SnmpValueUtil.convertToByteArray(var, val);
		} else if(var == DOT1Q_STATIC_UNICAST_STATUS) {
			this.staticUnicastStatus = SnmpValueUtil.convertToInteger(var, val);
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
		 * [1, 0, 128, 18, 214, 196, 79, 0]
		 * 
		 * These are the decimal, lower-case hex and upper-case hex translations:
		 * 
		 * DecOid: 1.0.128.18.214.196.79.0
		 * LowHex: 1.0.80.12.d6.c4.4f.0
		 * UppHex: 1.0.80.12.D6.C4.4F.0
		 * 
		 * Specific Values for the Instance:
		 * 
		 * INSTANCE 0:    fdbID = '1'
		 * INSTANCE 1-6:  staticUnicastAddress = '00.80.12.D6.C4.4F'
		 * INSTANCE 7:    receivePort = '0' // Special value
		 * 
		 * In this table a receivePort value of zero indicates that this
		 * entry applies to all ports in the VLAN.
		 */
		int index = 0;

		// Get the fdbId
		this.fdbId = SnmpValueUtil.getInstanceAsLong(instance, index++);
		// Reads follow the INDEX order {dot1qFdbId, address, receive port}. The first value is a
		// long because it is read with getInstanceAsLong.
		this.staticUnicastAddress = SnmpValueUtil.getInstanceAsMac(instance, index);
		// Skip the six address octets so the receive port is read from position 7.
		index += 6;
		// A port of 0 applies the entry to all ports of the VLAN. -1 still means the instance has
		// not been parsed.
		this.staticUnicastReceivePort = SnmpValueUtil.getInstanceAsInt(instance, index++);
	}

	/**
	 * Get the dot1qFdbId element from this entry
	 * in the table.
	 * @return dot1qFdbId value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.1",
			name="dot1qStaticUnicastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public long getFdbId() {
		// Returns -1 until populate(int[]) has run.
		return fdbId;
	}

	/**
	 * Get the dot1qStaticUnicastAddress element from this entry
	 * in the table.
	 * @return The dot1qStaticUnicastAddress value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.1",
			name="dot1qStaticUnicastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public String getStaticUnicastAddress() {
		return staticUnicastAddress;
	}
	
	/**
	 * Get the dot1qStaticUnicastReceivePort element from this entry
	 * in the table.
	 * @return The dot1qStaticUnicastReceivePort value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.1",
			name="dot1qStaticUnicastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getStaticUnicastReceivePort() {
		return staticUnicastReceivePort;
	}
	
	/**
	 * Get the dot1qStaticUnicastAllowedToGoTo element from this entry
	 * in the table.
	 * @return The dot1qStaticUnicastAllowedToGoTo value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.1",
			name="dot1qStaticUnicastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public byte[] getStaticUnicastAllowedToGoTo() {
		// Returns the stored array itself, not a copy.
		return staticUnicastAllowedToGoTo;
	}
	
	/**
	 * Get the dot1qStaticUnicastStatus element from this entry
	 * in the table.
	 * @return The dot1qStaticUnicastStatus value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.3.1",
			name="dot1qStaticUnicastTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getStaticUnicastStatus() {
		return staticUnicastStatus;
	}

	/**
	 * Stores the caller's array without a copy, and nothing is sent to the device.
	 */
	public void setStaticUnicastAllowedToGoTo(byte[] staticUnicastAllowedToGoTo) {
		this.staticUnicastAllowedToGoTo = staticUnicastAllowedToGoTo;
	}

	/**
	 * Any int is kept, with no check against 1..5.
	 */
	public void setStaticUnicastStatus(int staticUnicastStatus) {
		this.staticUnicastStatus = staticUnicastStatus;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("fdbId = '").append(fdbId).append("'\n");
		buff.append("staticUnicastAddress = '").append(staticUnicastAddress).append("'\n");
		buff.append("staticUnicastReceivePort = '").append(staticUnicastReceivePort).append("'\n");
		// Arrays.toString prints the octets as signed decimals and prints null for an unset list.
		buff.append("staticUnicastAllowedToGoTo = '").append(Arrays.toString(staticUnicastAllowedToGoTo)).append("'\n");
		buff.append("staticUnicastStatus = '").append(staticUnicastStatus).append("'\n");
		return buff.toString();
	}
	
}
