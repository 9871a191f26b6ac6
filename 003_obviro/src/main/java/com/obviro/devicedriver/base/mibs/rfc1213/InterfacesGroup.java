package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * ------------------------------------------------------------
 * -- the Interfaces group
 * -- Implementation of the Interfaces group is mandatory for
 * -- all device.
 * ------------------------------------------------------------
 * 
 * ifNumber OBJECT-TYPE
 *     SYNTAX  INTEGER
 *     ACCESS  read-only
 *     STATUS  mandatory
 *     DESCRIPTION
 *             &quot;The number of network interfaces (regardless of their
 *             current state) present on this system.&quot;
 *     ::= { interfaces 1 }
 * </pre>
 */
public class InterfacesGroup implements SnmpGroup {

    /**
     * ifNumber is this group's only scalar and the only variable populate accepts. Any other
     * variable throws IllegalArgumentException.
     */
    protected static final SnmpVariable IF_NUMBER =
        new SnmpVariable("1.3.6.1.2.1.2.1", "ifNumber", SnmpType.INTEGER);

    /**
     * Stays -1 until populated. A real count is zero or more, so -1 cannot be mistaken for one.
     */
    protected int ifNumber = -1;

    @Override
    public String getMibName() {
        return "RFC1213-MIB::interfaces";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(
            IF_NUMBER
        );
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // With no arguments, Arrays.asList yields an empty fixed-size list, so nothing in this
        // group is writable.
        return Arrays.asList(
           // Nothing here
        );
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        if (variable == IF_NUMBER) {
            this.ifNumber = SnmpValueUtil.convertToInteger(variable, value);
        }
        else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * "null" here is a string literal, not Java null.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2", name = "interfaces", syntax = "null", access = "null")
    public int getIfNumber() {
        return this.ifNumber;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("ifNumber = '").append(this.ifNumber).append("'\n");
        return buff.toString();
    }
}
