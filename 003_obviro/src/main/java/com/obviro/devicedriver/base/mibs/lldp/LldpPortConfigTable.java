/*
 * Holds one row of the per-port LLDP configuration table, keyed by port number. It is the only one
 * of these row classes whose columns are both readable and writable. populate(int[]) takes the
 * port number from the first instance suboid, and populate(SnmpVariable, Object) fills the admin
 * status, notification flag and TLV bit set, matching the constants by reference. The setters
 * change the same three fields, so values read from a device and values set locally share storage.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Managed object class for LLDP-MIB::lldpPortConfigTable
 *
 */
public class LldpPortConfigTable implements SnmpTableEntry {

    /**
     * The port number is the row index, so it is in neither the readable nor the writable list.
     */
    protected static final SnmpVariable LLDP_PORT_CONFIG_PORT_NUM = new SnmpVariable(
            "1.0.8802.1.1.2.1.1.6.1.1", "lldpPortConfigPortNum", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_PORT_CONFIG_ADMIN_STATUS = new SnmpVariable(
            "1.0.8802.1.1.2.1.1.6.1.2", "lldpPortConfigAdminStatus", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_PORT_CONFIG_NOTIFICATION_ENABLE = new SnmpVariable(
            "1.0.8802.1.1.2.1.1.6.1.3", "lldpPortConfigNotificationEnable", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable LLDP_PORT_CONFIG_T_L_VS_TX_ENABLE = new SnmpVariable(
            "1.0.8802.1.1.2.1.1.6.1.4", "lldpPortConfigTLVsTxEnable", SnmpType.BITS);

    // Instance identifiers
    protected int portNum = -1;

    // Variables
    protected int adminStatus = -1;
    /**
     * A TRUTH_VALUE is stored as a boolean that defaults to false, so an unpopulated row and a
     * device value of false look the same.
     */
    protected boolean notificationEnable = false;
    /**
     * A BITS value stored as byte[] through convertToBits.
     */
    protected byte[] tLVsTxEnable = null;

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpPortConfigTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(LLDP_PORT_CONFIG_ADMIN_STATUS, LLDP_PORT_CONFIG_NOTIFICATION_ENABLE, LLDP_PORT_CONFIG_T_L_VS_TX_ENABLE);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // The same three columns as the readable list. Writable variables map to the three setters
        // below.
        return Arrays.asList(LLDP_PORT_CONFIG_ADMIN_STATUS, LLDP_PORT_CONFIG_NOTIFICATION_ENABLE, LLDP_PORT_CONFIG_T_L_VS_TX_ENABLE);
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matches by ==, so only these constant instances reach a branch.
        if (variable == LLDP_PORT_CONFIG_ADMIN_STATUS) {
            this.adminStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_PORT_CONFIG_NOTIFICATION_ENABLE) {
            this.notificationEnable = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == LLDP_PORT_CONFIG_T_L_VS_TX_ENABLE) {
            this.tLVsTxEnable = SnmpValueUtil.convertToBits(variable, value);
        } else {
            // Also thrown for the port number, which is set only from the instance.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }        
    }

    @Override
    public void populate(int[] instance) {
        int start = 0;
        // The single index part, read at offset 0 of the instance suboids.
        portNum = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    /**
     * Return the value of portNum.
     *
     * @return the portNum
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.1.6", name = "lldpPortConfigTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getPortNum() {
        return this.portNum;
    }

    /**
     * Return the value of adminStatus.
     *
     * @return the adminStatus
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.1.6", name = "lldpPortConfigTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public int getAdminStatus() {
        return this.adminStatus;
    }

    /**
     * Return the value of notificationEnable.
     *
     * @return the notificationEnable
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.1.6", name = "lldpPortConfigTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public boolean isNotificationEnable() {
        return this.notificationEnable;
    }

    /**
     * Return the value of tLVsTxEnable.
     *
     * @return the tLVsTxEnable
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.1.6", name = "lldpPortConfigTable",
        syntax = "SEQUENCE", access = "not-accessible")
    public byte[] getTLVsTxEnable() {
        return this.tLVsTxEnable;
    }
    
    /**
     * Set the value of adminStatus.
     * 
     * @param adminStatus the value to set
     */
    public void setAdminStatus(int adminStatus) {
        // Only assigns the field, with no range check or conversion.
        this.adminStatus = adminStatus;
    }
    
    /**
     * Set the value of notificationEnable.
     * 
     * @param notificationEnable the value to set
     */
    public void setNotificationEnable(boolean notificationEnable) {
        this.notificationEnable = notificationEnable;
    }
    
    /**
     * Set the value of tLVsTxEnable.
     * 
     * @param tLVsTxEnable the value to set
     */
    public void setTLVsTxEnable(byte[] tLVsTxEnable) {
        // Stores the caller's array reference, so later changes to that array change this row.
        this.tLVsTxEnable = tLVsTxEnable;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("portNum = '").append(portNum).append("'\n");
        buff.append("adminStatus = '").append(adminStatus).append("'\n");
        buff.append("notificationEnable = '").append(notificationEnable).append("'\n");
        // The bit set prints as the array's type and hash, not its bits.
        buff.append("tLVsTxEnable = '").append(tLVsTxEnable).append("'\n");
        return buff.toString();
    }
}
