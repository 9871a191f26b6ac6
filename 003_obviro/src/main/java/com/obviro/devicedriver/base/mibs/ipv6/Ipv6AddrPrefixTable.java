/*
 * Holds one row of the IPv6 address prefix table. populate(int[]) unpacks the interface index, the
 * prefix bytes and the prefix length from the row's instance suffix. populate(SnmpVariable,
 * Object) fills the four readable columns, which are two flags and two lifetimes, matching each
 * descriptor by identity. Lifetimes are stored as long, which is wide enough for the full
 * Unsigned32 range. Unset fields keep -1, null or false.
 */
package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Ipv6AddrPrefixTable implements SnmpTableEntry {

    /**
     * The first three descriptors describe index parts and are not in getReadableVariables. Only
     * the last four reach populate(SnmpVariable, Object), which matches by reference, so callers
     * must pass these exact instances.
     */
    protected static final SnmpVariable IPV6_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.5.1.1", "ipv6IfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IPV6_ADDR_PREFIX = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.1", "ipv6AddrPrefix", SnmpType.OCTET_STRING);
    protected static final SnmpVariable IPV6_ADDR_PREFIX_LENGTH = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.2", "ipv6AddrPrefixLength", SnmpType.INTEGER);
    protected static final SnmpVariable IPV6_ADDR_PREFIX_ON_LINK_FLAG = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.3", "ipv6AddrPrefixOnLinkFlag", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable IPV6_ADDR_PREFIX_AUTONOMOUS_FLAG = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.4", "ipv6AddrPrefixAutonomousFlag", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable IPV6_ADDR_PREFIX_ADV_PREFERRED_LIFETIME = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.5", "ipv6AddrPrefixAdvPreferredLifetime", SnmpType.UNSIGNED32);
    protected static final SnmpVariable IPV6_ADDR_PREFIX_ADV_VALID_LIFETIME = new SnmpVariable("1.3.6.1.2.1.55.1.7.1.6", "ipv6AddrPrefixAdvValidLifetime", SnmpType.UNSIGNED32);

    protected int ifIndex = -1;
    protected byte[] addrPrefix = null;
    protected int addrPrefixLength = -1;
    /**
     * The flags default to false, so an unpopulated flag reads the same as a reported false.
     */
    protected boolean addrPrefixOnLinkFlag = false;
    protected boolean addrPrefixAutonomousFlag = false;
    protected long addrPrefixAdvPreferredLifetime = -1;
    protected long addrPrefixAdvValidLifetime = -1;

    public String getMibName() {
        return "IPV6-MIB::ipv6AddrPrefixTable";
    }

    /**
     * Exactly the four non-index columns. Each has a branch in populate(SnmpVariable, Object), and
     * anything added here needs one too.
     */
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(new SnmpVariable[]{IPV6_ADDR_PREFIX_ON_LINK_FLAG, IPV6_ADDR_PREFIX_AUTONOMOUS_FLAG, IPV6_ADDR_PREFIX_ADV_PREFERRED_LIFETIME, IPV6_ADDR_PREFIX_ADV_VALID_LIFETIME});
    }

    /**
     * Returns an empty list, so no column is offered for writing.
     */
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(new SnmpVariable[]{});
    }

    /**
     * Flags go through convertToBoolean and lifetimes through convertToLong. Index descriptors and
     * unknown variables throw IllegalArgumentException, and a null variable throws
     * NullPointerException from getName in the message.
     */
    public void populate(SnmpVariable variable, Object value) {
        if (variable == IPV6_ADDR_PREFIX_ON_LINK_FLAG) {
            addrPrefixOnLinkFlag = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == IPV6_ADDR_PREFIX_AUTONOMOUS_FLAG) {
            addrPrefixAutonomousFlag = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == IPV6_ADDR_PREFIX_ADV_PREFERRED_LIFETIME) {
            addrPrefixAdvPreferredLifetime = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_ADDR_PREFIX_ADV_VALID_LIFETIME) {
            addrPrefixAdvValidLifetime = SnmpValueUtil.convertToLong(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * The index starts with one sub-identifier for the interface, followed by a variable-length
     * prefix, then the prefix length. The offset after the prefix depends on the decoded array:
     * start advances by its length plus one. For example, if the prefix decodes to 8 bytes, start
     * goes from 1 to 10, and addrPrefixLength is read at position 10.
     */
    public void populate(int[] instance) {
        int start = 0;
        ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        addrPrefix = SnmpValueUtil.getInstanceAsByteArray(instance, start);
        start += addrPrefix.length + 1;
        addrPrefixLength = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.1", name = "ipv6IfIndex", syntax = "INTEGER", metasyntax = "Ipv6IfIndex", access = "not-accessible")
    public int getIfIndex() {
        return ifIndex;
    }

    /**
     * Returns the stored array itself, so any change the caller makes to it also changes this row.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.1", name = "ipv6AddrPrefix", syntax = "OCTET STRING", metasyntax = "Ipv6AddressPrefix", access = "not-accessible")
    public byte[] getAddrPrefix() {
        return addrPrefix;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.2", name = "ipv6AddrPrefixLength", syntax = "INTEGER", access = "not-accessible")
    public int getAddrPrefixLength() {
        return addrPrefixLength;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.3", name = "ipv6AddrPrefixOnLinkFlag", syntax = "INTEGER", metasyntax = "TruthValue", access = "read-only")
    public boolean isAddrPrefixOnLinkFlag() {
        return addrPrefixOnLinkFlag;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.4", name = "ipv6AddrPrefixAutonomousFlag", syntax = "INTEGER", metasyntax = "TruthValue", access = "read-only")
    public boolean isAddrPrefixAutonomousFlag() {
        return addrPrefixAutonomousFlag;
    }

    /**
     * Both lifetime getters return -1 until the matching column has been populated.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.5", name = "ipv6AddrPrefixAdvPreferredLifetime", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-only")
    public long getAddrPrefixAdvPreferredLifetime() {
        return addrPrefixAdvPreferredLifetime;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.7.1.6", name = "ipv6AddrPrefixAdvValidLifetime", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-only")
    public long getAddrPrefixAdvValidLifetime() {
        return addrPrefixAdvValidLifetime;
    }

    /**
     * Writes every field on its own line as name = 'value', defaults included.
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("ifIndex = '" + ifIndex + "'\n");
        buff.append("addrPrefix = '" + addrPrefix + "'\n");
        buff.append("addrPrefixLength = '" + addrPrefixLength + "'\n");
        buff.append("addrPrefixOnLinkFlag = '" + addrPrefixOnLinkFlag + "'\n");
        buff.append("addrPrefixAutonomousFlag = '" + addrPrefixAutonomousFlag + "'\n");
        buff.append("addrPrefixAdvPreferredLifetime = '" + addrPrefixAdvPreferredLifetime + "'\n");
        buff.append("addrPrefixAdvValidLifetime = '" + addrPrefixAdvValidLifetime + "'\n");
        return buff.toString();
    }
}
