/*
 * Holds one device's scalar spanning-tree extension settings read over SNMP, and says which of
 * them may be read or written. A caller takes the variables from getReadableVariables and passes
 * each one with its raw value to populate. populate converts the value through SnmpValueUtil and
 * stores it in the matching field, and the getters then expose the stored values. The four setters
 * match the four variables in getWritableVariables, so those fields can be changed locally, while
 * the two operational values have no setter.
 */
package com.obviro.devicedriver.base.mibs.ciscostpextensions;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class StpxSpanningTreeObjectsGroup implements SnmpGroup {

    //MIB variables
    protected static final SnmpVariable STPX_SPANNING_TREE_TYPE = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.1", "stpxSpanningTreeType", SnmpType.INTEGER);
    /**
     * These constants pair an OID with its MIB name and SNMP type. populate matches them by
     * reference, so a variable passed in must be one of these exact instances; an equal but
     * separate object falls through to the exception.
     */
    protected static final SnmpVariable STPX_SPANNING_TREE_PATH_COST_MODE = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.2", "stpxSpanningTreePathCostMode", SnmpType.INTEGER);
    protected static final SnmpVariable STPX_EXTENDED_SYS_I_D_ADMIN_ENABLED = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.4", "stpxExtendedSysIDAdminEnabled", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable STPX_EXTENDED_SYS_I_D_OPER_ENABLED = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.5", "stpxExtendedSysIDOperEnabled", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable STPX_NOTIFICATION_ENABLE = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.6", "stpxNotificationEnable", SnmpType.BITS);
    protected static final SnmpVariable STPX_SPANNING_TREE_PATH_COST_OPER_MODE = new SnmpVariable("1.3.6.1.4.1.9.9.82.1.6.7", "stpxSpanningTreePathCostOperMode", SnmpType.INTEGER);

    //Values
    protected int spanningTreeType = -1;
    /**
     * The integer fields stay -1 until populate assigns them. The two booleans start false, so
     * before population an unset flag reads the same as a device-reported false.
     */
    protected int spanningTreePathCostMode = -1;
    protected boolean extendedSysIDAdminEnabled = false;
    protected boolean extendedSysIDOperEnabled = false;
    /**
     * Stays null until STPX_NOTIFICATION_ENABLE is populated. This class stores the array
     * reference it is given, from convertToBits or setNotificationEnable, without copying it.
     */
    protected byte[] notificationEnable = null;
    protected int spanningTreePathCostOperMode = -1;

    @Override
    public String getMibName() {
        return "CISCO-STP-EXTENSIONS-MIB::stpxSpanningTreeObjects";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists all six constants, so one read pass can fill every field.
        return Arrays.asList(
            STPX_SPANNING_TREE_TYPE,
            STPX_SPANNING_TREE_PATH_COST_MODE,
            STPX_EXTENDED_SYS_I_D_ADMIN_ENABLED,
            STPX_EXTENDED_SYS_I_D_OPER_ENABLED,
            STPX_NOTIFICATION_ENABLE,
            STPX_SPANNING_TREE_PATH_COST_OPER_MODE);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Only four variables are writable. The two operational ones,
        // STPX_EXTENDED_SYS_I_D_OPER_ENABLED and STPX_SPANNING_TREE_PATH_COST_OPER_MODE, are
        // read-only and have no setters.
        return Arrays.asList(
            STPX_SPANNING_TREE_TYPE,
            STPX_SPANNING_TREE_PATH_COST_MODE,
            STPX_EXTENDED_SYS_I_D_ADMIN_ENABLED,
            STPX_NOTIFICATION_ENABLE);
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Dispatches on reference identity and picks the converter by SNMP type: INTEGER variables
        // go through convertToInteger, TRUTH_VALUE through convertToBoolean and BITS through
        // convertToBits.
        if (variable == STPX_SPANNING_TREE_TYPE) {
            spanningTreeType = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == STPX_SPANNING_TREE_PATH_COST_MODE) {
            spanningTreePathCostMode = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == STPX_EXTENDED_SYS_I_D_ADMIN_ENABLED) {
            extendedSysIDAdminEnabled = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == STPX_EXTENDED_SYS_I_D_OPER_ENABLED) {
            extendedSysIDOperEnabled = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == STPX_NOTIFICATION_ENABLE) {
            notificationEnable = SnmpValueUtil.convertToBits(variable, value);
        } else if (variable == STPX_SPANNING_TREE_PATH_COST_OPER_MODE) {
            spanningTreePathCostOperMode = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            // Any other variable, including one from another group, is rejected rather than
            // ignored. A null variable also ends here and fails on getName with a
            // NullPointerException.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public int getSpanningTreeType() {
        return spanningTreeType;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public int getSpanningTreePathCostMode() {
        return spanningTreePathCostMode;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public boolean isExtendedSysIDAdminEnabled() {
        return extendedSysIDAdminEnabled;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public boolean isExtendedSysIDOperEnabled() {
        return extendedSysIDOperEnabled;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public byte[] getNotificationEnable() {
        return notificationEnable;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.82.1.6", name="stpxSpanningTreeObjects", syntax="null", access="null")
    public int getSpanningTreePathCostOperMode() {
        return spanningTreePathCostOperMode;
    }

    /**
     * Setters only change the local field; this class sends nothing to the device itself.
     */
    public void setSpanningTreeType(int spanningTreeType) {
        this.spanningTreeType = spanningTreeType;
    }

    public void setSpanningTreePathCostMode(int spanningTreePathCostMode) {
        this.spanningTreePathCostMode = spanningTreePathCostMode;
    }

    public void setExtendedSysIDAdminEnabled(boolean extendedSysIDAdminEnabled) {
        this.extendedSysIDAdminEnabled = extendedSysIDAdminEnabled;
    }

    public void setNotificationEnable(byte[] notificationEnable) {
        this.notificationEnable = notificationEnable;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        // Prints one name = 'value' line per field in declaration order, with unpopulated defaults
        // shown as they are.
        buff.append("spanningTreeType = '").append(spanningTreeType).append("'\n");
        buff.append("spanningTreePathCostMode = '").append(spanningTreePathCostMode).append("'\n");
        buff.append("extendedSysIDAdminEnabled = '").append(extendedSysIDAdminEnabled).append("'\n");
        buff.append("extendedSysIDOperEnabled = '").append(extendedSysIDOperEnabled).append("'\n");
        buff.append("notificationEnable = '").append(notificationEnable).append("'\n");
        buff.append("spanningTreePathCostOperMode = '").append(spanningTreePathCostOperMode).append("'\n");
        return buff.toString();
    }
}
