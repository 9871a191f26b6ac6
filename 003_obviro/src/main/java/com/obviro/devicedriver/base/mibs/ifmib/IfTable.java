/*
 * Represents one row of the IF-MIB interface table as a typed Java object. The static SnmpVariable
 * constants name each column by OID and SNMP type, and getReadableVariables and
 * getWritableVariables expose subsets of them. populate(variable, value) matches a returned
 * variable against those same constants by identity, converts the value through SnmpValueUtil and
 * stores it in the matching field. populate(oidSuffix) fills the row index from the instance part
 * of the OID rather than from a column value. Getters read the fields back, and setAdminStatus is
 * the one mutator, matching the one writable column.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IfTable implements SnmpTableEntry
{
    /**
     * Column 1 of the row is absent from getReadableVariables and has no branch in
     * populate(variable, value), so passing it there throws IllegalArgumentException. The index
     * field is set only through populate(oidSuffix).
     */
    protected static final SnmpVariable IF_INDEX = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.1", "ifIndex", SnmpType.INTEGER);

    protected static final SnmpVariable IF_DESCR = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.2", "ifDescr", SnmpType.DISPLAY_STRING);

    protected static final SnmpVariable IF_TYPE = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.3", "ifType", SnmpType.INTEGER);

    protected static final SnmpVariable IF_MTU = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.4", "ifMtu", SnmpType.INTEGER);

    /**
     * Gauge32 is unsigned 32-bit in SNMP, so a speed such as 4294967295 exceeds Integer.MAX_VALUE
     * (2147483647); this is why the speed field and its conversion use long.
     */
    protected static final SnmpVariable IF_SPEED = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.5", "ifSpeed", SnmpType.GAUGE32);

    /**
     * Declared with the PHYS_ADDRESS type but stored in a String field via convertToString, so the
     * text held depends on that conversion.
     */
    protected static final SnmpVariable IF_PHYS_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.6", "ifPhysAddress", SnmpType.PHYS_ADDRESS);

    protected static final SnmpVariable IF_ADMIN_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.7", "ifAdminStatus", SnmpType.INTEGER);

    protected static final SnmpVariable IF_OPER_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.8", "ifOperStatus", SnmpType.INTEGER);

    /**
     * TimeTicks is also unsigned 32-bit, so lastChange is held as long for the same range reason
     * as the Counter32 and Gauge32 columns.
     */
    protected static final SnmpVariable IF_LAST_CHANGE = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.9", "ifLastChange", SnmpType.TIME_TICKS);

    /**
     * The Counter32 columns from here through column 20 all map to long fields via convertToLong;
     * a counter at 3000000000 would overflow an int.
     */
    protected static final SnmpVariable IF_IN_OCTETS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.10", "ifInOctets", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_IN_UCAST_PKTS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.11", "ifInUcastPkts", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_IN_N_UCAST_PKTS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.12", "ifInNUcastPkts", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_IN_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.13", "ifInDiscards", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_IN_ERRORS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.14", "ifInErrors", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_IN_UNKNOWN_PROTOS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.15", "ifInUnknownProtos", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_OCTETS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.16", "ifOutOctets", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_UCAST_PKTS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.17", "ifOutUcastPkts", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_N_UCAST_PKTS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.18", "ifOutNUcastPkts", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.19", "ifOutDiscards", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_ERRORS = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.20", "ifOutErrors", SnmpType.COUNTER32);

    protected static final SnmpVariable IF_OUT_Q_LEN = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.21", "ifOutQLen", SnmpType.GAUGE32);

    /**
     * Column 22 carries an OBJECT IDENTIFIER, which populate stores as a String through
     * convertToString.
     */
    protected static final SnmpVariable IF_SPECIFIC = new SnmpVariable(
            "1.3.6.1.2.1.2.2.1.22", "ifSpecific", SnmpType.OBJECT_IDENTIFIER);

    /**
     * Every field starts at -1 or null and keeps that value until the matching populate call
     * assigns it. A getter returning -1 or null therefore shows that the column was never
     * populated, unless a converted value itself equals -1.
     */
    protected int index = -1;

    protected String descr = null;

    protected int type = -1;

    protected int mtu = -1;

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

    /**
     * Returns a fixed MIB-qualified table name in MODULE::object form; it does not depend on any
     * populated state.
     */
    public String getMibName()
    {
        return "IF-MIB::ifTable";
    }

    /**
     * Returns a new fixed-size list of 21 columns on each call, omitting IF_INDEX because the
     * index is part of each instance OID. Every entry here has a branch in populate(variable,
     * value), so values fetched for these variables can be fed back without reaching the
     * exception.
     */
    public List<SnmpVariable> getReadableVariables()
    {
        return Arrays.asList(IF_DESCR, IF_TYPE, IF_MTU, IF_SPEED,
                IF_PHYS_ADDRESS, IF_ADMIN_STATUS, IF_OPER_STATUS,
                IF_LAST_CHANGE, IF_IN_OCTETS, IF_IN_UCAST_PKTS,
                IF_IN_N_UCAST_PKTS, IF_IN_DISCARDS, IF_IN_ERRORS,
                IF_IN_UNKNOWN_PROTOS, IF_OUT_OCTETS, IF_OUT_UCAST_PKTS,
                IF_OUT_N_UCAST_PKTS, IF_OUT_DISCARDS, IF_OUT_ERRORS,
                IF_OUT_Q_LEN, IF_SPECIFIC);
    }

    /**
     * Only ifAdminStatus is listed as writable, matching setAdminStatus as the one setter. The
     * list from Arrays.asList is fixed-size, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    public List<SnmpVariable> getWritableVariables()
    {
        return Arrays.asList(IF_ADMIN_STATUS);
    }

    /**
     * Dispatches on reference identity (==), not OID equality, so the variable must be one of this
     * class's constants, such as one taken from getReadableVariables. A separately built
     * SnmpVariable with the same OID falls through to the exception. Each branch picks the
     * conversion by the field's Java type: String, int or long.
     */
    public void populate(SnmpVariable variable, Object value)
    {
        if (variable == IF_DESCR)
        {
            descr = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_TYPE)
        {
            type = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_MTU)
        {
            mtu = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_SPEED)
        {
            speed = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_PHYS_ADDRESS)
        {
            physAddress = SnmpValueUtil.convertToString(variable, value);
        }
        else if (variable == IF_ADMIN_STATUS)
        {
            adminStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_OPER_STATUS)
        {
            operStatus = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IF_LAST_CHANGE)
        {
            lastChange = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_OCTETS)
        {
            inOctets = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_UCAST_PKTS)
        {
            inUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_N_UCAST_PKTS)
        {
            inNUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_DISCARDS)
        {
            inDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_ERRORS)
        {
            inErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_IN_UNKNOWN_PROTOS)
        {
            inUnknownProtos = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_OCTETS)
        {
            outOctets = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_UCAST_PKTS)
        {
            outUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_N_UCAST_PKTS)
        {
            outNUcastPkts = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_DISCARDS)
        {
            outDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_ERRORS)
        {
            outErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_OUT_Q_LEN)
        {
            outQLen = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IF_SPECIFIC)
        {
            specific = SnmpValueUtil.convertToString(variable, value);
        }
        else
        {
            // Reached for IF_INDEX and for any variable not declared here; a null variable also
            // lands here and fails with NullPointerException when getName is called.
            throw new IllegalArgumentException("Unknown variable '"
                    + variable.getName() + "'");
        }
    }

    /**
     * Sets the row index from the instance identifier that follows the column OID, reading one
     * component at offset 0. For ifTable that single component is the interface index.
     */
    public void populate(int[] oidSuffix)
    {
        int offset = 0;
        // index integer
        index = SnmpValueUtil.getInstanceAsInt(oidSuffix, offset);
        offset += 1;
    }

    /**
     * Each getter returns the field as last stored, or -1/null if populate never set it.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getIndex()
    {
        return index;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getDescr()
    {
        return descr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getType()
    {
        return type;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMtu()
    {
        return mtu;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getSpeed()
    {
        return speed;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getPhysAddress()
    {
        return physAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getAdminStatus()
    {
        return adminStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getOperStatus()
    {
        return operStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getLastChange()
    {
        return lastChange;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInOctets()
    {
        return inOctets;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInUcastPkts()
    {
        return inUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInNUcastPkts()
    {
        return inNUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInDiscards()
    {
        return inDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInErrors()
    {
        return inErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInUnknownProtos()
    {
        return inUnknownProtos;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutOctets()
    {
        return outOctets;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutUcastPkts()
    {
        return outUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutNUcastPkts()
    {
        return outNUcastPkts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutDiscards()
    {
        return outDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutErrors()
    {
        return outErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutQLen()
    {
        return outQLen;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2", name = "ifTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getSpecific()
    {
        return specific;
    }

    /**
     * Only changes this object's field; nothing here sends the value to a device or checks its
     * range, so any int is accepted.
     */
    public void setAdminStatus(int adminStatus)
    {
        this.adminStatus = adminStatus;
    }

    @Override
    public String toString()
    {
        // Builds one line per field in the form name = 'value', for example mtu = '1500', and
        // includes index. Unpopulated fields print as -1 or null.
        StringBuilder buff = new StringBuilder();
        buff.append("index = '").append(index).append("'\n");
        buff.append("descr = '").append(descr).append("'\n");
        buff.append("type = '").append(type).append("'\n");
        buff.append("mtu = '").append(mtu).append("'\n");
        buff.append("speed = '").append(speed).append("'\n");
        buff.append("physAddress = '").append(physAddress).append("'\n");
        buff.append("adminStatus = '").append(adminStatus).append("'\n");
        buff.append("operStatus = '").append(operStatus).append("'\n");
        buff.append("lastChange = '").append(lastChange).append("'\n");
        buff.append("inOctets = '").append(inOctets).append("'\n");
        buff.append("inUcastPkts = '").append(inUcastPkts).append("'\n");
        buff.append("inNUcastPkts = '").append(inNUcastPkts).append("'\n");
        buff.append("inDiscards = '").append(inDiscards).append("'\n");
        buff.append("inErrors = '").append(inErrors).append("'\n");
        buff.append("inUnknownProtos = '").append(inUnknownProtos)
                .append("'\n");
        buff.append("outOctets = '").append(outOctets).append("'\n");
        buff.append("outUcastPkts = '").append(outUcastPkts).append("'\n");
        buff.append("outNUcastPkts = '").append(outNUcastPkts).append("'\n");
        buff.append("outDiscards = '").append(outDiscards).append("'\n");
        buff.append("outErrors = '").append(outErrors).append("'\n");
        buff.append("outQLen = '").append(outQLen).append("'\n");
        buff.append("specific = '").append(specific).append("'\n");
        return buff.toString();
    }
}
