/*
 * Holds one row of the bridge port table read over SNMP. The port number is the row index:
 * populate(int[]) takes it from the instance sub-identifiers, while populate(variable, value)
 * fills the four value columns that getReadableVariables returns. The getters then expose the
 * converted fields, and fields not yet populated hold -1 or null. No column is writable.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1dBasePortTable implements SnmpTableEntry {
    /**
     * This descriptor is not in the readable list, because the port number comes only from the
     * instance index.
     */
    protected static final SnmpVariable DOT1D_BASE_PORT = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.1", "dot1dBasePort",
            SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_BASE_PORT_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.2",
            "dot1dBasePortIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_BASE_PORT_CIRCUIT = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.3",
            "dot1dBasePortCircuit", SnmpType.OBJECT_IDENTIFIER);
    protected static final SnmpVariable DOT1D_BASE_PORT_DELAY_EXCEEDED_DISCARDS = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.4",
            "dot1dBasePortDelayExceededDiscards", SnmpType.COUNTER);
    protected static final SnmpVariable DOT1D_BASE_PORT_MTU_EXCEEDED_DISCARDS = new SnmpVariable("1.3.6.1.2.1.17.1.4.1.5",
            "dot1dBasePortMtuExceededDiscards", SnmpType.COUNTER);

    /**
     * -1 and null mark fields not yet populated.
     */
    protected int dot1dBasePort = -1;
    protected int dot1dBasePortIfIndex = -1;
    protected String dot1dBasePortCircuit = null;
    /**
     * The discard counters are long because COUNTER values go through convertToLong. An SNMP
     * Counter is unsigned 32-bit, so values above 2147483647 would not fit in an int.
     */
    protected long dot1dBasePortDelayExceededDiscards = -1;
    protected long dot1dBasePortMtuExceededDiscards = -1;


    @Override
    public String getMibName() {
        return "BRIDGE-MIB::dot1dBasePortTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Holds the four value columns only; the index column is decoded in populate(int[])
        // instead.
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_BASE_PORT_IF_INDEX,
                DOT1D_BASE_PORT_CIRCUIT,
                DOT1D_BASE_PORT_DELAY_EXCEEDED_DISCARDS,
                DOT1D_BASE_PORT_MTU_EXCEEDED_DISCARDS,
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Empty fixed-size list, so no column is writable.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matches by reference. Passing DOT1D_BASE_PORT or any other descriptor not listed here
        // throws IllegalArgumentException.
        if (variable == DOT1D_BASE_PORT_IF_INDEX) {
            dot1dBasePortIfIndex = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_BASE_PORT_CIRCUIT) {
            // The OBJECT_IDENTIFIER circuit is kept as the String given by convertToString.
            dot1dBasePortCircuit = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == DOT1D_BASE_PORT_DELAY_EXCEEDED_DISCARDS) {
            dot1dBasePortDelayExceededDiscards = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1D_BASE_PORT_MTU_EXCEEDED_DISCARDS) {
            dot1dBasePortMtuExceededDiscards = SnmpValueUtil.convertToLong(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // The index is a single sub-identifier. For instance {3}, element 0 becomes dot1dBasePort
        // 3 and start ends at 1.
        int start = 0;

        dot1dBasePort = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1.4", name = "dot1dBasePortTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public int getDot1dBasePort() {
        return dot1dBasePort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1.4", name = "dot1dBasePortTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public int getDot1dBasePortIfIndex() {
        return dot1dBasePortIfIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1.4", name = "dot1dBasePortTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public String getDot1dBasePortCircuit() {
        return dot1dBasePortCircuit;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1.4", name = "dot1dBasePortTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public long getDot1dBasePortDelayExceededDiscards() {
        return dot1dBasePortDelayExceededDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1.4", name = "dot1dBasePortTable", syntax = "SEQUENCE",
            access = "not-accessible")
    public long getDot1dBasePortMtuExceededDiscards() {
        return dot1dBasePortMtuExceededDiscards;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("dot1dBasePort = '").append(dot1dBasePort).append("'\n");
        buff.append("dot1dBasePortIfIndex = '").append(dot1dBasePortIfIndex).append("'\n");
        buff.append("dot1dBasePortCircuit = '").append(dot1dBasePortCircuit).append("'\n");
        buff.append("dot1dBasePortDelayExceededDiscards = '").append(dot1dBasePortDelayExceededDiscards).append("'\n");
        buff.append("dot1dBasePortMtuExceededDiscards = '").append(dot1dBasePortMtuExceededDiscards).append("'\n");
        return buff.toString();
    }
}
