/*
 * Holds one row of an SNMP stack-port table as plain fields, filled in by a caller that walks the
 * table. The caller gets the columns to fetch from getReadableVariables. It hands each fetched
 * value back through populate(variable, value) and the row's index suffix through populate(int[]),
 * which fills the two key fields. SnmpValueUtil converts the values, and annotated getters return
 * them along with each column's OID, name and syntax. toString dumps the whole row, and no column
 * is writable.
 */
package com.obviro.devicedriver.force10.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One instance stands for one table row. It starts with every value at -1 and fills in only as far
 * as the populate calls have run, so a getter can return -1 when its column has not arrived.
 */
public class ChSysStackPortTable implements SnmpTableEntry {
    
    // Oid
    
    protected static final SnmpVariable CH_STACK_UNIT_NUMBER = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.2.1.2",
            "chStackUnitNumber", SnmpType.INTEGER);

    /**
     * CH_SYS_STACK_PORT_INDEX and CH_STACK_UNIT_NUMBER above are left out of getReadableVariables.
     * Their values come from the row's instance suffix in populate(int[]), not from column
     * fetches.
     */
    protected static final SnmpVariable CH_SYS_STACK_PORT_INDEX = new SnmpVariable("1.3.6.1.4.1.6027.3.10.1.2.6.1.1",
            "chSysStackPortIndex", SnmpType.INTEGER);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_CONFIGURED_MODE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.2", "chSysStackPortConfiguredMode", SnmpType.INTEGER);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_RUNNING_MODE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.3", "chSysStackPortRunningMode", SnmpType.INTEGER);  
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_LINK_STATUS = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.4", "chSysStackPortLinkStatus", SnmpType.INTEGER);

    /**
     * Gauge32 and Counter32 values are unsigned 32-bit numbers, so they can reach 4294967295, past
     * Integer.MAX_VALUE of 2147483647. For that reason these columns are converted with
     * convertToLong and kept in long fields.
     */
    protected static final SnmpVariable CH_SYS_STACK_PORT_LINK_SPEED = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.5", "chSysStackPortLinkSpeed", SnmpType.GAUGE32);

    protected static final SnmpVariable CH_SYS_STACK_PORT_RX_DATA_RATE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.6", "chSysStackPortRxDataRate", SnmpType.COUNTER32);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_RX_ERROR_RATE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.7", "chSysStackPortRxErrorRate", SnmpType.COUNTER32);

    protected static final SnmpVariable CH_SYS_STACK_PORT_RX_TOTAL_ERRORS = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.8", "chSysStackPortRxTotalErrors", SnmpType.COUNTER32);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_TX_DATA_RATE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.9", "chSysStackPortTxDataRate", SnmpType.COUNTER32);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_TX_ERROR_RATE = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.10", "chSysStackPortTxErrorRate", SnmpType.COUNTER32);
    
    protected static final SnmpVariable CH_SYS_STACK_PORT_TX_TOTAL_ERRORS = new SnmpVariable(
            "1.3.6.1.4.1.6027.3.10.1.2.6.1.11", "chSysStackPortTxTotalErrors", SnmpType.COUNTER32);

    // Values
    protected int tackUnitNumber = -1;
    /**
     * Like tackUnitNumber above, this key field is set only by populate(int[]). The -1 start value
     * on this and every other field marks a value that has not been populated yet.
     */
    protected int ysStackPortIndex = -1;
    protected int ysStackPortConfiguredMode = -1;
    protected int ysStackPortRunningMode = -1;
    protected int ysStackPortLinkStatus = -1;
    /**
     * The first long field; it and the six below hold the Gauge32 and Counter32 columns, which do
     * not fit a signed int.
     */
    protected long ysStackPortLinkSpeed = -1L;
    protected long ysStackPortRxDataRate = -1L;
    protected long ysStackPortRxErrorRate = -1L;
    protected long ysStackPortRxTotalErrors = -1L;
    protected long ysStackPortTxDataRate = -1L;
    protected long ysStackPortTxErrorRate = -1L;
    protected long ysStackPortTxTotalErrors = -1L;
       
    @Override
    public String getMibName() {
        // The name combines the MIB module and the table, separated by "::", in the usual SNMP
        // textual form.
        return "F10-S-SERIES-CHASSIS-MIB::chSysStackPortTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists the ten non-key columns, each of which has a matching branch in populate(variable,
        // value). A column added here without such a branch makes populate throw when its value
        // comes back.
        return Arrays.asList(CH_SYS_STACK_PORT_CONFIGURED_MODE, CH_SYS_STACK_PORT_RUNNING_MODE,
                             CH_SYS_STACK_PORT_LINK_STATUS, CH_SYS_STACK_PORT_LINK_SPEED,
                             CH_SYS_STACK_PORT_RX_DATA_RATE, CH_SYS_STACK_PORT_RX_ERROR_RATE,
                             CH_SYS_STACK_PORT_RX_TOTAL_ERRORS, CH_SYS_STACK_PORT_TX_DATA_RATE,
                             CH_SYS_STACK_PORT_TX_ERROR_RATE,CH_SYS_STACK_PORT_TX_TOTAL_ERRORS
                            );
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // An empty list built from a zero-length array. Arrays.asList gives a fixed-size list, so
        // callers can read it but cannot add to it.
        return Arrays.asList(new SnmpVariable[0]);
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Matches by reference (==), not equals, so only the static constants of this class are
        // recognised. An equal SnmpVariable built elsewhere falls through to the exception below.
        if (variable == CH_SYS_STACK_PORT_CONFIGURED_MODE) {
            // The first four column types here are INTEGER and go through convertToInteger; from
            // LINK_SPEED on, they go through convertToLong into long fields.
            ysStackPortConfiguredMode = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_RUNNING_MODE) {
            ysStackPortRunningMode = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_LINK_STATUS) {
            ysStackPortLinkStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_LINK_SPEED) {
            ysStackPortLinkSpeed = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_RX_DATA_RATE) {
            ysStackPortRxDataRate = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_RX_ERROR_RATE) {
            ysStackPortRxErrorRate = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_RX_TOTAL_ERRORS) {
            ysStackPortRxTotalErrors = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_TX_DATA_RATE) {
            ysStackPortTxDataRate = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_TX_ERROR_RATE) {
            ysStackPortTxErrorRate = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == CH_SYS_STACK_PORT_TX_TOTAL_ERRORS) {
            ysStackPortTxTotalErrors = SnmpValueUtil.convertToLong(variable, value);
        } else {
            // Any variable not listed above ends here. A null variable fails every == test and
            // then throws NullPointerException on getName() before the message is built.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // Reads the key from the front of the instance suffix: element 0 becomes tackUnitNumber
        // and element 1 becomes ysStackPortIndex. For example, an instance of {2, 1} gives unit 2,
        // port 1.
        int start = 0;
        tackUnitNumber = SnmpValueUtil.getInstanceAsInt(instance, start);
        start++;
        ysStackPortIndex = SnmpValueUtil.getInstanceAsInt(instance, start);
        start++;
    }

    /**
     * The metadata marks this column not-accessible, so its value is never fetched as a column and
     * only comes from the instance suffix in populate(int[]).
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.2.1.2", name = "chStackUnitNumber", syntax = "INTEGER",
            metasyntax = "Integer32", access = "not-accessible")
    public int getTackUnitNumber() {
        return tackUnitNumber;
    }
    
    /**
     * Also a key column. It is read-only in the metadata but is still set only from the instance
     * suffix, not through populate(variable, value).
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.1", name = "chSysStackPortIndex", syntax = "INTEGER",
            metasyntax = "Integer32", access = "read-only")
    public int getYsStackPortIndex() {
        return ysStackPortIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.2", name = "chSysStackPortConfiguredMode", syntax = "INTEGER",
            access = "read-only")
    public int getYsStackPortConfiguredMode() {
        return ysStackPortConfiguredMode;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.3", name = "chSysStackPortRunningMode", syntax = "INTEGER",
            access = "read-only")
    public int getYsStackPortRunningMode() {
        return ysStackPortRunningMode;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.4", name = "chSysStackPortLinkStatus", syntax = "INTEGER",
            access = "read-only")
    public int getYsStackPortLinkStatus() {
        return ysStackPortLinkStatus;
    }
    
    /**
     * Gauge32 can reach 4294967295, so the value is returned as a long; -1 means populate has not
     * set it.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.5", name = "chSysStackPortLinkSpeed", syntax = "INTEGER",
            metasyntax = "Gauge32", access = "read-only")
    public long getYsStackPortLinkSpeed() {
        return ysStackPortLinkSpeed;
    }
    
    /**
     * Each Counter32 getter from here to the end returns its value as a long, and a value above
     * Integer.MAX_VALUE comes back intact.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.6", name = "chSysStackPortRxDataRate", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortRxDataRate() {
        return ysStackPortRxDataRate;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.7", name = "chSysStackPortRxErrorRate", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortRxErrorRate() {
        return ysStackPortRxErrorRate;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.8", name = "chSysStackPortRxTotalErrors", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortRxTotalErrors() {
        return ysStackPortRxTotalErrors;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.9", name = "chSysStackPortTxDataRate", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortTxDataRate() {
        return ysStackPortTxDataRate;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.10", name = "chSysStackPortTxErrorRate", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortTxErrorRate() {
        return ysStackPortTxErrorRate;
    }
    
    @SnmpVariableInfo(oid = "1.3.6.1.4.1.6027.3.10.1.2.6.1.11", name = "chSysStackPortTxTotalErrors", syntax = "INTEGER",
            metasyntax = "Counter32", access = "read-only")
    public long getYsStackPortTxTotalErrors() {
        return ysStackPortTxTotalErrors;
    }

    @Override
    public String toString() {
        // Builds one line per field, twelve in all, each as name = 'value' followed by a newline.
        // Fields that were never populated show '-1'. For example, a row populated only from {2,
        // 1} starts with tackUnitNumber = '2' and ysStackPortIndex = '1'.
        StringBuilder buff = new StringBuilder();
        buff.append("tackUnitNumber = '").append(tackUnitNumber).append("'\n");
        buff.append("ysStackPortIndex = '").append(ysStackPortIndex).append("'\n");
        buff.append("ysStackPortConfiguredMode = '").append(ysStackPortConfiguredMode).append("'\n");
        buff.append("ysStackPortRunningMode = '").append(ysStackPortRunningMode).append("'\n");
        buff.append("ysStackPortLinkStatus = '").append(ysStackPortLinkStatus).append("'\n");
        buff.append("ysStackPortLinkSpeed = '").append(ysStackPortLinkSpeed).append("'\n");
        buff.append("ysStackPortRxDataRate = '").append(ysStackPortRxDataRate).append("'\n");
        buff.append("ysStackPortRxErrorRate = '").append(ysStackPortRxErrorRate).append("'\n");
        buff.append("ysStackPortRxTotalErrors = '").append(ysStackPortRxTotalErrors).append("'\n");
        buff.append("ysStackPortTxDataRate = '").append(ysStackPortTxDataRate).append("'\n");
        buff.append("ysStackPortTxErrorRate = '").append(ysStackPortTxErrorRate).append("'\n");
        buff.append("ysStackPortTxTotalErrors = '").append(ysStackPortTxTotalErrors).append("'\n");
        return buff.toString();
    }


    
}
