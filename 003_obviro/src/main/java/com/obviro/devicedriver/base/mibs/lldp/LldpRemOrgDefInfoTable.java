package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/** LLDP remote systems MIB extension for organizationally defined information objects. */
public class LldpRemOrgDefInfoTable implements SnmpTableEntry {

    /**
     * These are the same three lldpRemTable index variables used by the other remote tables. They
     * form the leading part of this row's index and are never requested.
     */
    protected static final SnmpVariable LLDP_REM_TIME_MARK = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.1", "lldpRemTimeMark", SnmpType.TIME_FILTER);
    protected static final SnmpVariable LLDP_REM_LOCAL_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.2", "lldpRemLocalPortNum", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_INDEX = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.3", "lldpRemIndex", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_ORG_DEF_INFO_O_U_I = new SnmpVariable("1.0.8802.1.1.2.1.4.4.1.1", "lldpRemOrgDefInfoOUI", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_ORG_DEF_INFO_SUBTYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.4.1.2", "lldpRemOrgDefInfoSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_ORG_DEF_INFO_INDEX = new SnmpVariable("1.0.8802.1.1.2.1.4.4.1.3", "lldpRemOrgDefInfoIndex", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_ORG_DEF_INFO = new SnmpVariable("1.0.8802.1.1.2.1.4.4.1.4", "lldpRemOrgDefInfo", SnmpType.OCTET_STRING);

    /**
     * Every field keeps -1 or null until a populate call assigns it.
     */
    protected long timeMark = -1;
    protected int localPortNum = -1;
    protected int index = -1;
    protected byte[] orgDefInfoOUI = null;
    protected int orgDefInfoSubtype = -1;
    protected int orgDefInfoIndex = -1;
    protected byte[] orgDefInfo = null;

    public LldpRemOrgDefInfoTable() {
    }

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpRemOrgDefInfoTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Only the information column is fetched. The OUI, subtype and both indexes come from the
        // instance suffix through populate(int[]).
        return Arrays.asList(new SnmpVariable[] {
            LLDP_REM_ORG_DEF_INFO
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // The list is empty, so this entry is read-only through the SNMP layer.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matching is by reference, so only this static constant is accepted. Any other variable,
        // even one with the same OID, throws.
        if (variable == LLDP_REM_ORG_DEF_INFO) {
            orgDefInfo = SnmpValueUtil.convertToByteArray(variable, value);

        } else {
            // A null variable also reaches this branch and fails with a NullPointerException from
            // getName().
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // Reading starts with the time mark, local port and remote index. For an instance starting
        // {0, 4, 1, ...}, timeMark is 0, localPortNum 4 and index 1. The OUI is a fixed 3-octet
        // string, so its octets follow at positions 3 to 5 with no length before them.
        int start = 0;

        timeMark = SnmpValueUtil.getInstanceAsLong(instance, start);
        start += 1;
        localPortNum = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        index = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        orgDefInfoOUI = new byte[] {(byte) instance[start], (byte) instance[start + 1], (byte) instance[start + 2]};
        start += orgDefInfoOUI.length;
        orgDefInfoSubtype = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        orgDefInfoIndex = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public long getTimeMark() {
        return this.timeMark;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public int getLocalPortNum() {
        return this.localPortNum;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public int getIndex() {
        return this.index;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getOrgDefInfoOUI() {
        // The stored arrays are returned themselves, so callers share them with this entry.
        return this.orgDefInfoOUI;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public int getOrgDefInfoSubtype() {
        return this.orgDefInfoSubtype;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public int getOrgDefInfoIndex() {
        return this.orgDefInfoIndex;
    }

    /** LLDP remote systems MIB extension for organizationally defined information objects. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.4", name="lldpRemOrgDefInfoTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getOrgDefInfo() {
        return this.orgDefInfo;
    }

    @Override
    public String toString() {
        // Each field becomes one "name = 'value'" line ending in a newline. Unset fields show -1
        // or null.
        StringBuilder buff = new StringBuilder();
        buff.append("timeMark = '").append(this.timeMark).append("'\n");
        buff.append("localPortNum = '").append(this.localPortNum).append("'\n");
        buff.append("index = '").append(this.index).append("'\n");
        buff.append("orgDefInfoOUI = '").append(this.orgDefInfoOUI).append("'\n");
        buff.append("orgDefInfoSubtype = '").append(this.orgDefInfoSubtype).append("'\n");
        buff.append("orgDefInfoIndex = '").append(this.orgDefInfoIndex).append("'\n");
        buff.append("orgDefInfo = '").append(this.orgDefInfo).append("'\n");
        return buff.toString();
    }

}
