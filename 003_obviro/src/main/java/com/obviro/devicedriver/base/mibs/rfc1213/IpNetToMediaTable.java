/*
 * Holds one row of the IP-address-to-physical-address table, filled in two ways.
 * populate(SnmpVariable, Object) sets the two data columns, physAddress and type. populate(int[])
 * takes the row's index values, ifIndex and netAddress, from the instance OID suffix. The getters,
 * setters and toString read and write these four fields.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpNetToMediaTable implements SnmpTableEntry
{
    /**
     * The ifIndex and netAddress constants are in neither variable list, so these two columns are
     * never fetched as values; they are set only from the instance OID.
     */
    protected static final SnmpVariable IP_NET_TO_MEDIA_IF_INDEX = new SnmpVariable(
            "1.3.6.1.2.1.4.22.1.1", "ipNetToMediaIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IP_NET_TO_MEDIA_PHYS_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.4.22.1.2", "ipNetToMediaPhysAddress", SnmpType.PHYS_ADDRESS);
    protected static final SnmpVariable IP_NET_TO_MEDIA_NET_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.4.22.1.3", "ipNetToMediaNetAddress", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_NET_TO_MEDIA_TYPE = new SnmpVariable(
            "1.3.6.1.2.1.4.22.1.4", "ipNetToMediaType", SnmpType.INTEGER);

    /**
     * The defaults -1 and null stay in place until the matching populate call or setter runs.
     */
    protected int ifIndex                = (-1);
    protected String physAddress                = null;
    protected String netAddress                = null;
    protected int type                = (-1);

    public String getMibName()
    {
        return ( "RFC1213-MIB::ipNetToMediaTable");
    }

    /**
     * The readable list names only the two data columns, so callers fetch just these values and
     * call populate(int[]) for the index fields.
     */
    public List<SnmpVariable> getReadableVariables()
    {
        return ( Arrays.asList(IP_NET_TO_MEDIA_PHYS_ADDRESS,
                               IP_NET_TO_MEDIA_TYPE));
    }

    public List<SnmpVariable> getWritableVariables()
    {
        return ( Arrays.asList(IP_NET_TO_MEDIA_PHYS_ADDRESS,
                               IP_NET_TO_MEDIA_TYPE));
    }

    /**
     * Matching uses reference equality, so the caller must pass these exact constants. An equal
     * but separate SnmpVariable, or either index constant, falls through to
     * IllegalArgumentException.
     */
    public void populate(SnmpVariable variable, Object value)
    {
        if (variable == IP_NET_TO_MEDIA_PHYS_ADDRESS)
        {
            this.physAddress = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IP_NET_TO_MEDIA_TYPE)
        {
            this.type = SnmpValueUtil.convertToInteger(variable, value);
        }
        else
        {
            throw ( new IllegalArgumentException(
                      "Unknown variable '" + variable.getName() + "'"));
        }
    }

    /**
     * The instance OID begins with ifIndex in element 0, followed by the four IPv4 octets. For
     * example, suffix 3.10.0.0.1 gives ifIndex 3, and elements 1 to 4 give netAddress.
     */
    public void populate(int [] instanceOid)
    {
        int startIdx = 0;

        this.ifIndex = SnmpValueUtil.getInstanceAsInt(instanceOid, startIdx);
        startIdx = startIdx + 1;

        // The address takes four elements starting at startIdx, so an array shorter than five
        // elements cannot hold a full index.
        this.netAddress = SnmpValueUtil.getInstanceAsIp(instanceOid, startIdx);
        startIdx = startIdx + 4;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22",
                       name = "ipNetToMediaTable",
                       syntax = "SEQUENCE",
                       access = "not-accessible")
    public int getIfIndex()
    {
        return (this.ifIndex);
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22",
                       name = "ipNetToMediaTable",
                       syntax = "SEQUENCE",
                       access = "not-accessible")
    public String getPhysAddress()
    {
        return (this.physAddress);
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22",
                       name = "ipNetToMediaTable",
                       syntax = "SEQUENCE",
                       access = "not-accessible")
    public String getNetAddress()
    {
        return (this.netAddress);
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.22",
                       name = "ipNetToMediaTable",
                       syntax = "SEQUENCE",
                       access = "not-accessible")
    public int getType()
    {
        return (this.type);
    }

    public void setIfIndex(int value)
    {
        this.ifIndex = value;
    }

    public void setPhysAddress(String value)
    {
        this.physAddress = value;
    }

    public void setNetAddress(String value)
    {
        this.netAddress = value;
    }

    public void setType(int value)
    {
        this.type = value;
    }

    /**
     * Each field prints as name = 'value' on its own line; unset fields show -1 or null.
     */
    public String toString()
    {
        StringBuilder buff = new StringBuilder();

        buff.append("ifIndex = '").append(this.ifIndex).append("'\n");
        buff.append("physAddress = '").append(this.physAddress).append("'\n");
        buff.append("netAddress = '").append(this.netAddress).append("'\n");
        buff.append("type = '").append(this.type).append("'\n");

        return (buff.toString());
    }
}
