/*
 * Holds one row of the BRIDGE-MIB dot1dStpPortTable, with column variables under OID
 * 1.3.6.1.2.1.17.2.15.1. A row gets its data from two calls. populate(int[]) takes the row's
 * instance index and stores the port number in dot1dStpPort. populate(variable, value) fills each
 * of the nine readable columns, matching the column constant by reference and converting the value
 * through SnmpValueUtil. Fields keep -1 or null until populated. Setters exist only for the three
 * writable columns.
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
 * The BRIDGE-MIB:dot1dStpPortTable Group implementation.
 */
public class Dot1dStpPortTable
    implements SnmpTableEntry {

    //==============================================================================
    // Constants
    //==============================================================================

    protected static final SnmpVariable DOT1D_STP_PORT = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.1", "dot1dStpPort", SnmpType.INTEGER);
    /**
     * The dot1dStpPort constant declared above is left out of the readable list and has no branch
     * in populate. The port number reaches this entry only through the instance index.
     */
    protected static final SnmpVariable DOT1D_STP_PORT_PRIORITY = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.2", "dot1dStpPortPriority", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_PORT_STATE = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.3", "dot1dStpPortState", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_PORT_ENABLE = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.4", "dot1dStpPortEnable", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_PORT_PATH_COST = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.5", "dot1dStpPortPathCost", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_PORT_DESIGNATED_ROOT = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.6", "dot1dStpPortDesignatedRoot", SnmpType.OCTET_STRING);
    protected static final SnmpVariable DOT1D_STP_PORT_DESIGNATED_COST = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.7", "dot1dStpPortDesignatedCost", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_PORT_DESIGNATED_BRIDGE = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.8", "dot1dStpPortDesignatedBridge", SnmpType.OCTET_STRING);
    protected static final SnmpVariable DOT1D_STP_PORT_DESIGNATED_PORT = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.9", "dot1dStpPortDesignatedPort", SnmpType.OCTET_STRING);
    protected static final SnmpVariable DOT1D_STP_PORT_FORWARD_TRANSITIONS = new SnmpVariable("1.3.6.1.2.1.17.2.15.1.10", "dot1dStpPortForwardTransitions", SnmpType.COUNTER);

    //==============================================================================
    // Members
    //==============================================================================

    protected int dot1dStpPort = -1;
    /**
     * -1 marks a column that has not been populated yet.
     */
    protected int dot1dStpPortPriority = -1;
    protected int dot1dStpPortState = -1;
    protected int dot1dStpPortEnable = -1;
    protected int dot1dStpPortPathCost = -1;
    /**
     * The three OCTET_STRING columns are byte arrays that stay null until populated.
     */
    protected byte[] dot1dStpPortDesignatedRoot = null;
    protected int dot1dStpPortDesignatedCost = -1;
    protected byte[] dot1dStpPortDesignatedBridge = null;
    protected byte[] dot1dStpPortDesignatedPort = null;
    /**
     * COUNTER values are stored as long, which keeps the full unsigned 32-bit range.
     */
    protected long dot1dStpPortForwardTransitions = -1;

    //==============================================================================
    // SnmpTableEntry Interface
    //==============================================================================

    /**
     * @return the MIB Group name, i.e. "MY-ADSL-MIB::myAdsl"
     */
    @Override
    public String getMibName() {
        // The same name that getMibName returns for every row instance.
        return "BRIDGE-MIB::dot1dStpPortTable";
    }

    /**
     * @return all the readable variables in this group.
     */
    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Contains nine columns and leaves out the index column dot1dStpPort. Arrays.asList
        // returns a new fixed-size list on each call.
        return Arrays.asList(
            DOT1D_STP_PORT_PRIORITY,
            DOT1D_STP_PORT_STATE,
            DOT1D_STP_PORT_ENABLE,
            DOT1D_STP_PORT_PATH_COST,
            DOT1D_STP_PORT_DESIGNATED_ROOT,
            DOT1D_STP_PORT_DESIGNATED_COST,
            DOT1D_STP_PORT_DESIGNATED_BRIDGE,
            DOT1D_STP_PORT_DESIGNATED_PORT,
            DOT1D_STP_PORT_FORWARD_TRANSITIONS
        );
    }

    /**
     * @return all the writable variables in this group.
     */
    @Override
    public List<SnmpVariable> getWritableVariables() {
        // A subset of the readable columns, each paired with a setter below.
        return Arrays.asList(
            DOT1D_STP_PORT_PRIORITY,
            DOT1D_STP_PORT_ENABLE,
            DOT1D_STP_PORT_PATH_COST
        );
    }

    /**
     * Populate this group instance with a <code>SnmpVariable</code> and a
     * <code>value</code> object.
     * @param variable the variable to populate.
     * @param value the object containing the value to populate the
     *  <code>SnmpVariable</code> with.
     */
    @Override
    public void populate(SnmpVariable variable, Object value) {
        // The == test compares references, so only the static constants declared in this class
        // match. Any other SnmpVariable object ends in the exception at the end of the chain.
        if (variable == DOT1D_STP_PORT_PRIORITY) {
            this.dot1dStpPortPriority = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PORT_STATE) {
            this.dot1dStpPortState = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PORT_ENABLE) {
            this.dot1dStpPortEnable = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PORT_PATH_COST) {
            this.dot1dStpPortPathCost = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PORT_DESIGNATED_ROOT) {
            // Unlike the designated-root branch of the scalar group, this branch does no
            // instanceof check. It leaves all handling of the value type to convertToByteArray.
            this.dot1dStpPortDesignatedRoot = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == DOT1D_STP_PORT_DESIGNATED_COST) {
            this.dot1dStpPortDesignatedCost = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PORT_DESIGNATED_BRIDGE) {
            this.dot1dStpPortDesignatedBridge = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == DOT1D_STP_PORT_DESIGNATED_PORT) {
            this.dot1dStpPortDesignatedPort = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == DOT1D_STP_PORT_FORWARD_TRANSITIONS) {
            // The COUNTER column uses convertToLong, to match its long field.
            this.dot1dStpPortForwardTransitions = SnmpValueUtil.convertToLong(variable, value);
        } else {
            // Also reached for the dot1dStpPort constant, because that column is filled from the
            // instance index and not from a value.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }
    
    /**
     * Receives the row's instance index. Every column of the same row carries the same index, so
     * this sets the row key dot1dStpPort.
     */
    @Override
    public void populate(int[] instance) {    
        int start = 0;
        // The post-increment reads position 0 of the instance array and leaves start at 1. Nothing
        // reads start after this, so only one index component is used.
        this.dot1dStpPort = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }

    //==============================================================================
    // Getters for variables
    //==============================================================================

    /**
     * Getter for property dot1dStpPort.
     * @return Value of property dot1dStpPort.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPort() {
        // Returns -1 until populate(int[]) has run for this row.
        return this.dot1dStpPort;
    }

    /**
     * Getter for property dot1dStpPortPriority.
     * @return Value of property dot1dStpPortPriority.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPortPriority() {
        return this.dot1dStpPortPriority;
    }

    /**
     * Getter for property dot1dStpPortState.
     * @return Value of property dot1dStpPortState.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPortState() {
        return this.dot1dStpPortState;
    }

    /**
     * Getter for property dot1dStpPortEnable.
     * @return Value of property dot1dStpPortEnable.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPortEnable() {
        return this.dot1dStpPortEnable;
    }

    /**
     * Getter for property dot1dStpPortPathCost.
     * @return Value of property dot1dStpPortPathCost.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPortPathCost() {
        return this.dot1dStpPortPathCost;
    }

    /**
     * Getter for property dot1dStpPortDesignatedRoot.
     * @return Value of property dot1dStpPortDesignatedRoot.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getDot1dStpPortDesignatedRoot() {
        // The byte-array getters return the stored array itself, not a copy. They return null if
        // the column was never populated.
        return this.dot1dStpPortDesignatedRoot;
    }

    /**
     * Getter for property dot1dStpPortDesignatedCost.
     * @return Value of property dot1dStpPortDesignatedCost.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public int getDot1dStpPortDesignatedCost() {
        return this.dot1dStpPortDesignatedCost;
    }

    /**
     * Getter for property dot1dStpPortDesignatedBridge.
     * @return Value of property dot1dStpPortDesignatedBridge.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getDot1dStpPortDesignatedBridge() {
        return this.dot1dStpPortDesignatedBridge;
    }

    /**
     * Getter for property dot1dStpPortDesignatedPort.
     * @return Value of property dot1dStpPortDesignatedPort.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getDot1dStpPortDesignatedPort() {
        return this.dot1dStpPortDesignatedPort;
    }

    /**
     * Getter for property dot1dStpPortForwardTransitions.
     * @return Value of property dot1dStpPortForwardTransitions.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2.15", name="dot1dStpPortTable", syntax="SEQUENCE", access="not-accessible")
    public long getDot1dStpPortForwardTransitions() {
        // Returns a long that matches the convertToLong call in populate. It is -1 if never read.
        return this.dot1dStpPortForwardTransitions;
    }

    //==============================================================================
    // Setters for variables
    //==============================================================================


    public void setDot1dStpPortPriority(int dot1dStpPortPriority) {
        // Only the field changes; nothing is written to a device here. A later populate call for
        // this column overwrites the value.
        this.dot1dStpPortPriority = dot1dStpPortPriority;
    }
    
    public void setDot1dStpPortEnable(int dot1dStpPortEnable) {
        this.dot1dStpPortEnable = dot1dStpPortEnable;
    }
    
    public void setDot1dStpPortPathCost(int dot1dStpPortPathCost) {
        this.dot1dStpPortPathCost = dot1dStpPortPathCost;
    }
    
    //==============================================================================
    // Object Overrides
    //==============================================================================

    @Override
    public String toString() {
        // Builds one quoted line per field, starting with the index dot1dStpPort and then the
        // columns in declaration order.
        StringBuilder buff = new StringBuilder();
        buff.append("dot1dStpPort = '" ).append(this.dot1dStpPort ).append( "'\n");
        buff.append("dot1dStpPortPriority = '" ).append(this.dot1dStpPortPriority ).append( "'\n");
        buff.append("dot1dStpPortState = '" ).append(this.dot1dStpPortState ).append( "'\n");
        buff.append("dot1dStpPortEnable = '" ).append(this.dot1dStpPortEnable ).append( "'\n");
        buff.append("dot1dStpPortPathCost = '" ).append(this.dot1dStpPortPathCost ).append( "'\n");
        // The byte-array fields pass through String.valueOf. They print the array's type and
        // identity hash rather than its bytes, or "null" when unset.
        buff.append("dot1dStpPortDesignatedRoot = '" ).append(this.dot1dStpPortDesignatedRoot ).append( "'\n");
        buff.append("dot1dStpPortDesignatedCost = '" ).append(this.dot1dStpPortDesignatedCost ).append( "'\n");
        buff.append("dot1dStpPortDesignatedBridge = '" ).append(this.dot1dStpPortDesignatedBridge ).append( "'\n");
        buff.append("dot1dStpPortDesignatedPort = '" ).append(this.dot1dStpPortDesignatedPort ).append( "'\n");
        buff.append("dot1dStpPortForwardTransitions = '" ).append(this.dot1dStpPortForwardTransitions ).append( "'\n");
        return buff.toString();
    }
}
