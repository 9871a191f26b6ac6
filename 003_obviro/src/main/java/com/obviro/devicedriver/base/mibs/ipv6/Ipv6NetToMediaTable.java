/*
 * Holds one row of the IPv6 net-to-media table as plain fields. A caller fills the two index
 * fields by passing the row's instance suffix to populate(int[]), and fills the column fields by
 * calling populate(variable, value) once per readable variable. The second populate picks its
 * field by comparing against the static SnmpVariable constants. Each field keeps its -1, null or
 * false starting value until its column arrives. Only the validity flag is listed as writable, and
 * setNetToMediaValid is its matching setter.
 */
package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Ipv6NetToMediaTable implements SnmpTableEntry {

    /**
     * Carries the ipv6IfTable index column OID, the same one Ipv6IfTable uses; it is in neither
     * variable list, since ifIndex reaches this row through the instance suffix.
     */
    protected static final SnmpVariable IPV6_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.5.1.1",
            "ipv6IfIndex", SnmpType.INTEGER);

    /**
     * Listed in neither variable list: the address is not-accessible and is read from the instance
     * suffix, not from a column value.
     */
    protected static final SnmpVariable IPV6_NET_TO_MEDIA_NET_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.1", "ipv6NetToMediaNetAddress",
            SnmpType.OCTET_STRING);

    protected static final SnmpVariable IPV6_NET_TO_MEDIA_PHYS_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.2", "ipv6NetToMediaPhysAddress",
            SnmpType.PHYS_ADDRESS);

    protected static final SnmpVariable IPV6_NET_TO_MEDIA_TYPE = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.3", "ipv6NetToMediaType", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_NET_TO_MEDIA_STATE = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.4", "ipv6IfNetToMediaState", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_IF_NET_TO_MEDIA_LAST_UPDATED = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.5", "ipv6IfNetToMediaLastUpdated",
            SnmpType.TIME_STAMP);

    protected static final SnmpVariable IPV6_NET_TO_MEDIA_VALID = new SnmpVariable(
            "1.3.6.1.2.1.55.1.12.1.6", "ipv6NetToMediaValid",
            SnmpType.TRUTH_VALUE);

    /**
     * -1 marks an index or column that populate has not yet filled; the same holds for the int and
     * long fields below.
     */
    protected int ifIndex = -1;

    protected byte[] netToMediaNetAddress = null;

    protected String netToMediaPhysAddress = null;

    protected int netToMediaType = -1;

    protected int ifNetToMediaState = -1;

    protected long ifNetToMediaLastUpdated = -1;

    /**
     * Starts false, so a row whose validity column never arrived reads the same as one the agent
     * reported as false.
     */
    protected boolean netToMediaValid = false;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName() {
        return "IPV6-MIB::ipv6NetToMediaTable";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Leaves out both not-accessible columns, so populate(variable, value) is only expected to
        // receive these five.
        return Arrays.asList(new SnmpVariable[] { IPV6_NET_TO_MEDIA_PHYS_ADDRESS, IPV6_NET_TO_MEDIA_TYPE,
                IPV6_IF_NET_TO_MEDIA_STATE, IPV6_IF_NET_TO_MEDIA_LAST_UPDATED, IPV6_NET_TO_MEDIA_VALID });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        // Only the validity flag may be written back; setNetToMediaValid is the setter that
        // changes it.
        return Arrays.asList(new SnmpVariable[] { IPV6_NET_TO_MEDIA_VALID });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(com.obviro.devicedriver.base.snmpapi.SnmpVariable,
     *      java.lang.Object)
     */
    public void populate(SnmpVariable variable, Object value) {
        // Matching uses ==, so the variable must be one of these static constants, for example one
        // taken from getReadableVariables; a separately built SnmpVariable with an equal OID falls
        // through to the exception.
        if (variable == IPV6_NET_TO_MEDIA_PHYS_ADDRESS) {
            this.netToMediaPhysAddress = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IPV6_NET_TO_MEDIA_TYPE) {
            this.netToMediaType = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_IF_NET_TO_MEDIA_STATE) {
            this.ifNetToMediaState = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_IF_NET_TO_MEDIA_LAST_UPDATED) {
            this.ifNetToMediaLastUpdated = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_NET_TO_MEDIA_VALID) {
            // The TruthValue column is turned into a Java boolean here, replacing the false
            // default.
            this.netToMediaValid = SnmpValueUtil.convertToBoolean(variable, value);
        } else {
            // A null variable also ends up here, and calling getName on it throws
            // NullPointerException before the IllegalArgumentException is built.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(int[])
     */
    public void populate(int[] instance) {
        int start = 0;
        // The interface index is the first element of the suffix. The post-increment passes offset
        // 0 and leaves start at 1.
        this.ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start++);
        // The post-decrement passes offset 1, so the address is built from the suffix starting
        // right after the interface index. For suffix {3, 254, 128, ...}, ifIndex becomes 3 and
        // the address starts at 254.
        this.netToMediaNetAddress = SnmpValueUtil.getInstanceAsByteArray(instance, start--);
    }

    /**
     * @return the ifIndex
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.5.1.1", name = "ipv6IfIndex", syntax = "INTEGER", metasyntax = "Ipv6IfIndex", access = "not-accessible")
    public int getIfIndex() {
        return ifIndex;
    }

    /**
     * @return The IPv6 address of this entry.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.1", name = "ipv6NetToMediaNetAddress", syntax = "OCTET STRING", metasyntax = "Ipv6Address", access = "not-accessible")
    public byte[] getNetToMediaNetAddress() {
        return netToMediaNetAddress;
    }

    /**
     * @return The media-dependent physical address of this entry.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.2", name = "ipv6NetToMediaPhysAddress", syntax = "OCTET STRING", metasyntax = "PhysAddress", access = "read-only")
    public String getNetToMediaPhysAddress() {
        return netToMediaPhysAddress;
    }

    /**
     * @return The type of mapping. The statically configured entries are not subject to aging.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.3", name = "ipv6NetToMediaType", syntax = "INTEGER", access = "read-only")
    public int getNetToMediaType() {
        return netToMediaType;
    }

    /**
     * @return The state of the mapping.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.4", name = "ipv6IfNetToMediaState", syntax = "INTEGER", access = "read-only")
    public int getIfNetToMediaState() {
        return ifNetToMediaState;
    }

    /**
     * @return The value of sysUpTime at the time this entry was last updated.
     *         If this entry was updated prior to the last re-initialization of the
     *         local network management subsystem, then this object contains a zero value.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.5", name = "ipv6IfNetToMediaLastUpdated", syntax = "INTEGER", metasyntax = "TimeStamp", access = "read-only")
    public long getIfNetToMediaLastUpdated() {
        return ifNetToMediaLastUpdated;
    }

    /**
     * @return Indicates validity of the entry.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.12.1.6", name = "ipv6NetToMediaValid", syntax = "INTEGER", metasyntax = "TruthValue", access = "read-write")
    public boolean isNetToMediaValid() {
        return netToMediaValid;
    }

    /**
     * @param netToMediaValid the netToMediaValid to set
     */
    public void setNetToMediaValid(boolean netToMediaValid) {
        this.netToMediaValid = netToMediaValid;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("ifIndex = '").append(ifIndex).append("'\n");
        // Appending a byte[] prints the array's type-and-hash form, not its octets, so this line
        // does not show the address value.
        buff.append("netToMediaNetAddress = '").append(netToMediaNetAddress).append("'\n");
        buff.append("netToMediaPhysAddress = '").append(netToMediaPhysAddress).append("'\n");
        buff.append("netToMediaType = '").append(netToMediaType).append("'\n");
        buff.append("ifNetToMediaState = '").append(ifNetToMediaState).append("'\n");
        buff.append("ifNetToMediaLastUpdated = '").append(ifNetToMediaLastUpdated).append("'\n");
        buff.append("netToMediaValid = '").append(netToMediaValid).append("'\n");
        return buff.toString();
    }

}
