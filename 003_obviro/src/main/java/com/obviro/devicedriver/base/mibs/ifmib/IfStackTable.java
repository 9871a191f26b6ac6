/*
 * Represents one row of the interface stack table, which links a higher interface layer to a lower
 * one. populate(int[]) takes both layer indices from the row's instance suffix. populate(variable,
 * value) fills the status, the only column listed as readable. The getters expose all three
 * values, and nothing is writable.
 */
package com.obviro.devicedriver.base.mibs.ifmib;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IfStackTable implements SnmpTableEntry {

    //MIB variables
    protected static final SnmpVariable IF_STACK_HIGHER_LAYER = new SnmpVariable("1.3.6.1.2.1.31.1.2.1.1", "ifStackHigherLayer", SnmpType.INTEGER);
    /**
     * The two layer constants are index columns, so their values come only from populate(int[]);
     * passing them to populate(variable, value) throws.
     */
    protected static final SnmpVariable IF_STACK_LOWER_LAYER = new SnmpVariable("1.3.6.1.2.1.31.1.2.1.2", "ifStackLowerLayer", SnmpType.INTEGER);
    protected static final SnmpVariable IF_STACK_STATUS = new SnmpVariable("1.3.6.1.2.1.31.1.2.1.3", "ifStackStatus", SnmpType.ROW_STATUS);

    //Values
    protected int higherLayer = -1;
    /**
     * All three stay -1 until the matching populate call assigns them.
     */
    protected int lowerLayer = -1;
    protected int status = -1;

    @Override
    public String getMibName() {
        return "IF-MIB::ifStackTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(IF_STACK_STATUS);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(
            );
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // ROW_STATUS is converted with convertToInteger, so status holds the raw number.
        if (variable == IF_STACK_STATUS) {
            status = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // Reads two consecutive elements with a post-incremented cursor. An instance of {2, 5}
        // gives higherLayer 2 and lowerLayer 5, and any elements after the second are not read.
        int start = 0;
        higherLayer = SnmpValueUtil.getInstanceAsInt(instance, start++);
        lowerLayer = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.2", name="ifStackTable", syntax="SEQUENCE", access="not-accessible")
    public int getHigherLayer() {
        return higherLayer;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.2", name="ifStackTable", syntax="SEQUENCE", access="not-accessible")
    public int getLowerLayer() {
        return lowerLayer;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.31.1.2", name="ifStackTable", syntax="SEQUENCE", access="not-accessible")
    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("higherLayer = '").append(higherLayer).append("'\n");
        buff.append("lowerLayer = '").append(lowerLayer).append("'\n");
        buff.append("status = '").append(status).append("'\n");
        return buff.toString();
    }
}
