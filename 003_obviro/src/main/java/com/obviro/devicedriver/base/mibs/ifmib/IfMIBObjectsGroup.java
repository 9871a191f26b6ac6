/*
 * Holds a device's two interface-table change timestamps, read over SNMP as TimeTicks. A caller
 * reads both variables from getReadableVariables and passes each with its value to populate.
 * populate converts the value to a long through SnmpValueUtil, and the getters then return it;
 * nothing in this group is writable.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IfMIBObjectsGroup implements SnmpGroup {

    //MIB variables
    protected static final SnmpVariable IF_TABLE_LAST_CHANGE = new SnmpVariable("1.3.6.1.2.1.31.1.5", "ifTableLastChange", SnmpType.TIME_TICKS);
    protected static final SnmpVariable IF_STACK_LAST_CHANGE = new SnmpVariable("1.3.6.1.2.1.31.1.6", "ifStackLastChange", SnmpType.TIME_TICKS);

    //Values
    protected long tableLastChange = -1;
    /**
     * Both fields stay -1 until populate assigns them. A long holds the full unsigned 32-bit
     * TimeTicks range, which an int cannot hold above 2147483647.
     */
    protected long stackLastChange = -1;

    @Override
    public String getMibName() {
        return "IF-MIB::ifMIBObjects";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(
            IF_TABLE_LAST_CHANGE,
            IF_STACK_LAST_CHANGE);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // The empty list means no variable of this group is offered for writing, and the class has
        // no setters.
        return Arrays.asList(
            );
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matches by reference against the two constants; any other instance throws.
        if (variable == IF_TABLE_LAST_CHANGE) {
            tableLastChange = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IF_STACK_LAST_CHANGE) {
            stackLastChange = SnmpValueUtil.convertToLong(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1", name="ifMIBObjects", syntax="null", access="null")
    public long getTableLastChange() {
        return tableLastChange;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1", name="ifMIBObjects", syntax="null", access="null")
    public long getStackLastChange() {
        return stackLastChange;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("tableLastChange = '").append(tableLastChange).append("'\n");
        buff.append("stackLastChange = '").append(stackLastChange).append("'\n");
        return buff.toString();
    }
}
