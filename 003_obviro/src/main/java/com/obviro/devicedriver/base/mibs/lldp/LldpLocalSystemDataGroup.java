/*
 * Holds the scalar values of the local system data group: chassis ID subtype and ID, system name
 * and description, and two capability bit sets. Unlike the table rows, it implements SnmpGroup and
 * has no instance populate, because there is no row index. Each scalar is set by
 * populate(SnmpVariable, Object), which accepts exactly the six variables getReadableVariables
 * lists and matches them by reference. Nothing is writable, and each getter returns -1 or null
 * until its value has been populated.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Managed object class for LLDP-MIB::lldpLocalSystemData
 *
 */
public class LldpLocalSystemDataGroup implements SnmpGroup {

    /**
     * Each OID is the group OID plus one arc, with no row index appended, as the scalars of the
     * group.
     */
    protected static final SnmpVariable LLDP_LOC_CHASSIS_ID_SUBTYPE = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.1", "lldpLocChassisIdSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_LOC_CHASSIS_ID = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.2", "lldpLocChassisId", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_LOC_SYS_NAME = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.3", "lldpLocSysName", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_LOC_SYS_DESC = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.4", "lldpLocSysDesc", SnmpType.OCTET_STRING);
    /**
     * Both BITS variables go through convertToBits rather than convertToByteArray, although the
     * result also lands in a byte[] field.
     */
    protected static final SnmpVariable LLDP_LOC_SYS_CAP_SUPPORTED = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.5", "lldpLocSysCapSupported", SnmpType.BITS);
    protected static final SnmpVariable LLDP_LOC_SYS_CAP_ENABLED = new SnmpVariable(
            "1.0.8802.1.1.2.1.3.6", "lldpLocSysCapEnabled", SnmpType.BITS);

    /**
     * Only the subtype is an int. Its -1 and the nulls below mark values not populated yet.
     */
    protected int chassisIdSubtype = -1;
    protected byte[] chassisId = null;
    protected byte[] sysName = null;
    protected byte[] sysDesc = null;
    protected byte[] sysCapSupported = null;
    protected byte[] sysCapEnabled = null;

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpLocalSystemData";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists all six scalars, so every field can be filled by populate(SnmpVariable, Object).
        return Arrays.asList(LLDP_LOC_CHASSIS_ID_SUBTYPE, LLDP_LOC_CHASSIS_ID, LLDP_LOC_SYS_NAME, LLDP_LOC_SYS_DESC, LLDP_LOC_SYS_CAP_SUPPORTED, LLDP_LOC_SYS_CAP_ENABLED);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // An empty list, and the class has no setters, so the group is read-only.
        return Arrays.asList();
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Identity comparison against the constants above, so a separately built SnmpVariable with
        // the same OID is rejected.
        if (variable == LLDP_LOC_CHASSIS_ID_SUBTYPE) {
            this.chassisIdSubtype = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == LLDP_LOC_CHASSIS_ID) {
            this.chassisId = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == LLDP_LOC_SYS_NAME) {
            this.sysName = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == LLDP_LOC_SYS_DESC) {
            this.sysDesc = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == LLDP_LOC_SYS_CAP_SUPPORTED) {
            this.sysCapSupported = SnmpValueUtil.convertToBits(variable, value);
        } else if (variable == LLDP_LOC_SYS_CAP_ENABLED) {
            this.sysCapEnabled = SnmpValueUtil.convertToBits(variable, value);
        } else {
            // Any variable outside the six readable scalars ends here.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }        
    }

    /**
     * Return the value of chassisIdSubtype.
     *
     * @return the chassisIdSubtype
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public int getChassisIdSubtype() {
        return this.chassisIdSubtype;
    }

    /**
     * Return the value of chassisId.
     *
     * @return the chassisId
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public byte[] getChassisId() {
        // The stored array is returned as-is, and callers share it with this object.
        return this.chassisId;
    }

    /**
     * Return the value of sysName.
     *
     * @return the sysName
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public byte[] getSysName() {
        return this.sysName;
    }

    /**
     * Return the value of sysDesc.
     *
     * @return the sysDesc
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public byte[] getSysDesc() {
        return this.sysDesc;
    }

    /**
     * Return the value of sysCapSupported.
     *
     * @return the sysCapSupported
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public byte[] getSysCapSupported() {
        return this.sysCapSupported;
    }

    /**
     * Return the value of sysCapEnabled.
     *
     * @return the sysCapEnabled
     */
    @SnmpVariableInfo(oid = "1.0.8802.1.1.2.1.3", name = "lldpLocalSystemData",
        syntax = "null", access = "null")
    public byte[] getSysCapEnabled() {
        return this.sysCapEnabled;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("chassisIdSubtype = '").append(chassisIdSubtype).append("'\n");
        // Each byte[] field prints through its Object string form, so the output shows type and
        // hash, not the bytes.
        buff.append("chassisId = '").append(chassisId).append("'\n");
        buff.append("sysName = '").append(sysName).append("'\n");
        buff.append("sysDesc = '").append(sysDesc).append("'\n");
        buff.append("sysCapSupported = '").append(sysCapSupported).append("'\n");
        buff.append("sysCapEnabled = '").append(sysCapEnabled).append("'\n");
        return buff.toString();
    }
}
