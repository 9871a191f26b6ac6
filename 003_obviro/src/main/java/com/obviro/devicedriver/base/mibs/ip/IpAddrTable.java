/*
 * Holds one row of the IP address table. The row's address comes from the instance part of the
 * request OID through populate(int[]), and the other four columns come from fetched values passed
 * to populate(SnmpVariable, Object). getReadableVariables lists only those four columns, so the
 * address column is never fetched as a value. The two string fields start as null and the three
 * int fields as -1 until populated, and the two populate overloads can run in either order.
 */
package com.obviro.devicedriver.base.mibs.ip;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Represents an entry in the IP Address Table.
 */
public class IpAddrTable
    implements SnmpTableEntry
{
    /** Variable ipAdEntAddr */
    protected static final SnmpVariable IP_AD_ENT_ADDR =
        new SnmpVariable("1.3.6.1.2.1.4.20.1.1", "ipAdEntAddr",
                         SnmpType.IP_ADDRESS);
    /** Variable ipAdEntIfIndex */
    protected static final SnmpVariable IP_AD_ENT_IF_INDEX =
        new SnmpVariable("1.3.6.1.2.1.4.20.1.2", "ipAdEntIfIndex",
                         SnmpType.INTEGER);
    /** Variable ipAdEntNetMask */
    protected static final SnmpVariable IP_AD_ENT_NET_MASK =
        new SnmpVariable("1.3.6.1.2.1.4.20.1.3", "ipAdEntNetMask",
                         SnmpType.IP_ADDRESS);
    /** Variable ipAdEntBcastAddr */
    protected static final SnmpVariable IP_AD_ENT_BCAST_ADDR =
        new SnmpVariable("1.3.6.1.2.1.4.20.1.4", "ipAdEntBcastAddr",
                         SnmpType.INTEGER);
    /** Variable ipAdEntReasmMaxSize */
    protected static final SnmpVariable IP_AD_ENT_REASM_MAX_SIZE =
        new SnmpVariable("1.3.6.1.2.1.4.20.1.5", "ipAdEntReasmMaxSize",
                         SnmpType.INTEGER);

    /** ipAdEntAddr */
    protected String addr = null;
    /** ipAdEntIfIndex */
    protected int ifIndex = -1;
    /** ipAdEntNetMask */
    protected String netMask = null;
    /** ipAdEntBcastAddr */
    protected int bcastAddr = -1;
    /** ipAdEntReasmMaxSize */
    protected int reasmMaxSize = -1;

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName()
    {
        return "IP-MIB::ipAddrTable";
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables()
    {
        // Leaves out IP_AD_ENT_ADDR, since IP-MIB indexes this table by that address and it is
        // recovered from the OID instance instead. Passing that descriptor to populate throws
        // IllegalArgumentException.
        return Arrays.asList(IP_AD_ENT_IF_INDEX, IP_AD_ENT_NET_MASK,
                             IP_AD_ENT_BCAST_ADDR, IP_AD_ENT_REASM_MAX_SIZE);
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables()
    {
        return Arrays.asList();
    }

    /**
     * @see
     *   com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(SnmpVariable, Object)
     */
    public void populate(SnmpVariable variable, Object value)
    {
        // Matches by reference identity, so only this class's constants reach a branch. ifIndex,
        // bcastAddr and reasmMaxSize go through convertToInteger, and netMask goes through
        // convertToString, in line with the INTEGER and IP_ADDRESS types declared on the
        // constants.
        if (variable == IP_AD_ENT_IF_INDEX)
        {
            ifIndex = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_AD_ENT_NET_MASK)
        {
            netMask = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IP_AD_ENT_BCAST_ADDR)
        {
            bcastAddr = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_AD_ENT_REASM_MAX_SIZE)
        {
            reasmMaxSize = SnmpValueUtil.convertToInteger(variable, value);
        }
        else
        {
            // IP_AD_ENT_ADDR also lands here, because the address is set only from the instance. A
            // null variable throws NullPointerException from getName instead.
            throw new IllegalArgumentException("Unknown variable '" +
                                               variable.getName() + "'");
        }
    }

    /**
     * Populate the key values of this entry in the table.
     * 
     * @param instance Instance portion of the request OID.
     */
    public void populate(int[] instance)
    {
        // For a column OID such as 1.3.6.1.2.1.4.20.1.2.10.0.0.1, the instance is the suffix 10,
        // 0, 0, 1 after the column OID, and the address is read from it starting at position 0.
        // The caller must pass only that suffix, not the full OID.
        addr = SnmpValueUtil.getInstanceAsIp(instance, 0);
    }

    /**
     * Every getter here carries this same table-level annotation (OID 1.3.6.1.2.1.4.20, SEQUENCE,
     * not-accessible) rather than its column's OID, which lives in the matching constant.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name="ipAddrTable", syntax="SEQUENCE",
                      access="not-accessible")
    public String getAddr()
    {
        // Null until populate(int[]) has run for this row.
        return addr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name="ipAddrTable", syntax="SEQUENCE",
                      access="not-accessible")
    public int getIfIndex()
    {
        return ifIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name="ipAddrTable", syntax="SEQUENCE",
                      access="not-accessible")
    public String getNetMask()
    {
        return netMask;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name="ipAddrTable", syntax="SEQUENCE",
                      access="not-accessible")
    public int getBcastAddr()
    {
        // Held as the int that convertToInteger produced, matching the INTEGER type declared on
        // IP_AD_ENT_BCAST_ADDR. It is -1 until populated.
        return bcastAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.20", name="ipAddrTable", syntax="SEQUENCE",
                      access="not-accessible")
    public int getReasmMaxSize()
    {
        return reasmMaxSize;
    }

    /**
     * @see
     *   java.lang.Object#toString()
     */
    public String toString()
    {
        // Prints the address first, then the four columns in readable-list order. An unset string
        // field appears as 'null', because StringBuilder appends a null String as that text.
        StringBuilder buff = new StringBuilder();
        buff.append("addr = '").append(addr).append("'\n");
        buff.append("ifIndex = '").append(ifIndex).append("'\n");
        buff.append("netMask = '").append(netMask).append("'\n");
        buff.append("bcastAddr = '").append(bcastAddr).append("'\n");
        buff.append("reasmMaxSize = '").append(reasmMaxSize).append("'\n");
        return buff.toString();
    }
}
