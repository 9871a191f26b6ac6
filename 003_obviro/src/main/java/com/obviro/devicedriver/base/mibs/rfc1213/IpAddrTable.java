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
 * -- the IP Address table
 * 
 * -- The IP address table contains this entity's IP addressing
 * -- information.
 * 
 * ipAddrTable OBJECT-TYPE
 *     SYNTAX  SEQUENCE OF IpAddrEntry
 *     ACCESS  not-accessible
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The table of addressing information relevant to this
 *                    entity's IP addresses.&quot;
 *     ::= { ip 20 }
 * 
 * ipAddrEntry OBJECT-TYPE
 *     SYNTAX  IpAddrEntry
 *     ACCESS  not-accessible
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The addressing information for one of this
 *                    entity's IP addresses.&quot;
 *     INDEX   { ipAdEntAddr }
 *     ::= { ipAddrTable 1 }
 * 
 * IpAddrEntry ::=
 *     SEQUENCE {
 *         ipAdEntAddr
 *             IpAddress,
 *         ipAdEntIfIndex
 *             INTEGER,
 *         ipAdEntNetMask
 *             IpAddress,
 *         ipAdEntBcastAddr
 *             INTEGER,
 *         ipAdEntReasmMaxSize
 *             INTEGER (0..65535)
 *     }
 * 
 * ipAdEntAddr OBJECT-TYPE
 *     SYNTAX  IpAddress
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The IP address to which this entry's addressing
 *                    information pertains.&quot;
 *     ::= { ipAddrEntry 1 }
 * 
 * ipAdEntIfIndex OBJECT-TYPE
 *     SYNTAX  INTEGER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The index value which uniquely identifies the
 *                    interface to which this entry is applicable.  The
 *                    interface identified by a particular value of this
 *                    index is the same interface as identified by the
 *                    same value of {ifIndex}.&quot;
 *     ::= { ipAddrEntry 2 }
 * 
 * ipAdEntNetMask OBJECT-TYPE
 *     SYNTAX  IpAddress
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The subnet mask associated with the IP address of
 *                    this entry.  The value of the mask is an IP
 *                    address with all the network bits set to 1 and all
 *                    the hosts bits set to 0.&quot;
 *     ::= { ipAddrEntry 3 }
 * 
 * ipAdEntBcastAddr OBJECT-TYPE
 *     SYNTAX  INTEGER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The value of the least-significant bit in the IP
 *                    broadcast address used for sending datagrams on
 *                    the (logical) interface associated with the IP
 *                    address of this entry.  For example, when the
 *                    Internet standard all-ones broadcast address is
 *                    used, the value will be 1.  This value applies to
 *                    both the subnet and network broadcasts addresses
 *                    used by the entity on this (logical)
 *                    interface.&quot;
 *     ::= { ipAddrEntry 4 }
 * 
 * ipAdEntReasmMaxSize OBJECT-TYPE
 *     SYNTAX  INTEGER (0..65535)
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The size of the largest IP datagram which this
 *             entity can re-assemble from incoming IP fragmented
 *             datagrams received on this interface.&quot;
 *     ::= { ipAddrEntry 5 }
 * </pre>
 */
public class IpAddrTable implements SnmpTableEntry {

    /**
     * Column OIDs are 1.3.6.1.2.1.4.20.1.N, with N matching ipAddrEntry. ipAdEntAddr is the
     * table's INDEX. It is left out of getReadableVariables, populate(variable, value) has no
     * branch for it, and addr is filled only from the instance suffix.
     */
    protected static final SnmpVariable IP_AD_ENT_ADDR =
            new SnmpVariable("1.3.6.1.2.1.4.20.1.1", "ipAdEntAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_AD_ENT_IF_INDEX =
            new SnmpVariable("1.3.6.1.2.1.4.20.1.2", "ipAdEntIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IP_AD_ENT_NET_MASK =
            new SnmpVariable("1.3.6.1.2.1.4.20.1.3", "ipAdEntNetMask", SnmpType.IP_ADDRESS);
    /**
     * Per the MIB this holds only the low-order bit of the broadcast address, 1 for all-ones
     * broadcast. It is an int, not an address.
     */
    protected static final SnmpVariable IP_AD_ENT_BCAST_ADDR =
            new SnmpVariable("1.3.6.1.2.1.4.20.1.4", "ipAdEntBcastAddr", SnmpType.INTEGER);
    /**
     * The MIB range 0..65535 fits in an int.
     */
    protected static final SnmpVariable IP_AD_ENT_REASM_MAX_SIZE =
            new SnmpVariable("1.3.6.1.2.1.4.20.1.5", "ipAdEntReasmMaxSize", SnmpType.INTEGER);

    /**
     * null and -1 mean a column that has not been populated. ifIndex names the same interface as
     * the IfTable row whose index has the same value.
     */
    protected String addr = null;
    protected int ifIndex = -1;
    protected String netMask = null;
    protected int bcastAddr = -1;
    protected int reasmMaxSize = -1;

    @Override
    public String getMibName() {
        return "RFC1213-MIB::ipAddrTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(
            IP_AD_ENT_IF_INDEX,
            IP_AD_ENT_NET_MASK,
            IP_AD_ENT_BCAST_ADDR,
            IP_AD_ENT_REASM_MAX_SIZE
        );
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(
            // Nothing here
        );
    }

    /**
     * Matching is by reference, as in IfTable. Any variable not listed, including IP_AD_ENT_ADDR,
     * throws IllegalArgumentException. netMask is an IpAddress stored as a string.
     */
    @Override
    public void populate(SnmpVariable variable, Object value) {
        if (variable == IP_AD_ENT_IF_INDEX) {
            this.ifIndex = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_AD_ENT_NET_MASK) {
            this.netMask = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IP_AD_ENT_BCAST_ADDR) {
            this.bcastAddr = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_AD_ENT_REASM_MAX_SIZE) {
            this.reasmMaxSize = SnmpValueUtil.convertToInteger(variable, value);
        }
        else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        int i = 0;
        // Reading starts at position 0. i is not advanced because the address is the table's only
        // index component.
        this.addr = SnmpValueUtil.getInstanceAsIp(instance, i);
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name = "ipAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getAddr() {
        return this.addr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name = "ipAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getIfIndex() {
        return this.ifIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name = "ipAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public String getNetMask() {
        return this.netMask;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name = "ipAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getBcastAddr() {
        return this.bcastAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name = "ipAddrTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getReasmMaxSize() {
        return this.reasmMaxSize;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("addr = '").append(this.addr).append("'\n");
        buff.append("ifIndex = '").append(this.ifIndex).append("'\n");
        buff.append("netMask = '").append(this.netMask).append("'\n");
        buff.append("bcastAddr = '").append(this.bcastAddr).append("'\n");
        buff.append("reasmMaxSize = '").append(this.reasmMaxSize).append("'\n");
        return buff.toString();
    }
}
