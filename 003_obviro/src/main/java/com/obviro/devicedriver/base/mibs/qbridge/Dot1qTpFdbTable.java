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
 * dot1qTpFdbTable OBJECT-TYPE
 * -- FROM     Q-BRIDGE-MIB
 * -- TEXTUAL CONVENTION MacAddress
 *     SYNTAX         SEQUENCE OF Dot1qTpFdbEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "A table that contains information about unicast
 *      entries for which the device has forwarding
 *      and/or filtering information.  This information is
 *      used by the transparent bridging function in
 *      determining how to propagate a received frame."
 *
 * dot1qTpFdbEntry OBJECT-TYPE
 *     SYNTAX         Dot1qTpFdbEntry
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "Information about a specific unicast MAC address
 *      for which the device has some forwarding
 *      and/or filtering information."
 *     INDEX          { dot1qFdbId, dot1qTpFdbAddress }
 *     ::= { dot1qTpFdbTable 1 }
 *
 * Dot1qTpFdbEntry ::=
 *     SEQUENCE {
 *         dot1qTpFdbAddress    MacAddress,
 *         dot1qTpFdbPort       Integer32,
 *         dot1qTpFdbStatus     EnabledStatus
 *     }
 *
 * dot1qTpFdbAddress OBJECT-TYPE
 *     SYNTAX         MacAddress
 *     MAX-ACCESS     not-accessible
 *     STATUS         current
 *     DESCRIPTION
 *      "A unicast MAC address for which the device has
 *      forwarding and/or filtering information."
 *     ::= { dot1qTpFdbEntry 1 }
 *
 * dot1qTpFdbPort OBJECT-TYPE
 *     SYNTAX         Integer32
 *     MAX-ACCESS     read-only
 *     STATUS         current
 *     DESCRIPTION
 *      "Either the value '0', or the port number of the port on
 *      which a frame having a source address equal to the value
 *      of the corresponding instance of dot1qTpFdbAddress has
 *      been seen.  A value of '0' indicates that the port number
 *      has not been learned, but that the device does have some
 *      forwarding/filtering information about this address (for
 *      example, in the Static Destination Table).  Implementors
 *      are encouraged to assign the port value to this object
 *      whenever it is learned even for addresses for which the
 *      corresponding value of dot1qTpFdbStatus is not learned(3)."
 *     ::= { dot1qTpFdbEntry 2 }
 *
 * dot1qTpFdbStatus OBJECT-TYPE
 *     SYNTAX         INTEGER {
 *                      other(1),
 *                      invalid(2),
 *                      learned(3),
 *                      self(4),
 *                      mgmt(5)
 *                    }
 *     MAX-ACCESS     read-only
 *     STATUS         current
 *     DESCRIPTION
 *      "The status of this entry.  The meanings of the values are:
 *          other(1) : none of the following.  This would include
 *                     the case where some other MIB object
 *                     (not the corresponding instance of
 *                     dot1qTpFdbPort, nor an entry in the
 *                     dot1qStaticUnicastTable) is being used
 *                     to determine if and how frames addressed
 *                     to the value of the corresponding instance
 *                     of dot1qTpFdbAddress are being forwarded.
 *          invalid(2) : this entry is not longer valid
 *                     (e.g., it was learned but has since aged -
 *                     out), but has not yet been flushed from the
 *                     table.
 *          learned(3) : the value of the corresponding instance
 *                     of dot1qTpFdbPort was learned, and is
 *                     being used.
 *          self(4) : the value of the corresponding instance of
 *                     dot1qTpFdbAddress represents one of the
 *                     device's addresses.  The corresponding
 *                     instance of dot1qTpFdbPort indicates
 *                     which of the device's ports has this
 *                     address.
 *          mgmt(5) : the value of the corresponding instance
 *                   of dot1qTpFdbAddress is also the value of
 *                   an existing instance of dot1qStaticAddress."
 *     ::= { dot1qTpFdbEntry 3 }
 *
 * </pre>
 */
public class Dot1qTpFdbTable implements SnmpTableEntry {
	
	/** OID for dot1qFDBId */
	protected static final SnmpVariable DOT1Q_FDB_ID = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.1.1.1", "dot1qFdbId", SnmpType.UNSIGNED32);
	
	/** OID for dot1qTpFdbAddress */
	protected static final SnmpVariable DOT1Q_TP_FDB_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.2.1.1", "dot1qTpFdbAddress", SnmpType.MAC_ADDRESS);
	
	/** OID for dot1qTpFdbPort */
	protected static final SnmpVariable DOT1Q_TP_FDB_PORT = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.2.1.2", "dot1qTpFdbPort", SnmpType.INTEGER);
	
	/** OID for dot1qTpFdbStatus */
	protected static final SnmpVariable DOT1Q_TP_FDB_STATUS = new SnmpVariable("1.3.6.1.2.1.17.7.1.2.2.1.3", "dot1qTpFdbStatus", SnmpType.INTEGER);

	/**
	 * A long holds the full Unsigned32 range of dot1qFdbId. -1 marks an fdbId that has not been
	 * parsed.
	 */
	protected long fdbId = -1;
	protected String tpFdbAddress = null;
	/**
	 * -1 is kept apart from 0, which the MIB uses for a port that has not been learned.
	 */
	protected int tpFdbPort = -1;
	/**
	 * -1 is none of the status values 1..5.
	 */
	protected int tpFdbStatus = -1;
	
	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qTpFdbTable";
	}

	/**
	 * Get the variables that are readable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Port and status are the only readable columns. fdbId and the address are index values
		// taken from the instance.
		return Arrays.asList(DOT1Q_TP_FDB_PORT, DOT1Q_TP_FDB_STATUS);
	}

	/**
	 * Get the variables that are writeable for this entry.
	 * @return A {@code List} of {@link com.obviro.devicedriver.base.snmpapi.SnmpVariable}
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Both columns are read-only in the MIB, so nothing is writable. Arrays.asList() with no
		// arguments gives an empty fixed-size list.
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
		if(var == DOT1Q_TP_FDB_PORT) {
			this.tpFdbPort = SnmpValueUtil.convertToInteger(var, val);
		} else if(var == DOT1Q_TP_FDB_STATUS) {
			this.tpFdbStatus = SnmpValueUtil.convertToInteger(var, val);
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
		 * [1, 0, 40, 73, 30, 112, 200]
		 * 
		 * These are the decimal, lower-case hex and upper-case hex translations:
		 * 
		 * DecOid: 1.0.40.73.30.112.200
		 * LowHex: 1.0.28.49.1e.70.c8
		 * UppHex: 1.0.28.49.1E.70.C8
		 * 
		 * Specific Values for the Instance:
		 * 
		 * INSTANCE 0:    fdbId = '1'
		 * INSTANCE 1-6:  fdbAddress = '00.28.49.1E.70.C8'
		 */
		this.fdbId = SnmpValueUtil.getInstanceAsLong(instance, 0);
		// The address is read as the last six sub-identifiers, not from a fixed position. For the
		// seven-element example, 7 - 6 = 1, which is the position right after fdbId. This relies
		// on the instance being exactly fdbId followed by the six octets.
		this.tpFdbAddress = SnmpValueUtil.getInstanceAsMac(instance, instance.length-6);
	}

	/**
	 * Get the fdbId for this entry in the table.
	 * @return The fdbId value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.2",
			name="dot1qTpFdbTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public long getFdbId() {
		// Returns -1 until populate(int[]) has run.
		return fdbId;
	}

	/**
	 * Get the tpFdbAddress for this entry in the table.
	 * @return The tpFdbAddress value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.2",
			name="dot1qTpFdbTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public String getTpFdbAddress() {
		return tpFdbAddress;
	}

	/**
	 * Get the tpFdbPort for this entry in the table.
	 * @return The tpFdbPort value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.2",
			name="dot1qTpFdbTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getTpFdbPort() {
		// Returns 0 when the agent has not learned the port, and -1 when the column was never
		// read.
		return tpFdbPort;
	}

	/**
	 * Get the tpFdbStatus for this entry in the table.
	 * @return The tpFdbStatus value
	 */
	@SnmpVariableInfo(
			oid="1.3.6.1.2.1.17.7.1.2.2",
			name="dot1qTpFdbTable",
			syntax="SEQUENCE",
			access="not-accessible"
			)
	public int getTpFdbStatus() {
		// Returns -1 until read. Otherwise it is one of 1..5, for example 3 for learned.
		return tpFdbStatus;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("fdbId = '").append(fdbId).append("'\n");
		buff.append("tpFdbAddress = '").append(tpFdbAddress).append("'\n");
		buff.append("tpFdbPort = '").append(tpFdbPort).append("'\n");
		buff.append("tpFdbStatus = '").append(tpFdbStatus).append("'\n");
		return buff.toString();
	}
	
}
