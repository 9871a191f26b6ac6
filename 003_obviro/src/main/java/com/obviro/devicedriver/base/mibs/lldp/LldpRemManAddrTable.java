package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/** An entry containing management address information on the remote system that sent the LLDP frame. */
public class LldpRemManAddrTable implements SnmpTableEntry {

    /**
     * The first three variables are the lldpRemTable index columns, repeated here because each
     * management address row is indexed by its remote-system row first. None of them is requested
     * from the agent.
     */
    protected static final SnmpVariable LLDP_REM_TIME_MARK = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.1", "lldpRemTimeMark", SnmpType.TIME_FILTER);
    protected static final SnmpVariable LLDP_REM_LOCAL_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.2", "lldpRemLocalPortNum", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_INDEX = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.3", "lldpRemIndex", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_MAN_ADDR_SUBTYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.2.1.1", "lldpRemManAddrSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_MAN_ADDR = new SnmpVariable("1.0.8802.1.1.2.1.4.2.1.2", "lldpRemManAddr", SnmpType.OCTET_STRING);
    protected static final SnmpVariable LLDP_REM_MAN_ADDR_IF_SUBTYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.2.1.3", "lldpRemManAddrIfSubtype", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_MAN_ADDR_IF_ID = new SnmpVariable("1.0.8802.1.1.2.1.4.2.1.4", "lldpRemManAddrIfId", SnmpType.INTEGER);
    protected static final SnmpVariable LLDP_REM_MAN_ADDR_O_I_D = new SnmpVariable("1.0.8802.1.1.2.1.4.2.1.5", "lldpRemManAddrOID", SnmpType.OBJECT_IDENTIFIER);

    /**
     * Every field keeps -1 or null until a populate call assigns it, so a column that was never
     * filled reads back as that default.
     */
    protected long timeMark = -1;
    protected int localPortNum = -1;
    protected int index = -1;
    protected int manAddrSubtype = -1;
    protected byte[] manAddr = null;
    protected int manAddrIfSubtype = -1;
    protected int manAddrIfId = -1;
    protected String manAddrOID = null;

    public LldpRemManAddrTable() {
    }

    @Override
    public String getMibName() {
        return "LLDP-MIB::lldpRemManAddrTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Only the three non-index columns are fetched. The five index values arrive in the row's
        // instance suffix and are set by populate(int[]). The returned list is fixed-size, so
        // callers cannot add to it.
        return Arrays.asList(new SnmpVariable[] {
            LLDP_REM_MAN_ADDR_IF_SUBTYPE,
            LLDP_REM_MAN_ADDR_IF_ID,
            LLDP_REM_MAN_ADDR_O_I_D
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // The list is empty, so nothing in this entry is written through the SNMP layer.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matching is by reference, so only these static constants are recognised. An
        // equal-looking SnmpVariable built elsewhere falls through to the exception.
        if (variable == LLDP_REM_MAN_ADDR_IF_SUBTYPE) {
            manAddrIfSubtype = SnmpValueUtil.convertToInteger(variable, value);

        } else if (variable == LLDP_REM_MAN_ADDR_IF_ID) {
            manAddrIfId = SnmpValueUtil.convertToInteger(variable, value);

        } else if (variable == LLDP_REM_MAN_ADDR_O_I_D) {
            manAddrOID = SnmpValueUtil.convertToString(variable, value);

        } else {
            // A null variable matches no constant and also lands here. It then fails with a
            // NullPointerException from getName() rather than with this message.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // Index parts are read in the order the instance suffix lists them: time mark, local port,
        // remote index, address subtype, then the address. For an instance starting {0, 7, 2, 1,
        // ...}, timeMark is 0, localPortNum 7, index 2 and manAddrSubtype 1.
        int start = 0;

        timeMark = SnmpValueUtil.getInstanceAsLong(instance, start);
        start += 1;
        localPortNum = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        index = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        manAddrSubtype = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        // The address is read as a byte array starting at position 4 of the instance.
        manAddr = SnmpValueUtil.getInstanceAsByteArray(instance, start);
        start += -1;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public long getTimeMark() {
        return this.timeMark;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public int getLocalPortNum() {
        return this.localPortNum;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public int getIndex() {
        return this.index;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public int getManAddrSubtype() {
        return this.manAddrSubtype;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public byte[] getManAddr() {
        // The stored array itself is returned, so changes made by the caller alter this entry.
        return this.manAddr;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public int getManAddrIfSubtype() {
        return this.manAddrIfSubtype;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public int getManAddrIfId() {
        return this.manAddrIfId;
    }

    /** An entry containing management address information on the remote system that sent the LLDP frame. */
    @SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.2", name="lldpRemManAddrTable", syntax="SEQUENCE", access="not-accessible")
    public String getManAddrOID() {
        return this.manAddrOID;
    }

    @Override
    public String toString() {
        // Each field becomes one "name = 'value'" line ending in a newline. Unset fields show -1
        // or null.
        StringBuilder buff = new StringBuilder();
        buff.append("timeMark = '").append(this.timeMark).append("'\n");
        buff.append("localPortNum = '").append(this.localPortNum).append("'\n");
        buff.append("index = '").append(this.index).append("'\n");
        buff.append("manAddrSubtype = '").append(this.manAddrSubtype).append("'\n");
        buff.append("manAddr = '").append(this.manAddr).append("'\n");
        buff.append("manAddrIfSubtype = '").append(this.manAddrIfSubtype).append("'\n");
        buff.append("manAddrIfId = '").append(this.manAddrIfId).append("'\n");
        buff.append("manAddrOID = '").append(this.manAddrOID).append("'\n");
        return buff.toString();
    }

}
