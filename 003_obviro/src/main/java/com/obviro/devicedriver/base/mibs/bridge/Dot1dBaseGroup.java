/*
 * Holds the bridge's scalar base values read over SNMP: bridge address, port count and bridge
 * type. A caller fetches each variable listed by getReadableVariables and passes it with its raw
 * value to populate, which converts it into the matching field. The getters return the results.
 * Nothing here is writable, and fields stay null or -1 until they are populated.
 */
package com.obviro.devicedriver.base.mibs.bridge;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1dBaseGroup implements SnmpGroup {
    /**
     * Descriptors that populate matches by reference, so the same instances must be handed back to
     * it.
     */
    protected static final SnmpVariable DOT1D_BASE_BRIDGE_ADDRESS = new SnmpVariable("1.3.6.1.2.1.17.1.1",
            "dot1dBaseBridgeAddress", SnmpType.MAC_ADDRESS);
    protected static final SnmpVariable DOT1D_BASE_NUM_PORTS = new SnmpVariable("1.3.6.1.2.1.17.1.2",
            "dot1dBaseNumPorts", SnmpType.INTEGER);
    protected static final SnmpVariable DOT1D_BASE_TYPE = new SnmpVariable("1.3.6.1.2.1.17.1.3", "dot1dBaseType",
            SnmpType.INTEGER);

    /**
     * Null and -1 mark values not yet received.
     */
    protected String bridgeAddress = null;
    protected int numPorts = -1;
    protected int type = -1;


    @Override
    public String getMibName() {
        return "BRIDGE-MIB::dot1dBase";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(new SnmpVariable[] {
                DOT1D_BASE_BRIDGE_ADDRESS,
                DOT1D_BASE_NUM_PORTS,
                DOT1D_BASE_TYPE,
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Empty fixed-size list, so none of these values can be set through this class.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // The field is chosen by identity comparison. A variable other than these three throws
        // IllegalArgumentException, and the message carries its name.
        if (variable == DOT1D_BASE_BRIDGE_ADDRESS) {
            // The MAC-typed address is kept as the String that convertToString produces.
            bridgeAddress = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == DOT1D_BASE_NUM_PORTS) {
            numPorts = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == DOT1D_BASE_TYPE) {
            type = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1", name = "dot1dBase", syntax = "null", access = "null")
    public String getBridgeAddress() {
        return bridgeAddress;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1", name = "dot1dBase", syntax = "null", access = "null")
    public int getNumPorts() {
        return numPorts;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.17.1", name = "dot1dBase", syntax = "null", access = "null")
    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("bridgeAddress = '").append(bridgeAddress).append("'\n");
        buff.append("numPorts = '").append(numPorts).append("'\n");
        buff.append("type = '").append(type).append("'\n");
        return buff.toString();
    }
}
