package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/** This table contains one or more rows per physical network connection known to this agent. */
public class LldpRemTable implements SnmpTableEntry {

    /**
     * These three index columns have OIDs under this table and are left out of the readable list.
     * The management address and organisational tables declare the same three as the start of
     * their own index.
     */
    protected static final SnmpVariable LLDP_REM_TIME_MARK = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.1", "lldpRemTimeMark", SnmpType.TIME_FILTER);
    protected static final SnmpVariable LLDP_REM_LOCAL_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.2", "lldpRemLocalPortNum", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_INDEX = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.3", "lldpRemIndex", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_CHASSIS_ID_SUBTYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.4", "lldpRemChassisIdSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_CHASSIS_ID = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.5", "lldpRemChassisId", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_PORT_ID_SUBTYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.6", "lldpRemPortIdSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_PORT_ID = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.7", "lldpRemPortId", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_PORT_DESC = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.8", "lldpRemPortDesc", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_SYS_NAME = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.9", "lldpRemSysName", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_SYS_DESC = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.10", "lldpRemSysDesc", SnmpType.OCTET_STRING);
    /**
     * The two capability columns are declared as BITS. The populate method converts them with
     * convertToBits instead of convertToByteArray.
     */
    protected static final SnmpVariable LLDP_REM_SYS_CAP_SUPPORTED = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.11", "lldpRemSysCapSupported", SnmpType.BITS);
    protected static final SnmpVariable LLDP_REM_SYS_CAP_ENABLED = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.12", "lldpRemSysCapEnabled", SnmpType.BITS);

    /**
     * Every field keeps -1 or null until a populate call assigns it. A row whose columns were not
     * all returned keeps these defaults for the missing ones.
     */
    protected long timeMark = -1;
    protected int localPortNum = -1;
    protected int index = -1;
    protected int chassisIdSubtype = -1;
    protected byte[] chassisId = null;
    protected int portIdSubtype = -1;
    protected byte[] portId = null;
    protected byte[] portDesc = null;
    protected byte[] sysName = null;
    protected byte[] sysDesc = null;
    protected byte[] sysCapSupported = null;
    protected byte[] sysCapEnabled = null;

    public LldpRemTable() {
    }

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpRemTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // These are the nine non-index columns fetched for each row. The time mark, local port and
        // remote index are not fetched, because they come from the instance suffix.
        return Arrays.asList(new SnmpVariable[] {
            LLDP_REM_CHASSIS_ID_SUBTYPE,
            LLDP_REM_CHASSIS_ID,
            LLDP_REM_PORT_ID_SUBTYPE,
            LLDP_REM_PORT_ID,
            LLDP_REM_PORT_DESC,
            LLDP_REM_SYS_NAME,
            LLDP_REM_SYS_DESC,
            LLDP_REM_SYS_CAP_SUPPORTED,
            LLDP_REM_SYS_CAP_ENABLED
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // The list is empty, so no column of this table is written through the SNMP layer.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matching is by reference, so only the static constants above are recognised. Each column
        // uses the converter for its declared type: integers for the two subtypes, byte arrays for
        // the octet strings, and bits for the capabilities.
        if (variable == LLDP_REM_CHASSIS_ID_SUBTYPE) {
            chassisIdSubtype = SnmpValueUtil.convertToInteger(variable, value);

        } else if (variable == LLDP_REM_CHASSIS_ID) {
            chassisId = SnmpValueUtil.convertToByteArray(variable, value);

        } else if (variable == LLDP_REM_PORT_ID_SUBTYPE) {
            portIdSubtype = SnmpValueUtil.convertToInteger(variable, value);

        } else if (variable == LLDP_REM_PORT_ID) {
            portId = SnmpValueUtil.convertToByteArray(variable, value);

        } else if (variable == LLDP_REM_PORT_DESC) {
            portDesc = SnmpValueUtil.convertToByteArray(variable, value);

        } else if (variable == LLDP_REM_SYS_NAME) {
            sysName = SnmpValueUtil.convertToByteArray(variable, value);

        } else if (variable == LLDP_REM_SYS_DESC) {
            sysDesc = SnmpValueUtil.convertToByteArray(variable, value);

        } else if (variable == LLDP_REM_SYS_CAP_SUPPORTED) {
            sysCapSupported = SnmpValueUtil.convertToBits(variable, value);

        } else if (variable == LLDP_REM_SYS_CAP_ENABLED) {
            sysCapEnabled = SnmpValueUtil.convertToBits(variable, value);

        } else {
            // An index variable or any foreign variable ends here with IllegalArgumentException. A
            // null variable fails instead with a NullPointerException from getName().
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // The instance suffix of this table carries exactly three index parts: time mark, local
        // port number and remote index. For {1500, 3, 1}, timeMark is 1500, localPortNum 3 and
        // index 1. The time mark alone is read as a long.
        int start = 0;

        timeMark = SnmpValueUtil.getInstanceAsLong(instance, start);
        start += 1;
        localPortNum = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        index = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public long getTimeMark() {
        return this.timeMark;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public int getLocalPortNum() {
        return this.localPortNum;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public int getIndex() {
        return this.index;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public int getChassisIdSubtype() {
        return this.chassisIdSubtype;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getChassisId() {
        // Byte-array getters return the stored array itself, so changes made by the caller alter
        // this entry.
        return this.chassisId;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public int getPortIdSubtype() {
        return this.portIdSubtype;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getPortId() {
        return this.portId;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getPortDesc() {
        return this.portDesc;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getSysName() {
        return this.sysName;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getSysDesc() {
        return this.sysDesc;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getSysCapSupported() {
        return this.sysCapSupported;
    }

    /** This table contains one or more rows per physical network connection known to this agent. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.1", name="lldpRemTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getSysCapEnabled() {
        return this.sysCapEnabled;
    }

    @Override
    public String toString() {
        // Each field becomes one "name = 'value'" line ending in a newline, in declaration order.
        // Unset fields show -1 or null.
        StringBuilder buff = new StringBuilder();
        buff.append("timeMark = '").append(this.timeMark).append("'\n");
        buff.append("localPortNum = '").append(this.localPortNum).append("'\n");
        buff.append("index = '").append(this.index).append("'\n");
        buff.append("chassisIdSubtype = '").append(this.chassisIdSubtype).append("'\n");
        buff.append("chassisId = '").append(this.chassisId).append("'\n");
        buff.append("portIdSubtype = '").append(this.portIdSubtype).append("'\n");
        buff.append("portId = '").append(this.portId).append("'\n");
        buff.append("portDesc = '").append(this.portDesc).append("'\n");
        buff.append("sysName = '").append(this.sysName).append("'\n");
        buff.append("sysDesc = '").append(this.sysDesc).append("'\n");
        buff.append("sysCapSupported = '").append(this.sysCapSupported).append("'\n");
        buff.append("sysCapEnabled = '").append(this.sysCapEnabled).append("'\n");
        return buff.toString();
    }

}
