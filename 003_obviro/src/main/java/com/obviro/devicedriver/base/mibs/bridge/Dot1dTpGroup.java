/*
 * Holds the two scalar transparent-bridge values, the learned-entry discard counter and the aging
 * time, as filled from SNMP responses. populate dispatches on the static descriptors by reference
 * and throws for any other variable. The counter is converted to a long and the aging time to an
 * int, and both start at -1 until populated. Only the aging time is listed as writable, and
 * setAgingTime changes just the field held here.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The objects in this group are useful for monitoring the transparent bridge.
 */
public class Dot1dTpGroup implements SnmpGroup {

    protected static final SnmpVariable DOT1D_TP_LEARNED_ENTRY_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.17.4.1", "dot1dTpLearnedEntryDiscards",
            SnmpType.COUNTER);
    protected static final SnmpVariable DOT1D_TP_AGING_TIME = new SnmpVariable(
            "1.3.6.1.2.1.17.4.2", "dot1dTpAgingTime", SnmpType.INTEGER);

    /**
     * -1 marks a value not yet received; the discard counter is a long so counter values beyond
     * the int range still fit.
     */
    protected long learnedEntryDiscards = -1;
    protected int agingTime = -1;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getMibName()
     */
    public String getMibName() {
        return "BRIDGE-MIB::dot1dTp";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_TP_LEARNED_ENTRY_DISCARDS, DOT1D_TP_AGING_TIME });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        // Aging time is both readable and writable, while the discard counter is read-only.
        return Arrays.asList(new SnmpVariable[] { DOT1D_TP_AGING_TIME });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#populate(com.obviro.devicedriver.base.snmpapi.SnmpVariable,
     *      java.lang.Object)
     */
    public void populate(SnmpVariable var, Object value) {
        // Identity comparison means only these two static descriptors are accepted; anything else
        // throws an exception naming the variable.
        if (var == DOT1D_TP_LEARNED_ENTRY_DISCARDS) {
            this.learnedEntryDiscards = SnmpValueUtil.convertToLong(var, value);
        } else if (var == DOT1D_TP_AGING_TIME) {
            this.agingTime = SnmpValueUtil.convertToInteger(var, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '"
                    + var.getName() + "'");
        }
    }

    /*
     * ======================================================================
     * accessors ======================================================================
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4", name = "dot1dTp",
                      syntax = "null", access = "null")
    public long getLearnedEntryDiscards() {
        return this.learnedEntryDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4", name = "dot1dTp",
                      syntax = "null", access = "null")
    public int getAgingTime() {
        return this.agingTime;
    }

    /**
     * Updates only this object's field; nothing in this method sends the value to a device.
     */
    public void setAgingTime(int agingTime) {
        this.agingTime = agingTime;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();

        // Unpopulated values print as '-1', so a missing response is visible in the output.
        buff.append("learnedEntryDiscards = '")
                .append(this.learnedEntryDiscards).append("'\n");
        buff.append("agingTime = '").append(this.agingTime).append("'\n");

        return buff.toString();
    }
}
