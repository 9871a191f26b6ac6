/*
 * Holds one snapshot of the BRIDGE-MIB dot1dStp scalar group: fourteen variables with their OIDs
 * and SNMP types, one typed field for each, and getters that read those fields back. A caller
 * takes the variables from getReadableVariables, fetches their values, and passes each variable
 * and value to populate. populate matches the variable against the constants by reference and
 * converts the value through SnmpValueUtil into the matching field. Until a field is populated or
 * set, it keeps its -1 or null starting value. Only the four variables in getWritableVariables
 * have setters, and those setters only change local state.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The BRIDGE-MIB:dot1dStp Group implementation.
 */
public class Dot1dStpGroup
    implements SnmpGroup {

    /**
     * Used only by populate, to log a designated-root value that is not a byte array.
     */
    private static Logger log = Logger.getLogger(Dot1dStpGroup.class);
    
    //==============================================================================
    // Constants
    //==============================================================================

    protected static final SnmpVariable DOT1D_STP_PROTOCOL_SPECIFICATION = new SnmpVariable("1.3.6.1.2.1.17.2.1", "dot1dStpProtocolSpecification", SnmpType.INTEGER);
    /**
     * The SnmpType given here decides the conversion in populate: INTEGER goes to an int field,
     * TIME_TICKS and COUNTER go to long fields, and OCTET_STRING goes to a byte array.
     */
    protected static final SnmpVariable DOT1D_STP_PRIORITY = new SnmpVariable("1.3.6.1.2.1.17.2.2", "dot1dStpPriority", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_TIME_SINCE_TOPOLOGY_CHANGE = new SnmpVariable("1.3.6.1.2.1.17.2.3", "dot1dStpTimeSinceTopologyChange", SnmpType.TIME_TICKS);
    protected static final SnmpVariable DOT1D_STP_TOP_CHANGES = new SnmpVariable("1.3.6.1.2.1.17.2.4", "dot1dStpTopChanges", SnmpType.COUNTER);
    protected static final SnmpVariable DOT1D_STP_DESIGNATED_ROOT = new SnmpVariable("1.3.6.1.2.1.17.2.5", "dot1dStpDesignatedRoot", SnmpType.OCTET_STRING);
    protected static final SnmpVariable DOT1D_STP_ROOT_COST = new SnmpVariable("1.3.6.1.2.1.17.2.6", "dot1dStpRootCost", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_ROOT_PORT = new SnmpVariable("1.3.6.1.2.1.17.2.7", "dot1dStpRootPort", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_MAX_AGE = new SnmpVariable("1.3.6.1.2.1.17.2.8", "dot1dStpMaxAge", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_HELLO_TIME = new SnmpVariable("1.3.6.1.2.1.17.2.9", "dot1dStpHelloTime", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_HOLD_TIME = new SnmpVariable("1.3.6.1.2.1.17.2.10", "dot1dStpHoldTime", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_FORWARD_DELAY = new SnmpVariable("1.3.6.1.2.1.17.2.11", "dot1dStpForwardDelay", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_BRIDGE_MAX_AGE = new SnmpVariable("1.3.6.1.2.1.17.2.12", "dot1dStpBridgeMaxAge", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_BRIDGE_HELLO_TIME = new SnmpVariable("1.3.6.1.2.1.17.2.13", "dot1dStpBridgeHelloTime", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_STP_BRIDGE_FORWARD_DELAY = new SnmpVariable("1.3.6.1.2.1.17.2.14", "dot1dStpBridgeForwardDelay", SnmpType.INTEGER);

    //==============================================================================
    // Members
    //==============================================================================

    protected int protocolSpecification = -1;
    /**
     * -1 means the value has not been populated yet. A device that really reports -1 looks the
     * same as an unread field.
     */
    protected int priority = -1;
    /**
     * TIME_TICKS and COUNTER values are held as long, which keeps the full unsigned 32-bit range
     * that an int would wrap negative.
     */
    protected long timeSinceTopologyChange = -1;
    protected long topChanges = -1;
    /**
     * Stays null until a byte-array value arrives through populate.
     */
    protected byte[] designatedRoot = null;
    protected int rootCost = -1;
    protected int rootPort = -1;
    protected int maxAge = -1;
    protected int helloTime = -1;
    protected int holdTime = -1;
    protected int forwardDelay = -1;
    protected int bridgeMaxAge = -1;
    protected int bridgeHelloTime = -1;
    protected int bridgeForwardDelay = -1;

    //==============================================================================
    // SnmpGroup Interface
    //==============================================================================

    /**
     * @return the MIB Group name, i.e. "MY-ADSL-MIB::myAdsl"
     */
    @Override
    public String getMibName() {
        // The same name that getMibName returns for every instance of this group.
        return "BRIDGE-MIB::dot1dStp";
    }

    /**
     * @return all the readable variables in this group.
     */
    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Arrays.asList builds a new fixed-size list on each call. Adding to it or removing from
        // it throws UnsupportedOperationException. The order follows the OIDs, 17.2.1 through
        // 17.2.14.
        return Arrays.asList(
            DOT1D_STP_PROTOCOL_SPECIFICATION,
            DOT1D_STP_PRIORITY,
            DOT1D_STP_TIME_SINCE_TOPOLOGY_CHANGE,
            DOT1D_STP_TOP_CHANGES,
            DOT1D_STP_DESIGNATED_ROOT,
            DOT1D_STP_ROOT_COST,
            DOT1D_STP_ROOT_PORT,
            DOT1D_STP_MAX_AGE,
            DOT1D_STP_HELLO_TIME,
            DOT1D_STP_HOLD_TIME,
            DOT1D_STP_FORWARD_DELAY,
            DOT1D_STP_BRIDGE_MAX_AGE,
            DOT1D_STP_BRIDGE_HELLO_TIME,
            DOT1D_STP_BRIDGE_FORWARD_DELAY
        );
    }

    /**
     * @return all the writable variables in this group.
     */
    @Override
    public List<SnmpVariable> getWritableVariables() {
        // A subset of the readable list. Each entry has a matching setter below, and the order
        // matches the order of those setters.
        return Arrays.asList(
            DOT1D_STP_PRIORITY,
            DOT1D_STP_BRIDGE_MAX_AGE,
            DOT1D_STP_BRIDGE_HELLO_TIME,
            DOT1D_STP_BRIDGE_FORWARD_DELAY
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
        // The == test compares references, so the variable passed in must be one of these static
        // constants, such as an element of getReadableVariables. An SnmpVariable built separately
        // with the same OID does not match any branch and ends in the exception at the end of the
        // chain.
        if (variable == DOT1D_STP_PROTOCOL_SPECIFICATION) {
            this.protocolSpecification = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_PRIORITY) {
            this.priority = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_TIME_SINCE_TOPOLOGY_CHANGE) {
            // TIME_TICKS values use convertToLong, so they land in a long field.
            this.timeSinceTopologyChange = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1D_STP_TOP_CHANGES) {
            this.topChanges = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == DOT1D_STP_DESIGNATED_ROOT) {
            // Only this branch checks the runtime type before converting. Any value that is not a
            // byte[] is not stored.
            if (value instanceof byte[]) {
                designatedRoot = SnmpValueUtil.convertToByteArray(variable, value);
            } else {
                // Logs at debug level and returns without throwing. designatedRoot keeps whatever
                // value it held before, which is null if it was never set.
                log.debug("designatedRoot value must be byte array," + value.getClass().getName() + " not supported");
            }
        } else if (variable == DOT1D_STP_ROOT_COST) {
            this.rootCost = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_ROOT_PORT) {
            this.rootPort = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_MAX_AGE) {
            this.maxAge = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_HELLO_TIME) {
            this.helloTime = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_HOLD_TIME) {
            this.holdTime = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_FORWARD_DELAY) {
            this.forwardDelay = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_BRIDGE_MAX_AGE) {
            this.bridgeMaxAge = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_BRIDGE_HELLO_TIME) {
            this.bridgeHelloTime = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_STP_BRIDGE_FORWARD_DELAY) {
            this.bridgeForwardDelay = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            // Reached for any variable that is not one of the fourteen constants. No field is
            // changed when this happens.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    //==============================================================================
    // Getters for variables
    //==============================================================================

    /**
     * Getter for property protocolSpecification.
     * @return Value of property protocolSpecification.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getProtocolSpecification() {
        // Returns -1 until populate has received DOT1D_STP_PROTOCOL_SPECIFICATION.
        return this.protocolSpecification;
    }

    /**
     * Getter for property priority.
     * @return Value of property priority.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getPriority() {
        return this.priority;
    }

    /**
     * Getter for property timeSinceTopologyChange.
     * @return Value of property timeSinceTopologyChange.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public long getTimeSinceTopologyChange() {
        // Returns a long because populate stores this value through convertToLong. It is -1 if
        // never read.
        return this.timeSinceTopologyChange;
    }

    /**
     * Getter for property topChanges.
     * @return Value of property topChanges.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public long getTopChanges() {
        return this.topChanges;
    }

    /**
     * Getter for property designatedRoot.
     * @return Value of property designatedRoot.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public byte[] getDesignatedRoot() {
        // Returns the field's own array reference, so changing the returned array changes this
        // instance. Returns null if the value was never populated.
        return this.designatedRoot;
    }

    /**
     * Getter for property rootCost.
     * @return Value of property rootCost.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getRootCost() {
        return this.rootCost;
    }

    /**
     * Getter for property rootPort.
     * @return Value of property rootPort.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getRootPort() {
        return this.rootPort;
    }

    /**
     * Getter for property maxAge.
     * @return Value of property maxAge.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getMaxAge() {
        return this.maxAge;
    }

    /**
     * Getter for property helloTime.
     * @return Value of property helloTime.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getHelloTime() {
        return this.helloTime;
    }

    /**
     * Getter for property holdTime.
     * @return Value of property holdTime.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getHoldTime() {
        return this.holdTime;
    }

    /**
     * Getter for property forwardDelay.
     * @return Value of property forwardDelay.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getForwardDelay() {
        return this.forwardDelay;
    }

    /**
     * Getter for property bridgeMaxAge.
     * @return Value of property bridgeMaxAge.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getBridgeMaxAge() {
        return this.bridgeMaxAge;
    }

    /**
     * Getter for property bridgeHelloTime.
     * @return Value of property bridgeHelloTime.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getBridgeHelloTime() {
        return this.bridgeHelloTime;
    }

    /**
     * Getter for property bridgeForwardDelay.
     * @return Value of property bridgeForwardDelay.
     */
    @SnmpVariableInfo(oid="1.3.6.1.2.1.17.2", name="dot1dStp", syntax="null", access="null")
    public int getBridgeForwardDelay() {
        return this.bridgeForwardDelay;
    }

    //==============================================================================
    // Setters for variables
    //==============================================================================

    public void setPriority(int priority) {
        // Only the field is updated; nothing here sends the value to a device. A later populate
        // call for DOT1D_STP_PRIORITY overwrites the value.
        this.priority = priority;
    }

    public void setBridgeMaxAge(int bridgeMaxAge) {
        this.bridgeMaxAge = bridgeMaxAge;
    }

    public void setBridgeHelloTime(int bridgeHelloTime) {
        this.bridgeHelloTime = bridgeHelloTime;
    }

    public void setBridgeForwardDelay(int bridgeForwardDelay) {
        this.bridgeForwardDelay = bridgeForwardDelay;
    }

    //==============================================================================
    // Object Overrides
    //==============================================================================

    @Override
    public String toString() {
        // Builds one line per field, in field declaration order. Each value is wrapped in single
        // quotes and the line ends with a newline.
        StringBuilder buff = new StringBuilder();
        buff.append("protocolSpecification = '" ).append(this.protocolSpecification ).append( "'\n");
        buff.append("priority = '" ).append(this.priority ).append( "'\n");
        buff.append("timeSinceTopologyChange = '" ).append(this.timeSinceTopologyChange ).append( "'\n");
        buff.append("topChanges = '" ).append(this.topChanges ).append( "'\n");
        // StringBuilder.append(Object) goes through String.valueOf. For a byte array this gives
        // the array's type and identity hash rather than its bytes, and "null" when the field is
        // unset.
        buff.append("designatedRoot = '" ).append(this.designatedRoot ).append( "'\n");
        buff.append("rootCost = '" ).append(this.rootCost ).append( "'\n");
        buff.append("rootPort = '" ).append(this.rootPort ).append( "'\n");
        buff.append("maxAge = '" ).append(this.maxAge ).append( "'\n");
        buff.append("helloTime = '" ).append(this.helloTime ).append( "'\n");
        buff.append("holdTime = '" ).append(this.holdTime ).append( "'\n");
        buff.append("forwardDelay = '" ).append(this.forwardDelay ).append( "'\n");
        buff.append("bridgeMaxAge = '" ).append(this.bridgeMaxAge ).append( "'\n");
        buff.append("bridgeHelloTime = '" ).append(this.bridgeHelloTime ).append( "'\n");
        buff.append("bridgeForwardDelay = '" ).append(this.bridgeForwardDelay ).append( "'\n");
        return buff.toString();
    }


}
