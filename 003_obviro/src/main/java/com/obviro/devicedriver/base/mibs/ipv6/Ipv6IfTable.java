package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One row of IPV6-MIB::ipv6IfTable. Column values arrive through populate(SnmpVariable, Object)
 * and the row index through populate(int[]). Numeric fields hold -1 and reference fields hold null
 * until set, so -1 or null means "not fetched" rather than a value from the agent.
 */
public class Ipv6IfTable implements SnmpTableEntry {

    /**
     * ipv6IfIndex is not-accessible, so it is never fetched as a column. It is left out of
     * getReadableVariables() and filled only from the instance suffix.
     */
    protected static final SnmpVariable IPV6_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.5.1.1",
            "ipv6IfIndex", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_DESCR = new SnmpVariable("1.3.6.1.2.1.55.1.5.1.2",
            "ipv6IfDescr", SnmpType.DISPLAY_STRING);

    protected static final SnmpVariable IPV6_IF_LOWER_LAYER = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.3", "ipv6IfLowerLayer",
            SnmpType.OBJECT_IDENTIFIER);

    protected static final SnmpVariable IPV6_IF_EFFECTIVE_MTU = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.4", "ipv6IfEffectiveMtu", SnmpType.UNSIGNED32);

    protected static final SnmpVariable IPV6_IF_REASM_MAX_SIZE = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.5", "ipv6IfReasmMaxSize", SnmpType.UNSIGNED32);

    protected static final SnmpVariable IPV6_IF_IDENTIFIER = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.6", "ipv6IfIdentifier", SnmpType.OCTET_STRING);

    protected static final SnmpVariable IPV6_IF_IDENTIFIER_LENGTH = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.7", "ipv6IfIdentifierLength",
            SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_PHYSICAL_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.8", "ipv6IfPhysicalAddress",
            SnmpType.PHYS_ADDRESS);

    protected static final SnmpVariable IPV6_IF_ADMIN_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.9", "ipv6IfAdminStatus", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_OPER_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.10", "ipv6IfOperStatus", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_LAST_CHANGE = new SnmpVariable(
            "1.3.6.1.2.1.55.1.5.1.11", "ipv6IfLastChange", SnmpType.TIME_STAMP);

    protected int index = -1;

    protected String descr = null;

    protected String lowerLayer = null;

    /**
     * Unsigned32 values are kept in a long because an int cannot hold values above 2147483647. The
     * largest, 4294967295, still fits a long, and the -1 sentinel stays distinct from it.
     */
    protected long effectiveMtu = -1;

    protected long reasmMaxSize = -1;

    protected byte[] identifier = null;

    protected int identifierLength = -1;

    protected String physicalAddress = null;

    protected int adminStatus = -1;

    protected int operStatus = -1;

    /**
     * A TimeStamp is a sysUpTime reading in hundredths of a second, so 360000 means one hour after
     * the agent's management subsystem started. -1 cannot come from the agent, so it still marks
     * "not fetched".
     */
    protected long lastChange = -1;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName() {
        return "IPV6-MIB::ipv6IfTable";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Each variable listed here needs a matching branch in populate(SnmpVariable, Object).
        // Otherwise a fetched value for it throws IllegalArgumentException.
        return Arrays.asList(new SnmpVariable[] { IPV6_IF_DESCR, IPV6_IF_LOWER_LAYER, IPV6_IF_EFFECTIVE_MTU,
                IPV6_IF_REASM_MAX_SIZE, IPV6_IF_IDENTIFIER, IPV6_IF_IDENTIFIER_LENGTH, IPV6_IF_PHYSICAL_ADDRESS,
                IPV6_IF_ADMIN_STATUS, IPV6_IF_OPER_STATUS, IPV6_IF_LAST_CHANGE });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        // These are exactly the four read-write columns, and each has a setter below.
        // ipv6IfLowerLayer, ipv6IfPhysicalAddress and the status and size columns are read-only
        // and have no setter.
        return Arrays.asList(new SnmpVariable[] { IPV6_IF_DESCR, IPV6_IF_IDENTIFIER, IPV6_IF_IDENTIFIER_LENGTH,
                IPV6_IF_ADMIN_STATUS });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(com.obviro.devicedriver.base.snmpapi.SnmpVariable,
     *      java.lang.Object)
     */
    public void populate(SnmpVariable variable, Object value) {
        // Variables are matched by reference, not by OID. Only these static constants are
        // recognised, and an SnmpVariable built elsewhere with an equal OID falls through to the
        // exception.
        if (variable == IPV6_IF_DESCR) {
            this.descr = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IPV6_IF_LOWER_LAYER) {
            this.lowerLayer = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IPV6_IF_EFFECTIVE_MTU) {
            this.effectiveMtu = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_IF_REASM_MAX_SIZE) {
            this.reasmMaxSize = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_IF_IDENTIFIER) {
            this.identifier = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == IPV6_IF_IDENTIFIER_LENGTH) {
            this.identifierLength = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_IF_PHYSICAL_ADDRESS) {
            this.physicalAddress = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IPV6_IF_ADMIN_STATUS) {
            this.adminStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_IF_OPER_STATUS) {
            this.operStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_IF_LAST_CHANGE) {
            this.lastChange = SnmpValueUtil.convertToLong(variable, value);
        } else {
            // IPV6_IF_INDEX also ends up here, since it has no branch. A null variable never
            // matches a constant and fails with NullPointerException at getName().
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(int[])
     */
    public void populate(int[] instance) {
        // The instance suffix of this table is the single ipv6IfIndex, so only position 0 is read.
        int start = 0;
        this.index = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }

    /**
     * @return the index
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.1", name = "ipv6IfIndex", syntax = "INTEGER", metasyntax = "Ipv6IfIndex", access = "not-accessible")
    public int getIndex() {
        return index;
    }

    /**
     * @return The textual name of the interface.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.2", name = "ipv6IfDescr", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-write")
    public String getDescr() {
        return descr;
    }

    /**
     * @return This value points to either an entry in ifTable or directly to a
     *         physical mechanism that receives ipv6 packets.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.3", name = "ipv6IfLowerLayer", syntax = "OBJECT IDENTIFIER", metasyntax = "VariablePointer", access = "read-only")
    public String getLowerLayer() {
        return lowerLayer;
    }

    /**
     * @return The size of the largest IPv6 packet which can be sent/received on
     *         the interface, specified in octets.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.4", name = "ipv6IfEffectiveMtu", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-only")
    public long getEffectiveMtu() {
        return effectiveMtu;
    }

    /**
     * @return The size of the largest IPv6 packet which can be reassembled from
     *         incoming IPv6 packets received on this interface.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.5", name = "ipv6IfReasmMaxSize", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-only")
    public long getReasmMaxSize() {
        return reasmMaxSize;
    }

    /**
     * @return The interface identifier of this interface.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.6", name = "ipv6IfIdentifier", syntax = "OCTET STRING", metasyntax = "Ipv6AddressIfIdentifier", access = "read-write")
    public byte[] getIdentifier() {
        return identifier;
    }

    /**
     * @return The number of bits in the identifier
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.7", name = "ipv6IfIdentifierLength", syntax = "INTEGER", access = "read-write")
    public int getIdentifierLength() {
        return identifierLength;
    }

    /**
     * @return The interface's address at its protocol sub-layer. For example,
     *         for an 802.x interface, this object normally contains a MAC
     *         address. The interface's media-specific MIB must define the bit
     *         and byte ordering and the format of the value of this object.
     *         For interfaces which do not have such an address (e.g., a serial
     *         line), this object should contain an octet string of zero length.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.8", name = "ipv6IfPhysicalAddress", syntax = "OCTET STRING", metasyntax = "PhysAddress", access = "read-only")
    public String getPhysicalAddress() {
        return physicalAddress;
    }

    /**
     * @return The desired administrative status of the interface.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.9", name = "ipv6IfAdminStatus", syntax = "INTEGER", access = "read-write")
    public int getAdminStatus() {
        return adminStatus;
    }

    /**
     * @return The current interface status.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.10", name = "ipv6IfOperStatus", syntax = "INTEGER", access = "read-only")
    public int getOperStatus() {
        return operStatus;
    }

    /**
     * @return The value of sysUpTime at the time of the last operational status
     *         change for the interface.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.11", name = "ipv6IfLastChange", syntax = "INTEGER", metasyntax = "TimeStamp", access = "read-only")
    public long getLastChange() {
        return lastChange;
    }

    /**
     * @param descr the descr to set
     */
    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * @param identifier the identifier to set
     */
    public void setIdentifier(byte[] identifier) {
        this.identifier = identifier;
    }

    /**
     * @param identifierLength the identifierLength to set
     */
    public void setIdentifierLength(int identifierLength) {
        this.identifierLength = identifierLength;
    }

    /**
     * @param adminStatus the adminStatus to set
     */
    public void setAdminStatus(int adminStatus) {
        this.adminStatus = adminStatus;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        // Fields never populated print as -1 or null, the defaults declared above.
        buff.append("index = '").append(index).append("'\n");
        buff.append("descr = '").append(descr).append("'\n");
        buff.append("lowerLayer = '").append(lowerLayer).append("'\n");
        buff.append("effectiveMtu = '").append(effectiveMtu).append("'\n");
        buff.append("reasmMaxSize = '").append(reasmMaxSize).append("'\n");
        buff.append("identifier = '").append(identifier).append("'\n");
        buff.append("identifierLength = '").append(identifierLength)
                .append("'\n");
        buff.append("physicalAddress = '").append(physicalAddress).append("'\n");
        buff.append("adminStatus = '").append(adminStatus).append("'\n");
        buff.append("operStatus = '").append(operStatus).append("'\n");
        buff.append("lastChange = '").append(lastChange).append("'\n");
        return buff.toString();
    }

}
