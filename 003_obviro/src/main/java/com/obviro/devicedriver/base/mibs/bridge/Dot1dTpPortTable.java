/*
 * Represents one row of the bridge's per-port transparent statistics, keyed by port number.
 * populate(int[]) takes the port number from the first sub-identifier of the row's instance index.
 * populate(SnmpVariable, Object) fills the four data columns, comparing the caller's variable with
 * the static descriptors by reference. The maximum information size is stored as an int, while the
 * three frame and discard counters are converted to long. Every field starts at -1 until
 * populated, no column is writable, and toString prints all five values one per line.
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
 * The bridge MIB includes objects to extend the information contained in the
 * Transparent Port MIB.
 */
public class Dot1dTpPortTable implements SnmpTableEntry {

    /**
     * Describes the index column; it is absent from getReadableVariables because its value is
     * taken from the instance instead of being fetched.
     */
    protected static final SnmpVariable DOT1D_TP_PORT = new SnmpVariable(
            "1.3.6.1.2.1.17.4.4.1.1", "dot1dTpPort", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_TP_PORT_MAX_INFO = new SnmpVariable(
            "1.3.6.1.2.1.17.4.4.1.2", "dot1dTpPortMaxInfo", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_TP_PORT_IN_FRAMES = new SnmpVariable(
            "1.3.6.1.2.1.17.4.4.1.3", "dot1dTpPortInFrames", SnmpType.COUNTER);
    protected static final SnmpVariable DOT1D_TP_PORT_OUT_FRAMES = new SnmpVariable(
            "1.3.6.1.2.1.17.4.4.1.4", "dot1dTpPortOutFrames",
            SnmpType.COUNTER);
    protected static final SnmpVariable DOT1D_TP_PORT_IN_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.17.4.4.1.5", "dot1dTpPortInDiscards",
            SnmpType.COUNTER);

    /**
     * -1 marks a field not yet populated; the counter fields below are long so counter values
     * beyond the int range still fit.
     */
    protected int dot1dTpPort = -1;
    protected int dot1dTpPortMaxInfo = -1;
    protected long dot1dTpPortInFrames = -1;
    protected long dot1dTpPortOutFrames = -1;
    protected long dot1dTpPortInDiscards = -1;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getMibName()
     */
    public String getMibName() {
        return "BRIDGE-MIB::dot1dTpPortTable";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Four columns are requested per row; the port number is left out because it is the index.
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_TP_PORT_MAX_INFO, DOT1D_TP_PORT_IN_FRAMES,
                DOT1D_TP_PORT_OUT_FRAMES, DOT1D_TP_PORT_IN_DISCARDS });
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
        // Each branch uses the converter that matches its field: convertToInteger for the int
        // max-info column and convertToLong for the three counters.
        if (var == DOT1D_TP_PORT_MAX_INFO) {
            this.dot1dTpPortMaxInfo = SnmpValueUtil
                    .convertToInteger(var, value);
        } else if (var == DOT1D_TP_PORT_IN_FRAMES) {
            this.dot1dTpPortInFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == DOT1D_TP_PORT_OUT_FRAMES) {
            this.dot1dTpPortOutFrames = SnmpValueUtil.convertToLong(var, value);
        } else if (var == DOT1D_TP_PORT_IN_DISCARDS) {
            this.dot1dTpPortInDiscards = SnmpValueUtil.convertToLong(var, value);
        } else {
            // Any descriptor outside the readable list ends here, including DOT1D_TP_PORT itself,
            // because the port is set only from the instance.
            throw new IllegalArgumentException("Unknown variable '"
                    + var.getName() + "'");
        }
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpTableEntry#populate(int[])
     */
    public void populate(int[] instance) {
        // The index holds just the port number, so only element 0 is read: an instance of {5}
        // gives port 5, and any further elements are ignored.
        int start = 0;
        this.dot1dTpPort = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }

    /*
     * ======================================================================
     * accessors ======================================================================
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.4", name = "dot1dTpPortTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public int getDot1dTpPort() {
        return this.dot1dTpPort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.4", name = "dot1dTpPortTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public int getDot1dTpPortMaxInfo() {
        return this.dot1dTpPortMaxInfo;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.4", name = "dot1dTpPortTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public long getDot1dTpPortInFrames() {
        return this.dot1dTpPortInFrames;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.4", name = "dot1dTpPortTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public long getDot1dTpPortOutFrames() {
        return this.dot1dTpPortOutFrames;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.4.4", name = "dot1dTpPortTable",
            syntax = "SEQUENCE", access = "not-accessible")
    public long getDot1dTpPortInDiscards() {
        return this.dot1dTpPortInDiscards;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();

        // Prints the index first and then the four columns, one quoted value per line, so
        // unpopulated fields show as '-1'.
        buff.append("dot1dTpPort = '").append(this.dot1dTpPort).append("'\n");
        buff.append("dot1dTpPortMaxInfo = '")
                .append(this.dot1dTpPortMaxInfo).append("'\n");
        buff.append("dot1dTpPortInFrames = '")
                .append(this.dot1dTpPortInFrames).append("'\n");
        buff.append("dot1dTpPortOutFrames = '")
                .append(this.dot1dTpPortOutFrames).append("'\n");
        buff.append("dot1dTpPortInDiscards = '")
                .append(this.dot1dTpPortInDiscards).append("'\n");

        return buff.toString();
    }
}
