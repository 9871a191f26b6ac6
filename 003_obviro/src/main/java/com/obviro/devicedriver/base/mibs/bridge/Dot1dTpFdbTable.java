/*
 * Represents one row of the bridge forwarding database as it is filled from an SNMP walk. The
 * row's address is not fetched as a column. Instead populate(int[]) recovers it from the instance
 * index. Port and status arrive one at a time through populate(SnmpVariable, Object), which
 * matches the caller's variable against the static descriptors by reference. Fields start at null
 * or -1 until filled, and no variable is writable.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Forwarding database information regarding the unicast entries learned from
 * received frames by a bridge.
 */
public class Dot1dTpFdbTable implements SnmpTableEntry {

    /**
     * Declared with the MAC type but left out of getReadableVariables, because the address is
     * taken from the row index rather than fetched.
     */
    protected static final SnmpVariable DOT1D_TP_FDB_ADDRESS = new SnmpVariable(
            "1.3.6.1.2.1.17.4.3.1.1", "dot1dTpFdbAddress", SnmpType.MAC_ADDRESS);
    protected static final SnmpVariable DOT1D_TP_FDB_PORT = new SnmpVariable(
            "1.3.6.1.2.1.17.4.3.1.2", "dot1dTpFdbPort", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_TP_FDB_STATUS = new SnmpVariable(
            "1.3.6.1.2.1.17.4.3.1.3", "dot1dTpFdbStatus", SnmpType.INTEGER);

    protected String address = null;
    protected int port = -1;
    protected int status = -1;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName() {
        return "BRIDGE-MIB::dot1dTpFdbTable";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Only port and status are requested; the address column is the table's index.
        return Arrays.asList(new SnmpVariable[] { DOT1D_TP_FDB_PORT,
                DOT1D_TP_FDB_STATUS });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(new SnmpVariable[] {});
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(com.obviro.devicedriver.base.snmpapi.SnmpVariable,
     *      java.lang.Object)
     */
    public void populate(SnmpVariable var, Object value) {
        // Matching uses reference identity, so only these exact static instances are accepted; an
        // equal but separate SnmpVariable falls through to the exception.
        if (var == DOT1D_TP_FDB_PORT) {
            this.port = SnmpValueUtil.convertToInteger(var, value);
        } else if (var == DOT1D_TP_FDB_STATUS) {
            this.status = SnmpValueUtil.convertToInteger(var, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '"
                    + var.getName() + "'");
        }
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(int[])
     */
    public void populate(int[] instance) {
        if (instance != null && instance.length >= 6) {
            // The address is the trailing six sub-identifiers, so leading ones are skipped: with
            // an eight-element instance, start is 2 and elements 2 through 7 form the address.
            int start = instance.length - 6;
            this.address = SnmpValueUtil.getInstanceAsMac(instance, start);
        } else {
            // A null instance or one with fewer than six elements cannot hold an address, so the
            // row is rejected instead of keeping a null address.
            throw new IllegalArgumentException(
                    "Invalid insance, can extract address");
        }
    }

    /*
     * ======================================================================
     * accessors ======================================================================
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.3", name = "dot1dTpFdbTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public String getAddress() {
        return this.address;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.3", name = "dot1dTpFdbTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public int getPort() {
        return this.port;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.3", name = "dot1dTpFdbTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public int getStatus() {
        return this.status;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();

        // Unfilled parts print as 'null' or '-1', which shows which values never arrived.
        buff.append("address = '").append(this.address).append("'\n");
        buff.append("port = '").append(this.port).append("'\n");
        buff.append("status = '").append(this.status).append("'\n");

        return buff.toString();
    }
}
