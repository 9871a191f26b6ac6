/*
 * Maps one row of an SNMP interface-extension table onto plain Java fields, one field per column
 * plus the row's ifIndex. A poller is expected to set the index with populate(int[]) and then pass
 * each column value it received to populate(SnmpVariable, Object), which matches the column by
 * reference and converts the value through SnmpValueUtil. The readable and writable lists tell the
 * caller which columns to fetch or may send back. Getters carry the column metadata in
 * SnmpVariableInfo annotations, and setters exist only for columns that are in the writable list.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class F10IfTable implements SnmpTableEntry {

    /**
     * ifIndex is the row's index, not a column, so it appears in neither variable list and is
     * never matched by populate(SnmpVariable, Object).
     */
    protected static final SnmpVariable IF_INDEX = new SnmpVariable("1.3.6.1.2.1.2.2.1.1", "ifIndex", SnmpType.INTEGER);
    /**
     * Unsigned32 columns are held in long fields because values above 2147483647, up to
     * 4294967295, do not fit in an int.
     */
    protected static final SnmpVariable F10_IF_IP_MTU = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.1", "f10IfIpMtu", SnmpType.UNSIGNED32);
    protected static final SnmpVariable F10_IF_DUPLEX_MODE = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.2", "f10IfDuplexMode", SnmpType.INTEGER);
    protected static final SnmpVariable F10_IF_QUEUEING_STRATEGY = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.3", "f10IfQueueingStrategy", SnmpType.DISPLAY_STRING);
    protected static final SnmpVariable F10_IF_RX_FLOW_CTRL = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.4", "f10IfRxFlowCtrl", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable F10_IF_TX_FLOW_CTRL = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.5", "f10IfTxFlowCtrl", SnmpType.TRUTH_VALUE);
    protected static final SnmpVariable F10_IF_DESCR = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.6", "f10IfDescr", SnmpType.OCTET_STRING);
    protected static final SnmpVariable F10_IF_ADMIN_STATUS = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.7", "f10IfAdminStatus", SnmpType.INTEGER);
    protected static final SnmpVariable F10_IF_RATE_INTERVAL = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.8", "f10IfRateInterval", SnmpType.UNSIGNED32);
    protected static final SnmpVariable F10_IF_SPEED = new SnmpVariable("1.3.6.1.4.1.6027.3.11.1.1.1.1.9", "f10IfSpeed", SnmpType.INTEGER);

    /**
     * The -1, null and false defaults stay in place until a value arrives, so a column the agent
     * never returned cannot be told apart from a false flag, or from a real -1 in a numeric
     * column.
     */
    protected int ifIndex = -1;
    protected long f10IfIpMtu = -1;
    protected int f10IfDuplexMode = -1;
    protected String f10IfQueueingStrategy = null;
    protected boolean f10IfRxFlowCtrl = false;
    protected boolean f10IfTxFlowCtrl = false;
    protected byte[] f10IfDescr = null;
    protected int f10IfAdminStatus = -1;
    protected long f10IfRateInterval = -1;
    protected int f10IfSpeed = -1;

    @Override
    public String getMibName() {
        return "F10-IF-EXTENSION-MIB::f10IfTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists the nine columns, which excludes ifIndex; a new column needs a constant, a field,
        // an entry here and a branch in populate, or populate will reject it.
        return Arrays.asList(
            F10_IF_IP_MTU,
            F10_IF_DUPLEX_MODE,
            F10_IF_QUEUEING_STRATEGY,
            F10_IF_RX_FLOW_CTRL,
            F10_IF_TX_FLOW_CTRL,
            F10_IF_DESCR,
            F10_IF_ADMIN_STATUS,
            F10_IF_RATE_INTERVAL,
            F10_IF_SPEED
        );
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Leaves out f10IfQueueingStrategy and f10IfTxFlowCtrl, which matches their read-only
        // access in the annotations below; those two columns also have no setters.
        return Arrays.asList(
            F10_IF_IP_MTU,
            F10_IF_DUPLEX_MODE,
            F10_IF_RX_FLOW_CTRL,
            F10_IF_DESCR,
            F10_IF_ADMIN_STATUS,
            F10_IF_RATE_INTERVAL,
            F10_IF_SPEED
        );
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matching uses == on the static constants, so the caller must pass these exact
        // SnmpVariable instances; a separately built variable with the same OID falls through to
        // the exception.
        if (variable == F10_IF_IP_MTU) {
            f10IfIpMtu = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == F10_IF_DUPLEX_MODE) {
            f10IfDuplexMode = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == F10_IF_QUEUEING_STRATEGY) {
            f10IfQueueingStrategy = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == F10_IF_RX_FLOW_CTRL) {
            f10IfRxFlowCtrl = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == F10_IF_TX_FLOW_CTRL) {
            f10IfTxFlowCtrl = SnmpValueUtil.convertToBoolean(variable, value);
        } else if (variable == F10_IF_DESCR) {
            f10IfDescr = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == F10_IF_ADMIN_STATUS) {
            f10IfAdminStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == F10_IF_RATE_INTERVAL) {
            f10IfRateInterval = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == F10_IF_SPEED) {
            f10IfSpeed = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            // Any variable outside the nine columns, ifIndex included, ends here instead of being
            // ignored.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * The instance is the OID suffix that identifies the row, and only its first component is
     * read, as ifIndex; for example, instance {5} gives ifIndex 5. The start++ leaves start
     * pointing at the next component, ready for any further index parts.
     */
    public void populate(int[] instance) {
        int start = 0;
        ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start++);
    }

    /**
     * The annotation only describes the column; the value returned comes from populate(int[]), not
     * from a fetched column.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.2.2.1.1", name = "ifIndex", syntax = "INTEGER", metasyntax = "InterfaceIndex", access = "not-accessible")
    public int getIfIndex() {
        return ifIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.1", name = "f10IfIpMtu", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-write")
    public long getF10IfIpMtu() {
        return f10IfIpMtu;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.2", name = "f10IfDuplexMode", syntax = "INTEGER", access = "read-write")
    public int getF10IfDuplexMode() {
        return f10IfDuplexMode;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.3", name = "f10IfQueueingStrategy", syntax = "OCTET STRING", metasyntax = "DisplayString", access = "read-only")
    public String getF10IfQueueingStrategy() {
        return f10IfQueueingStrategy;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.4", name = "f10IfRxFlowCtrl", syntax = "INTEGER", metasyntax = "TruthValue", access = "read-write")
    public boolean isF10IfRxFlowCtrl() {
        return f10IfRxFlowCtrl;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.5", name = "f10IfTxFlowCtrl", syntax = "INTEGER", metasyntax = "TruthValue", access = "read-only")
    public boolean isF10IfTxFlowCtrl() {
        return f10IfTxFlowCtrl;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.6", name = "f10IfDescr", syntax = "OCTET STRING", access = "read-write")
    public byte[] getF10IfDescr() {
        return f10IfDescr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.7", name = "f10IfAdminStatus", syntax = "INTEGER", access = "read-write")
    public int getF10IfAdminStatus() {
        return f10IfAdminStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.8", name = "f10IfRateInterval", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-write")
    public long getF10IfRateInterval() {
        return f10IfRateInterval;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.11.1.1.1.1.9", name = "f10IfSpeed", syntax = "INTEGER", access = "read-write")
    public int getF10IfSpeed() {
        return f10IfSpeed;
    }

    /**
     * Setters only change the local field and do not check the range; nothing in this class sends
     * the value to the device.
     */
    public void setF10IfIpMtu(long f10IfIpMtu) {
        this.f10IfIpMtu = f10IfIpMtu;
    }

    public void setF10IfDuplexMode(int f10IfDuplexMode) {
        this.f10IfDuplexMode = f10IfDuplexMode;
    }

    public void setF10IfRxFlowCtrl(boolean f10IfRxFlowCtrl) {
        this.f10IfRxFlowCtrl = f10IfRxFlowCtrl;
    }

    public void setF10IfDescr(byte[] f10IfDescr) {
        this.f10IfDescr = f10IfDescr;
    }

    public void setF10IfAdminStatus(int f10IfAdminStatus) {
        this.f10IfAdminStatus = f10IfAdminStatus;
    }

    public void setF10IfRateInterval(long f10IfRateInterval) {
        this.f10IfRateInterval = f10IfRateInterval;
    }

    public void setF10IfSpeed(int f10IfSpeed) {
        this.f10IfSpeed = f10IfSpeed;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("ifIndex = '").append(ifIndex).append("'\n");
        buff.append("f10IfIpMtu = '").append(f10IfIpMtu).append("'\n");
        buff.append("f10IfDuplexMode = '").append(f10IfDuplexMode).append("'\n");
        buff.append("f10IfQueueingStrategy = '").append(f10IfQueueingStrategy).append("'\n");
        buff.append("f10IfRxFlowCtrl = '").append(f10IfRxFlowCtrl).append("'\n");
        buff.append("f10IfTxFlowCtrl = '").append(f10IfTxFlowCtrl).append("'\n");
        // A byte array appended to a StringBuilder prints its type and identity hash, not its
        // contents, so this line does not show the description text.
        buff.append("f10IfDescr = '").append(f10IfDescr).append("'\n");
        buff.append("f10IfAdminStatus = '").append(f10IfAdminStatus).append("'\n");
        buff.append("f10IfRateInterval = '").append(f10IfRateInterval).append("'\n");
        buff.append("f10IfSpeed = '").append(f10IfSpeed).append("'\n");
        return buff.toString();
    }
}
