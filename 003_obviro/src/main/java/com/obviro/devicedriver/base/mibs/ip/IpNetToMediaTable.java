/*
 * Holds one row of the IP-MIB ipNetToMediaTable. The row's ifIndex and netAddress come from the
 * instance suffix passed to populate(int[]). The physical address and type come from column values
 * passed to populate(SnmpVariable, Object). Fields keep -1 or null until their populate call runs.
 */
package com.obviro.devicedriver.base.mibs.ip;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpNetToMediaTable implements SnmpTableEntry {
    protected static final SnmpVariable IP_NET_TO_MEDIA_IF_INDEX = new SnmpVariable(
        "1.3.6.1.2.1.4.22.1.1", "ipNetToMediaIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IP_NET_TO_MEDIA_PHYS_ADDRESS = new SnmpVariable(
        "1.3.6.1.2.1.4.22.1.2", "ipNetToMediaPhysAddress",
        SnmpType.PHYS_ADDRESS);
    protected static final SnmpVariable IP_NET_TO_MEDIA_NET_ADDRESS = new SnmpVariable(
        "1.3.6.1.2.1.4.22.1.3", "ipNetToMediaNetAddress", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_NET_TO_MEDIA_TYPE = new SnmpVariable(
        "1.3.6.1.2.1.4.22.1.4", "ipNetToMediaType", SnmpType.INTEGER);

    /**
     * ifIndex and netAddress are filled from the row's instance suffix, not from column values.
     * physAddress and type are filled from column values; all four stay -1 or null until
     * populated.
     */
    protected int ifIndex = -1;
    protected String physAddress = null;
    protected String netAddress = null;
    protected int type = -1;

    public IpNetToMediaTable() {
    }

    @Override
    public String getMibName() {
        return "IP-MIB::ipNetToMediaTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Only the two non-index columns are read. The index columns are recovered from the
        // instance suffix instead, so they never pass through populate(SnmpVariable, Object).
        return Arrays.asList(IP_NET_TO_MEDIA_PHYS_ADDRESS, IP_NET_TO_MEDIA_TYPE);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // An empty list, since this row exposes no writable columns.
        return Arrays.asList();
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matches by reference against the static constants. Passing the index columns, or any
        // other variable, throws IllegalArgumentException.
        if (variable == IP_NET_TO_MEDIA_PHYS_ADDRESS) {
            physAddress = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IP_NET_TO_MEDIA_TYPE) {
            type = SnmpValueUtil.convertToInteger(variable, value);
        } else
            throw new IllegalArgumentException("Unknown variable '"
                + variable.getName() + "'");
    }

    @Override
    public void populate(int[] instance) {
        int start = 0;
        ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        // The offset then moves past four elements, the length of the address part of the suffix.
        netAddress = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22", name = "ipNetToMediaTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getIfIndex() {
        return ifIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22", name = "ipNetToMediaTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getPhysAddress() {
        return physAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22", name = "ipNetToMediaTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getNetAddress() {
        return netAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22", name = "ipNetToMediaTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        // Same name = 'value' line format as IpGroup. Unset strings print as 'null' and unset ints
        // print as '-1'.
        buff.append("ifIndex = '").append(ifIndex).append("'\n");
        buff.append("physAddress = '").append(physAddress).append("'\n");
        buff.append("netAddress = '").append(netAddress).append("'\n");
        buff.append("type = '").append(type).append("'\n");
        return buff.toString();
    }
}
