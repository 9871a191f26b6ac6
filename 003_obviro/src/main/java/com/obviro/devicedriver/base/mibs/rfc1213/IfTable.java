package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * -- the Interfaces table
 * 
 * -- The Interfaces table contains information on the entity's
 * -- interfaces.  Each interface is thought of as being
 * -- attached to a `subnetwork'.  Note that this term should
 * -- not be confused with `subnet' which refers to an
 * -- addressing partitioning scheme used in the Internet
 * -- suite of protocols.
 * 
 * ifTable OBJECT-TYPE
 *     SYNTAX  SEQUENCE OF IfEntry
 *     ACCESS  not-accessible
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;A list of interface entries.  The number of entries is
 *             given by the value of ifNumber.&quot;
 *     ::= { interfaces 2 }
 * 
 * ifEntry OBJECT-TYPE
 *     SYNTAX  IfEntry
 *     ACCESS  not-accessible
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;An interface entry containing objects at the
 *             subnetwork layer and below for a particular interface.&quot;
 *     INDEX   { ifIndex }
 *     ::= { ifTable 1 }
 * 
 * IfEntry ::=
 *     SEQUENCE {
 *         ifIndex
 *             INTEGER,
 *         ifDescr
 *             DisplayString,
 *         ifType
 *             INTEGER,
 *         ifMtu
 *             INTEGER,
 *         ifSpeed
 *             Gauge,
 *         ifPhysAddress
 *             PhysAddress,
 *         ifAdminStatus
 *             INTEGER,
 *         ifOperStatus
 *             INTEGER,
 *         ifLastChange
 *             TimeTicks,
 *         ifInOctets
 *             Counter,
 *         ifInUcastPkts
 *             Counter,
 *         ifInNUcastPkts
 *             Counter,
 *         ifInDiscards
 *             Counter,
 *         ifInErrors
 *             Counter,
 *         ifInUnknownProtos
 *             Counter,
 *         ifOutOctets
 *             Counter,
 *         ifOutUcastPkts
 *             Counter,
 *         ifOutNUcastPkts
 *             Counter,
 *         ifOutDiscards
 *             Counter,
 *         ifOutErrors
 *             Counter,
 *         ifOutQLen
 *             Gauge,
 *         ifSpecific
 *             OBJECT IDENTIFIER
 *     }
 * 
 * ifIndex OBJECT-TYPE
 *     SYNTAX  INTEGER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;A unique value for each interface.  Its value ranges
 *             between 1 and the value of ifNumber.  The value for
 *             each interface must remain constant at least from one
 *             re-initialization of the entity's network management
 *             system to the next re-initialization.&quot;
 *     ::= { ifEntry 1 }
 * 
 * ifDescr OBJECT-TYPE
 *     SYNTAX  DisplayString
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;A textual string containing information about the
 *             interface.  This string should include the name of the
 *             manufacturer, the product name and the version of the
 *             interface hardware/software.&quot;
 *     ::= { ifEntry 2 }
 * 
 * ifType OBJECT-TYPE
 *     SYNTAX  INTEGER {
 *                 other(1),      -- none of the following
 *                 regular1822(2),
 *                 hdh1822(3),
 *                 ddn-x25(4),
 *                 rfc877-x25(5),
 *                 ethernet-csmacd(6),
 *                 iso88023-csmacd(7),
 *                 iso88024-tokenBus(8),
 *                 iso88025-tokenRing(9),
 *                 iso88026-man(10),
 *                 starLan(11),
 *                 proteon-10Mbit(12),
 *                 proteon-80Mbit(13),
 *                 hyperchannel(14),
 *                 fddi(15),
 *                 lapb(16),
 *                 sdlc(17),
 *                 ds1(18),                -- T-1
 *                 e1(19),                 -- European equiv. of T-1
 *                 basicISDN(20),
 *                 primaryISDN(21),
 *                 proprietaryPointToPointSerial(22),
 *                 ppp(23),
 *                 softwareLoopback(24),
 *                 eon(25),                -- CLNP over IP
 *                 ethernet-3Mbit(26),
 *                 nsip(27),               -- XNS over IP
 *                 slip(28),               -- Generic SLIP
 *                 ultra(29),              -- Ultra Technologies
 *                 ds3(30),                -- T-3
 *                 sip(31),		        -- SMDS, coffee
 *                 frame-relay(32)
 *                 }
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The type of interface, distinguished according to the
 *             physical/link protocol(s) immediately `below' the
 *             network layer in the protocol stack.  Note that
 *             ifSpecific içoid.ifEntry.22è often points at more details
 *             of the sort of interface.&quot;
 * 
 *     ::= { ifEntry 3 }
 * 
 * ifMtu OBJECT-TYPE
 *     SYNTAX  INTEGER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The size of the largest datagram which can be
 *             sent/received on the interface, specified in
 *             octets.  For interfaces which are used solely to
 *             transmit or receive IP datagrams, this object should
 *             contain the largest IP datagram which can be
 *             transmitted (or received) on the interface.&quot;
 *     ::= { ifEntry 4 }
 * 
 * ifSpeed OBJECT-TYPE
 *     SYNTAX  Gauge
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;An estimate of the interface's current bandwidth in bits
 *             per second.  For interfaces which do not vary in
 *             bandwidth or for those where no accurate estimation
 *             can be made, this object should contain the nominal
 *             bandwidth.&quot;
 *     ::= { ifEntry 5 }
 * 
 * ifPhysAddress OBJECT-TYPE
 *     SYNTAX  PhysAddress
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The interface's address at the protocol layer
 *             immediately `below' the network layer in the protocol
 *             stack.  For interfaces which do not have such an
 *             address (e.g., a serial line), this object should
 *             contain an octet string of zero length.&quot;
 *     ::= { ifEntry 6 }
 * 
 * ifAdminStatus OBJECT-TYPE
 *     SYNTAX  INTEGER {
 *                 up(1),       -- ready to pass packets
 *                 down(2),
 *                 testing(3)   -- in some test mode
 *             }
 *     ACCESS  read-write
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The desired state of the interface.  The testing(3) state
 *             indicates that no operational packets can be passed.&quot;
 *     ::= { ifEntry 7 }
 * 
 * ifOperStatus OBJECT-TYPE
 *     SYNTAX  INTEGER {
 *                 up(1),       -- ready to pass packets
 *                 down(2),
 *                 testing(3)   -- in some test mode
 *             }
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The current operational state of the interface.  The
 *             testing(3) state indicates that no operational packets
 *             can be passed.&quot;
 *     ::= { ifEntry 8 }
 * 
 * ifLastChange OBJECT-TYPE
 *     SYNTAX  TimeTicks
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The value of sysUpTime at the time the interface entered
 *             its current operational state.  If the current state
 *             was entered prior to the last re-initialization of the
 *             local network management subsystem, then this object
 *             contains a zero value.&quot;
 *     ::= { ifEntry 9 }
 * 
 * ifInOctets OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The total number of octets received on the interface,
 *             including framing characters.&quot;
 *     ::= { ifEntry 10 }
 * 
 * ifInUcastPkts OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of subnetwork-unicast packets delivered to
 *             a higher-layer protocol.&quot;
 *     ::= { ifEntry 11 }
 * 
 * ifInNUcastPkts OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of non-unicast (i.e., subnetwork-
 *             broadcast or subnetwork-multicast) packets delivered
 *      to a higher-layer protocol.&quot;
 *     ::= { ifEntry 12 }
 * 
 * ifInDiscards OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of inbound packets which were chosen to be
 *             discarded even though no errors had been detected to
 *             prevent their being deliverable to a higher-layer
 *             protocol.  One possible reason for discarding such a
 *             packet could be to free up buffer space.&quot;
 *     ::= { ifEntry 13 }
 * 
 * ifInErrors OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of inbound packets that contained errors
 *             preventing them from being deliverable to a higher-
 *             layer protocol.&quot;
 *     ::= { ifEntry 14 }
 * 
 * ifInUnknownProtos OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of packets received via the interface which
 *             were discarded because of an unknown or unsupported
 *             protocol.&quot;
 *     ::= { ifEntry 15 }
 * 
 * ifOutOctets OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The total number of octets transmitted out of the
 *             interface, including framing characters.&quot;
 *     ::= { ifEntry 16 }
 * 
 * ifOutUcastPkts OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The total number of packets that higher-level
 *             protocols requested be transmitted to a
 *             subnetwork-unicast address, including those that were
 *             discarded or not sent.&quot;
 *     ::= { ifEntry 17 }
 * 
 * ifOutNUcastPkts OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The total number of packets that higher-level
 *             protocols requested be transmitted to a non-unicast
 *             (i.e., a subnetwork-broadcast or subnetwork-multicast)
 *             address, including those that were discarded or not
 *             sent.&quot;
 *     ::= { ifEntry 18 }
 * 
 * ifOutDiscards OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of outbound packets which were chosen to be
 *             discarded even though no errors had been detected to
 *             prevent their being transmitted.  One possible reason
 *             for discarding such a packet could be to free up
 *             buffer space.&quot;
 *     ::= { ifEntry 19 }
 * 
 * ifOutErrors OBJECT-TYPE
 *     SYNTAX  Counter
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of outbound packets that could not be
 *             transmitted because of errors.&quot;
 *     ::= { ifEntry 20 }
 * 
 * ifOutQLen OBJECT-TYPE
 *     SYNTAX  Gauge
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The length of the output packet queue (in packets).&quot;
 *     ::= { ifEntry 21 }
 * 
 * ifSpecific OBJECT-TYPE
 *     SYNTAX  OBJECT IDENTIFIER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;A reference to MIB definitions specific to the
 *             particular media being used to realize the interface.
 *             For example, if the interface is realized by an
 *             Ethernet, then the value of this object refers to a
 *             document defining objects specific to Ethernet.  If
 *             this information is not present, its value should be
 *             set to the OBJECT IDENTIFIER { 0 0 }, which is a
 *             syntatically valid object identifier, and any
 *             conformant implementation of ASN.1 and BER must be
 *             able to generate and recognize this value.&quot;
 *     ::= { ifEntry 22 }
 * </pre>
 */
public class IfTable implements SnmpTableEntry {

    /**
     * Column OIDs are 1.3.6.1.2.1.2.2.1.N, where N is the ifEntry sub-identifier in the MIB text
     * above; ifDescr, for example, is column 2. ifIndex is the table's INDEX, so it is left out of
     * getReadableVariables and populate(variable, value) has no branch for it. Its value comes
     * from the row's instance suffix through populate(int[]).
     */
    protected static final SnmpVariable IF_INDEX =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.1", "ifIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IF_DESCR =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.2", "ifDescr", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable IF_TYPE =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.3", "ifType", SnmpType.INTEGER);
    protected static final SnmpVariable IF_MTU =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.4", "ifMtu", SnmpType.INTEGER);
    protected static final SnmpVariable IF_SPEED =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.5", "ifSpeed", SnmpType.GAUGE);
    protected static final SnmpVariable IF_PHYS_ADDRESS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.6", "ifPhysAddress", SnmpType.PHYS_ADDRESS);
    /**
     * ifAdminStatus is the only read-write column in the MIB and the only entry returned by
     * getWritableVariables.
     */
    protected static final SnmpVariable IF_ADMIN_STATUS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.7", "ifAdminStatus", SnmpType.INTEGER);
    protected static final SnmpVariable IF_OPER_STATUS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.8", "ifOperStatus", SnmpType.INTEGER);
    /**
     * TimeTicks counts hundredths of a second, so an ifLastChange of 360000 is one hour after
     * sysUpTime started. The MIB text gives 0 for a state entered before the last
     * re-initialization.
     */
    protected static final SnmpVariable IF_LAST_CHANGE =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.9", "ifLastChange", SnmpType.TIME_TICKS);
    protected static final SnmpVariable IF_IN_OCTETS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.10", "ifInOctets", SnmpType.COUNTER);
    protected static final SnmpVariable IF_IN_UCAST_PKTS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.11", "ifInUcastPkts", SnmpType.COUNTER);
    protected static final SnmpVariable IF_IN_N_UCAST_PKTS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.12", "ifInNUcastPkts", SnmpType.COUNTER);
    protected static final SnmpVariable IF_IN_DISCARDS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.13", "ifInDiscards", SnmpType.COUNTER);
    protected static final SnmpVariable IF_IN_ERRORS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.14", "ifInErrors", SnmpType.COUNTER);
    protected static final SnmpVariable IF_IN_UNKNOWN_PROTOS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.15", "ifInUnknownProtos", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_OCTETS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.16", "ifOutOctets", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_UCAST_PKTS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.17", "ifOutUcastPkts", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_N_UCAST_PKTS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.18", "ifOutNUcastPkts", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_DISCARDS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.19", "ifOutDiscards", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_ERRORS =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.20", "ifOutErrors", SnmpType.COUNTER);
    protected static final SnmpVariable IF_OUT_Q_LEN =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.21", "ifOutQLen", SnmpType.GAUGE);
    protected static final SnmpVariable IF_SPECIFIC =
        new SnmpVariable("1.3.6.1.2.1.2.2.1.22", "ifSpecific", SnmpType.OBJECT_IDENTIFIER);

    /**
     * -1 and null mark a column that populate has not set. Every field keeps its marker until a
     * value for that column arrives. No populated value can equal -1 for the unsigned Gauge,
     * Counter and TimeTicks columns. ifIndex starts at 1 in the MIB, and so do the ifType and
     * status enumerations.
     */
    protected int index = -1;
    protected String descr = null;
    protected int type = -1;
    protected int mtu = -1;
    /**
     * Gauge, Counter and TimeTicks are unsigned 32-bit in SNMP and can reach 4294967295, which
     * exceeds Integer.MAX_VALUE (2147483647). For that reason these fields are long, while the
     * INTEGER columns above and below use int.
     */
    protected long speed = -1;
    protected String physAddress = null;
    protected int adminStatus = -1;
    protected int operStatus = -1;
    protected long lastChange = -1;
    protected long inOctets = -1;
    protected long inUcastPkts = -1;
    protected long inNUcastPkts = -1;
    protected long inDiscards = -1;
    protected long inErrors = -1;
    protected long inUnknownProtos = -1;
    protected long outOctets = -1;
    protected long outUcastPkts = -1;
    protected long outNUcastPkts = -1;
    protected long outDiscards = -1;
    protected long outErrors = -1;
    protected long outQLen = -1;
    protected String specific = null;

    @Override
    public String getMibName() {
        return "RFC1213-MIB::ifTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // The order follows MIB columns 2 to 22. Arrays.asList builds a new fixed-size list on
        // each call, so callers cannot add or remove entries.
        return Arrays.asList(
            IF_DESCR,
            IF_TYPE,
            IF_MTU,
            IF_SPEED,
            IF_PHYS_ADDRESS,
            IF_ADMIN_STATUS,
            IF_OPER_STATUS,
            IF_LAST_CHANGE,
            IF_IN_OCTETS,
            IF_IN_UCAST_PKTS,
            IF_IN_N_UCAST_PKTS,
            IF_IN_DISCARDS,
            IF_IN_ERRORS,
            IF_IN_UNKNOWN_PROTOS,
            IF_OUT_OCTETS,
            IF_OUT_UCAST_PKTS,
            IF_OUT_N_UCAST_PKTS,
            IF_OUT_DISCARDS,
            IF_OUT_ERRORS,
            IF_OUT_Q_LEN,
            IF_SPECIFIC
        );
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Writable entries must also appear in getReadableVariables, because populate only stores
        // variables listed there.
        return Arrays.asList(
            IF_ADMIN_STATUS
        );
    }

    /**
     * Stores one fetched column value, converted by SnmpValueUtil to the field's Java type. Each
     * branch must pick the conversion that matches its field: int for INTEGER, long for Gauge,
     * Counter and TimeTicks, and string for DisplayString, PhysAddress and OBJECT IDENTIFIER. The
     * match is by reference (==), so only these exact static instances are accepted. An
     * SnmpVariable built elsewhere with the same OID falls through to the exception.
     */
    @Override
    public void populate(SnmpVariable variable, Object value) {
        if (variable == IF_DESCR) {
            this.descr = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_TYPE) {
            this.type = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_MTU) {
            this.mtu = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_SPEED) {
            this.speed = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_PHYS_ADDRESS) {
            // The MIB gives a zero-length octet string for interfaces with no such address, such
            // as a serial line.
            this.physAddress = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_ADMIN_STATUS) {
            this.adminStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_OPER_STATUS) {
            this.operStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_LAST_CHANGE) {
            this.lastChange = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_OCTETS) {
            this.inOctets = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_UCAST_PKTS) {
            this.inUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_N_UCAST_PKTS) {
            this.inNUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_DISCARDS) {
            this.inDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_ERRORS) {
            this.inErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_UNKNOWN_PROTOS) {
            this.inUnknownProtos = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_OCTETS) {
            this.outOctets = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_UCAST_PKTS) {
            this.outUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_N_UCAST_PKTS) {
            this.outNUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_DISCARDS) {
            this.outDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_ERRORS) {
            this.outErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_Q_LEN) {
            this.outQLen = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_SPECIFIC) {
            // ifSpecific is an OBJECT IDENTIFIER stored as a string. The MIB uses { 0 0 } when no
            // media-specific definitions exist.
            this.specific = SnmpValueUtil.convertToString(variable, value);
        }
        else {
            // IF_INDEX also ends up here. A null variable fails all the comparisons above, and
            // then getName() throws NullPointerException instead of this exception.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * Sets the row key from the instance suffix that follows the column OID. ifTable has a single
     * INTEGER index, so only position 0 is read. For 1.3.6.1.2.1.2.2.1.2.3 the instance is {3},
     * and index becomes 3. This must run for every row, because no column value ever sets index.
     */
    @Override
    public void populate(int[] instance) {
        int i = 0;
        // The post-increment moves i past the consumed component. Nothing reads i afterwards.
        this.index = SnmpValueUtil.getInstanceAsInt(instance, i++);
    }

    /**
     * Every getter carries this same annotation, which describes the ifTable object
     * (1.3.6.1.2.1.2.2) as a whole and not the individual column.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getIndex() {
        // Returns -1 until populate(int[]) has run for this row.
        return this.index;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getDescr() {
        return this.descr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getType() {
        return this.type;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getMtu() {
        return this.mtu;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getSpeed() {
        return this.speed;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getPhysAddress() {
        return this.physAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getAdminStatus() {
        return this.adminStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getOperStatus() {
        return this.operStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getLastChange() {
        return this.lastChange;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInOctets() {
        return this.inOctets;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInUcastPkts() {
        return this.inUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInNUcastPkts() {
        return this.inNUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInDiscards() {
        return this.inDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInErrors() {
        return this.inErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getInUnknownProtos() {
        return this.inUnknownProtos;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutOctets() {
        return this.outOctets;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutUcastPkts() {
        return this.outUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutNUcastPkts() {
        return this.outNUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutDiscards() {
        return this.outDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutErrors() {
        return this.outErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public long getOutQLen() {
        return this.outQLen;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getSpecific() {
        return this.specific;
    }

    /**
     * Only assigns the local field; nothing is sent from here. A later populate for
     * IF_ADMIN_STATUS overwrites the value.
     */
    public void setAdminStatus(int adminStatus) {
        this.adminStatus = adminStatus;
    }

    @Override
    public String toString() {
        // Writes one "name = 'value'" line per field: the index first, then the columns in MIB
        // order. Unset fields print literally as -1 or null, which shows which columns were never
        // populated.
        StringBuilder buff = new StringBuilder();
        buff.append("index = '").append(this.index).append("'\n");
        buff.append("descr = '").append(this.descr).append("'\n");
        buff.append("type = '").append(this.type).append("'\n");
        buff.append("mtu = '").append(this.mtu).append("'\n");
        buff.append("speed = '").append(this.speed).append("'\n");
        buff.append("physAddress = '").append(this.physAddress).append("'\n");
        buff.append("adminStatus = '").append(this.adminStatus).append("'\n");
        buff.append("operStatus = '").append(this.operStatus).append("'\n");
        buff.append("lastChange = '").append(this.lastChange).append("'\n");
        buff.append("inOctets = '").append(this.inOctets).append("'\n");
        buff.append("inUcastPkts = '").append(this.inUcastPkts).append("'\n");
        buff.append("inNUcastPkts = '").append(this.inNUcastPkts).append("'\n");
        buff.append("inDiscards = '").append(this.inDiscards).append("'\n");
        buff.append("inErrors = '").append(this.inErrors).append("'\n");
        buff.append("inUnknownProtos = '").append(this.inUnknownProtos).append("'\n");
        buff.append("outOctets = '").append(this.outOctets).append("'\n");
        buff.append("outUcastPkts = '").append(this.outUcastPkts).append("'\n");
        buff.append("outNUcastPkts = '").append(this.outNUcastPkts).append("'\n");
        buff.append("outDiscards = '").append(this.outDiscards).append("'\n");
        buff.append("outErrors = '").append(this.outErrors).append("'\n");
        buff.append("outQLen = '").append(this.outQLen).append("'\n");
        buff.append("specific = '").append(this.specific).append("'\n");
        return buff.toString();
    }
}
