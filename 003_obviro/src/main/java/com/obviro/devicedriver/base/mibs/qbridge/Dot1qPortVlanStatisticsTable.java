/*
 * Holds one row of the Q-BRIDGE per-port, per-VLAN 32-bit frame statistics table, filled in
 * through the SnmpTableEntry callbacks. populate(int[]) reads the index suffix, base port then
 * VLAN index, and populate(SnmpVariable, Object) converts each of the six COUNTER32 column values
 * to a long. The six columns are three frame counters plus three overflow columns that pair with
 * them. Every numeric field starts at -1 and keeps it until the matching populate call assigns it.
 * The two populate methods write separate fields and can run in any order.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 *  This table contains per-Port, per-VLAN packet counters for VLAN aware
 * switches.
 */
public class Dot1qPortVlanStatisticsTable implements SnmpTableEntry {
    
    /** dot1dBasePort. */
    protected static final SnmpVariable DOT1D_BASE_PORT =
        new SnmpVariable("1.3.6.1.2.1.17.1.4.1.1", "dot1dBasePort",
                         SnmpType.INTEGER);

    /** qVlanIndex. */
    protected static final SnmpVariable DOT1Q_VLAN_INDEX =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2", "dot1qVlanIndex",
                         SnmpType.INTEGER);

    /** qTpVlanPortInFrames. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_IN_FRAMES =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.1",
                         "dot1qTpVlanPortInFrames",
                         SnmpType.COUNTER32);

    /** qTpVlanPortOutFrames. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_OUT_FRAMES =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.2",
                         "dot1qTpVlanPortOutFrames", SnmpType.COUNTER32);

    /** qTpVlanPortInDiscards. */
    protected static final SnmpVariable DOT1Q_TP_VLAN_PORT_IN_DISCARDS =
        new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.3",
                         "dot1qTpVlanPortInDiscards",
                         SnmpType.COUNTER32);

    /** qTpVlanPortInOverflowFrames. */
    protected static final SnmpVariable
            DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_FRAMES =
                new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.4",
                         "dot1qTpVlanPortInOverflowFrames",
                         SnmpType.COUNTER32);

    /** qTpVlanPortOutOverflowFrames. */
    protected static final SnmpVariable
            DOT1Q_TP_VLAN_PORT_OUT_OVERFLOW_FRAMES =
                new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.5",
                         "dot1qTpVlanPortOutOverflowFrames",
                         SnmpType.COUNTER32);

    /** qTpVlanPortInOverflowDiscards. */
    protected static final SnmpVariable
            DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_DISCARDS =
                new SnmpVariable("1.3.6.1.2.1.17.7.1.4.6.1.6",
                         "dot1qTpVlanPortInOverflowDiscards",
                         SnmpType.COUNTER32);

    /** dBasePort. */
    protected int dBasePort = -1;
    
    /**
     * VLAN index, taken from the second element of the instance suffix; stays -1 until
     * populate(int[]) runs.
     */
    protected int qVlanIndex = -1;

    /** The qTpVlanPortInFrames. */
    protected long qTpVlanPortInFrames = -1;

    /** The qTpVlanPortOutFrames. */
    protected long qTpVlanPortOutFrames = -1;

    /** The qTpVlanPortInDiscards. */
    protected long qTpVlanPortInDiscards = -1;

    /** The qTpVlanPortInOverflowFrames. */
    protected long qTpVlanPortInOverflowFrames = -1;

    /** The qTpVlanPortOutOverflowFrames. */
    protected long qTpVlanPortOutOverflowFrames = -1;

    /** The qTpVlanPortInOverflowDiscards. */
    protected long qTpVlanPortInOverflowDiscards = -1;

    /**
     * {@inheritDoc}
     */
    public String getMibName() {
        // Yields the module-qualified table name "Q-BRIDGE-MIB::dot1qPortVlanStatisticsTable".
        return "Q-BRIDGE-MIB::" + "dot1qPortVlanStatisticsTable";
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getReadableVariables() {
        // The six counter columns, listed in column order .6.1.1 through .6.1.6. The base port and
        // VLAN index are left out because they come from the instance suffix, not from fetched
        // values. Each call builds a new fixed-size list.
        return Arrays.asList(DOT1Q_TP_VLAN_PORT_IN_FRAMES,
                             DOT1Q_TP_VLAN_PORT_OUT_FRAMES,
                             DOT1Q_TP_VLAN_PORT_IN_DISCARDS,
                             DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_FRAMES,
                             DOT1Q_TP_VLAN_PORT_OUT_OVERFLOW_FRAMES,
                             DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_DISCARDS);
    }

    /**
     * {@inheritDoc}
     */
    public List<SnmpVariable> getWritableVariables() {
        // No column here is writable, so this is an empty fixed-size list; adding to it throws
        // UnsupportedOperationException.
        return Arrays.asList(new SnmpVariable[] {});
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final SnmpVariable variable, final Object value) {
        // Matching is by reference, so only the static constants from getReadableVariables are
        // recognised. An equal but distinct SnmpVariable instance falls through to the exception.
        if (variable == DOT1Q_TP_VLAN_PORT_IN_FRAMES) {
            // A long is used because an unsigned Counter32 can reach 4294967295, more than
            // Integer.MAX_VALUE (2147483647).
            qTpVlanPortInFrames =
                SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_OUT_FRAMES) {
            qTpVlanPortOutFrames =
                SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_IN_DISCARDS) {
            qTpVlanPortInDiscards =
                SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_FRAMES) {
            // In Q-BRIDGE-MIB this column counts how often the in-frames counter wrapped, so a
            // total can be formed as overflow * 2^32 + frames. For example, overflow 2 and frames
            // 10 give 8589934602. This class stores both columns but does not combine them.
            qTpVlanPortInOverflowFrames =
                SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_OUT_OVERFLOW_FRAMES) {
            // Pairs with qTpVlanPortOutFrames in the same way that the in-overflow column pairs
            // with the in-frames counter.
            qTpVlanPortOutOverflowFrames =
                SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1Q_TP_VLAN_PORT_IN_OVERFLOW_DISCARDS) {
            // Pairs with qTpVlanPortInDiscards.
            qTpVlanPortInOverflowDiscards =
                SnmpValueUtil.convertToLong(variable, value);
        } else {
            // Any other variable is rejected, including the DOT1D_BASE_PORT and DOT1Q_VLAN_INDEX
            // constants. A null variable also lands here, and getName() then throws
            // NullPointerException.
            throw new IllegalArgumentException("Unknown variable '" +
                                               variable.getName() +
                                               "'");
        }
    }

    /**
     * {@inheritDoc}
     */
    public void populate(final int[] instance) {
        // The cursor is post-incremented, so elements are read in order. A suffix {12, 20} gives
        // dBasePort 12 and then qVlanIndex 20.
        int iIdx = 0;
        // dBasePort
        dBasePort = SnmpValueUtil.getInstanceAsInt(instance, iIdx++);
        
        qVlanIndex = SnmpValueUtil.getInstanceAsInt(instance, iIdx++);
    }

    /**
     * @return the dBasePort
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public int getDBasePort() {
        // Returns -1 if populate(int[]) has not been called.
        return dBasePort;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
                      name = "dot1qPortVlanStatisticsTable",
                      syntax = "SEQUENCE",
                      access = "not-accessible")
    public int getQVlanIndex() {
        return qVlanIndex;
    }
    /**
     * @return the qTpVlanPortInFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortInFrames() {
        // Returns -1 until this column has been passed to populate. The other counter getters
        // below behave the same way.
        return qTpVlanPortInFrames;
    }

    /**
     * @return the qTpVlanPortOutFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortOutFrames() {
        return qTpVlanPortOutFrames;
    }

    /**
     * @return the qTpVlanPortInDiscards
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortInDiscards() {
        return qTpVlanPortInDiscards;
    }

    /**
     * @return the qTpVlanPortInOverflowFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortInOverflowFrames() {
        // Read this together with getQTpVlanPortInFrames to rebuild a count beyond the 32-bit
        // range.
        return qTpVlanPortInOverflowFrames;
    }

    /**
     * @return the qTpVlanPortOutOverflowFrames
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortOutOverflowFrames() {
        return qTpVlanPortOutOverflowFrames;
    }

    /**
     * @return the qTpVlanPortInOverflowDiscards
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.6",
	            name = "dot1qPortVlanStatisticsTable",
	            syntax = "SEQUENCE",
	            access = "not-accessible")
    public long getQTpVlanPortInOverflowDiscards() {
        return qTpVlanPortInOverflowDiscards;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // Emits one "name = 'value'" line per field, in declaration order. Fields never populated
        // show as -1.
        final StringBuilder buff = new StringBuilder();

        buff.append("dBasePort = '").append(dBasePort).append("'\n");
        buff.append("qVlanIndex = '").append(qVlanIndex).append("'\n");
        buff.append("qTpVlanPortInFrames = '").
            append(qTpVlanPortInFrames).append("'\n");
        buff.append("qTpVlanPortOutFrames = '").
            append(qTpVlanPortOutFrames).append("'\n");
        buff.append("qTpVlanPortInDiscards = '").
            append(qTpVlanPortInDiscards).append("'\n");
        buff.append("qTpVlanPortInOverflowFrames = '").
            append(qTpVlanPortInOverflowFrames).append("'\n");
        buff.append("qTpVlanPortOutOverflowFrames = '").
            append(qTpVlanPortOutOverflowFrames).append("'\n");
        buff.append("qTpVlanPortInOverflowDiscards = '").
            append(qTpVlanPortInOverflowDiscards).append("'\n");
        return buff.toString();
    }
}
