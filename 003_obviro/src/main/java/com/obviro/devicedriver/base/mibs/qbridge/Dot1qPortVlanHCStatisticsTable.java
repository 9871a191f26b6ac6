/*
 * Holds one row of the Q-BRIDGE per-port, per-VLAN high-capacity frame statistics table, filled in
 * through the SnmpTableEntry callbacks. populate(int[]) takes the row's index suffix, base port
 * then VLAN index, and populate(SnmpVariable, Object) stores each of the three COUNTER64 column
 * values as a BigInteger. The two populate methods write separate fields, so they can run in
 * either order. The getters and toString read whatever has been stored, with null for any counter
 * not yet received.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;

/**
 * This table contains per-Port, per-VLAN packet counters for VLAN aware
 * switches, using high capacity counters.
 */
public class Dot1qPortVlanHCStatisticsTable
implements SnmpTableEntry {

    /** The dBasePort. */
    protected static final SnmpVariable DOT1D_BASE_PORT =
        new SnmpVariable("1.3.6.1.2.1.17.1.4.1.1", "dot1dBasePort",
                         SnmpType.INTEGER);

    /** The qVlanIndex. */
    protected static final SnmpVariable DOT1Q_VLAN_INDEX =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex",
                         SnmpType.INTEGER);

    /** The qTpVlanPortHCInFrames. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_H_C_IN_FRAMES =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.7.1.1",
                         "dot1qTpVlanPortHCInFrames",
                         SnmpType.COUNTER64);

    /** The qTpVlanPortHCOutFrames. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_H_C_OUT_FRAMES =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.7.1.2",
                         "dot1qTpVlanPortHCOutFrames", SnmpType.COUNTER64);

    /** The qTpVlanPortHCInDiscards. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_H_C_IN_DISCARDS =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.7.1.3",
                         "dot1qTpVlanPortHCInDiscards",
                         SnmpType.COUNTER64);

    /** The dBasePort. */
    protected int dBasePort = -1;

    /**
     * VLAN index, taken from the second element of the row's instance suffix; stays -1 until
     * populate(int[]) runs.
     */
    protected int qVlanIndex = -1;

    /** The qTpVlanPortHCInFrames. */
    protected BigInteger qTpVlanPortHCInFrames = null;

    /** The qTpVlanPortHCOutFrames. */
    protected BigInteger qTpVlanPortHCOutFrames = null;

    /** The qTpVlanPortHCInDiscards. */
    protected BigInteger qTpVlanPortHCInDiscards = null;

    /**
     * {@inheritDoc}
     */
    public String getMibName() {
        // Yields the module-qualified table name "Q-BRIDGE-MIB::dot1qPortVlanHCStatisticsTable".
        return "Q-BRIDGE-MIB::" + "dot1qPortVlanHCStatisticsTable";
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getReadableVariables() {
        // Only the three counter columns are listed. The base port and VLAN index are not fetched
        // as values, because they arrive through the instance suffix in populate(int[]). Each call
        // builds a new fixed-size list.
        return Arrays.asList(DOT1Q_TP_VLAN_PORT_H_C_IN_FRAMES,
                             DOT1Q_TP_VLAN_PORT_H_C_OUT_FRAMES,
                             DOT1Q_TP_VLAN_PORT_H_C_IN_DISCARDS);
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getWritableVariables() {
        // Every column of this table is read-only, so this is an empty fixed-size list; adding to
        // it throws UnsupportedOperationException.
        return Arrays.asList(new SnmpVariable[] {});
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final SnmpVariable variable, final Object value) {
        // Matching is by reference, so the caller must pass the exact static constants returned by
        // getReadableVariables. An equal but separate SnmpVariable object falls through to the
        // exception.
        if (variable == DOT1Q_TP_VLAN_PORT_H_C_IN_FRAMES) {
            // BigInteger is needed because a COUNTER64 can reach 2^64 - 1, which is above
            // Long.MAX_VALUE (2^63 - 1).
            qTpVlanPortHCInFrames =
                SnmpValueUtil.convertToBigInteger(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_H_C_OUT_FRAMES) {
            qTpVlanPortHCOutFrames =
                SnmpValueUtil.convertToBigInteger(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_H_C_IN_DISCARDS) {
            qTpVlanPortHCInDiscards =
                SnmpValueUtil.convertToBigInteger(variable, value);
        } else {
            // Any other variable is rejected here, including the DOT1D_BASE_PORT and
            // DOT1Q_VLAN_INDEX constants. A null variable also reaches this branch, and getName()
            // then throws NullPointerException.
            throw new IllegalArgumentException("Unknown variable '" +
                                               variable.getName() +
                                               "'");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final int[] instance) {
        // Index elements are consumed in order with a post-incremented cursor. For a suffix {5,
        // 100}, the first call reads element 0 and gives port 5, and the second reads element 1
        // and gives VLAN 100.
        int iIdx = 0;
        // dBasePort
        dBasePort = SnmpValueUtil.getInstanceAsInt(instance, iIdx++);

        qVlanIndex = SnmpValueUtil.getInstanceAsInt(instance, iIdx++);
    }

    /**
     * @return the dBasePort
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.7",
	            name = "dot1qPortVlanHCStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public int getDBasePort() {
        return dBasePort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.7",
                      name = "dot1qPortVlanHCStatisticsTable",
                      syntax = "SEQUENCE",
                      access = "not-accessible")
    public int getQVlanIndex() {
        // Returns -1 if populate(int[]) has not run yet.
        return qVlanIndex;
    }

    /**
     * @return the qTpVlanPortHCInFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.7",
	            name = "dot1qPortVlanHCStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public BigInteger getQTpVlanPortHCInFrames() {
        // Returns null until the matching column has been passed to populate; the same holds for
        // the other two counters.
        return qTpVlanPortHCInFrames;
    }

    /**
     * @return the qTpVlanPortHCOutFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.7",
	            name = "dot1qPortVlanHCStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public BigInteger getQTpVlanPortHCOutFrames() {
        return qTpVlanPortHCOutFrames;
    }

    /**
     * @return the qTpVlanPortHCInDiscards
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.7",
	            name = "dot1qPortVlanHCStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public BigInteger getQTpVlanPortHCInDiscards() {
        return qTpVlanPortHCInDiscards;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Builds one "name = 'value'" line per field. Counters not yet populated print as null,
        // because StringBuilder appends a null reference as the text "null".
        final StringBuilder buff = new StringBuilder();
        buff.append("dBasePort = '").append(dBasePort).append("'\n");
        buff.append("qVlanIndex = '").append(qVlanIndex).append("'\n");
        buff.append("qTpVlanPortHCInFrames = '").
        append(qTpVlanPortHCInFrames).append("'\n");
        buff.append("qTpVlanPortHCOutFrames = '").
            append(qTpVlanPortHCOutFrames).append("'\n");
        buff.append("qTpVlanPortHCInDiscards = '").
        append(qTpVlanPortHCInDiscards).append("'\n");
        return buff.toString();
    }
}
