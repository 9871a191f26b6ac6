/*
 * Holds one row of the SNMP EGP neighbour table, filled in field by field from poll results. A
 * caller takes the variables to query from getReadableVariables and passes each returned value to
 * populate(SnmpVariable, Object). The row's index OID components go to populate(int[]), which
 * supplies the neighbour address. Numeric fields start at -1 and addr at null, so a field that was
 * never populated stands apart from a polled value. The getters expose the row, setEventTrigger
 * changes the only writable column locally, and toString dumps every field.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class EgpNeighTable implements SnmpTableEntry {
    /**
     * Column OIDs share the entry prefix 1.3.6.1.2.1.8.5.1 and differ only in the final column
     * number, 1 through 15. These exact instances are also the keys that populate matches by
     * reference.
     */
    protected static final SnmpVariable EGP_NEIGH_STATE = new SnmpVariable("1.3.6.1.2.1.8.5.1.1", "egpNeighState", SnmpType.INTEGER);
    /**
     * Not returned by getReadableVariables and not handled by populate(SnmpVariable, Object); the
     * address is read from the row index instead.
     */
    protected static final SnmpVariable EGP_NEIGH_ADDR = new SnmpVariable("1.3.6.1.2.1.8.5.1.2", "egpNeighAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable EGP_NEIGH_AS = new SnmpVariable("1.3.6.1.2.1.8.5.1.3", "egpNeighAs", SnmpType.INTEGER);
    protected static final SnmpVariable EGP_NEIGH_IN_MSGS = new SnmpVariable("1.3.6.1.2.1.8.5.1.4", "egpNeighInMsgs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_IN_ERRS = new SnmpVariable("1.3.6.1.2.1.8.5.1.5", "egpNeighInErrs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_OUT_MSGS = new SnmpVariable("1.3.6.1.2.1.8.5.1.6", "egpNeighOutMsgs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_OUT_ERRS = new SnmpVariable("1.3.6.1.2.1.8.5.1.7", "egpNeighOutErrs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_IN_ERR_MSGS = new SnmpVariable("1.3.6.1.2.1.8.5.1.8", "egpNeighInErrMsgs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_OUT_ERR_MSGS = new SnmpVariable("1.3.6.1.2.1.8.5.1.9", "egpNeighOutErrMsgs", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_STATE_UPS = new SnmpVariable("1.3.6.1.2.1.8.5.1.10", "egpNeighStateUps", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_STATE_DOWNS = new SnmpVariable("1.3.6.1.2.1.8.5.1.11", "egpNeighStateDowns", SnmpType.COUNTER);
    protected static final SnmpVariable EGP_NEIGH_INTERVAL_HELLO = new SnmpVariable("1.3.6.1.2.1.8.5.1.12", "egpNeighIntervalHello", SnmpType.INTEGER);
    protected static final SnmpVariable EGP_NEIGH_INTERVAL_POLL = new SnmpVariable("1.3.6.1.2.1.8.5.1.13", "egpNeighIntervalPoll", SnmpType.INTEGER);
    protected static final SnmpVariable EGP_NEIGH_MODE = new SnmpVariable("1.3.6.1.2.1.8.5.1.14", "egpNeighMode", SnmpType.INTEGER);
    protected static final SnmpVariable EGP_NEIGH_EVENT_TRIGGER = new SnmpVariable("1.3.6.1.2.1.8.5.1.15", "egpNeighEventTrigger", SnmpType.INTEGER);

    /**
     * -1 marks a column that has not been populated; a value of -1 coming from the agent would
     * look the same.
     */
    protected int state = -1;
    protected String addr = null;
    protected int as = -1;
    protected long inMsgs = -1;
    protected long inErrs = -1;
    protected long outMsgs = -1;
    protected long outErrs = -1;
    protected long inErrMsgs = -1;
    protected long outErrMsgs = -1;
    protected long stateUps = -1;
    protected long stateDowns = -1;
    protected int intervalHello = -1;
    protected int intervalPoll = -1;
    protected int mode = -1;
    protected int eventTrigger = -1;

    /**
     * Qualified MIB module and table name for this row type.
     */
    public String getMibName() {
        return "RFC1213-MIB::egpNeighTable";
    }

    /**
     * Fourteen columns; the address column is left out because populate(int[]) derives it from the
     * instance.
     */
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(EGP_NEIGH_STATE, EGP_NEIGH_AS, EGP_NEIGH_IN_MSGS, EGP_NEIGH_IN_ERRS,
                EGP_NEIGH_OUT_MSGS, EGP_NEIGH_OUT_ERRS, EGP_NEIGH_IN_ERR_MSGS, EGP_NEIGH_OUT_ERR_MSGS,
                EGP_NEIGH_STATE_UPS, EGP_NEIGH_STATE_DOWNS, EGP_NEIGH_INTERVAL_HELLO, EGP_NEIGH_INTERVAL_POLL,
                EGP_NEIGH_MODE, EGP_NEIGH_EVENT_TRIGGER);
    }

    /**
     * Only the event trigger column is listed as writable.
     */
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(EGP_NEIGH_EVENT_TRIGGER);
    }

    /**
     * Stores one polled value into the field for its column. INTEGER columns are converted to int
     * and COUNTER columns to long through SnmpValueUtil.
     */
    public void populate(SnmpVariable variable, Object value) {
        // Dispatch compares references with ==, so the variable must be one of this class's
        // constants. A separately built SnmpVariable with the same OID falls through to the
        // exception.
        if (variable == EGP_NEIGH_STATE) {
            state = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == EGP_NEIGH_AS) {
            as = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == EGP_NEIGH_IN_MSGS) {
            // Counters go into long fields because an SNMP counter is unsigned 32-bit and can
            // exceed the int range.
            inMsgs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_IN_ERRS) {
            inErrs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_OUT_MSGS) {
            outMsgs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_OUT_ERRS) {
            outErrs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_IN_ERR_MSGS) {
            inErrMsgs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_OUT_ERR_MSGS) {
            outErrMsgs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_STATE_UPS) {
            stateUps = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_STATE_DOWNS) {
            stateDowns = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == EGP_NEIGH_INTERVAL_HELLO) {
            intervalHello = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == EGP_NEIGH_INTERVAL_POLL) {
            intervalPoll = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == EGP_NEIGH_MODE) {
            mode = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == EGP_NEIGH_EVENT_TRIGGER) {
            // Also changed by setEventTrigger; whichever of the two runs last decides the stored
            // value.
            eventTrigger = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            // Any variable not matched above, including the address column, is rejected rather
            // than ignored.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * Reads the row index, the OID components that follow a column OID in a response.
     */
    public void populate(int[] instance) {
        int start = 0;                      // the row index is the neighbour's IP address

        // Builds the address from the components beginning at offset start, so the index must
        // carry the address parts from position 0 onward.
        addr = SnmpValueUtil.getInstanceAsIp(instance, start);
        // Moves the offset past the four address components.
        start += 4;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getState() {
        // Getters return the stored field as is; -1 (or null for addr) means the column was never
        // populated.
        return state;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getAddr() {
        // Null until populate(int[]) has run for this row.
        return addr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getAs() {
        return as;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInMsgs() {
        return inMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInErrs() {
        return inErrs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutMsgs() {
        return outMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutErrs() {
        return outErrs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getInErrMsgs() {
        return inErrMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getOutErrMsgs() {
        return outErrMsgs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getStateUps() {
        return stateUps;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public long getStateDowns() {
        return stateDowns;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getIntervalHello() {
        return intervalHello;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getIntervalPoll() {
        return intervalPoll;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMode() {
        return mode;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.8.5", name = "egpNeighTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getEventTrigger() {
        // Returns either the polled value or the value from setEventTrigger, whichever was stored
        // later.
        return eventTrigger;
    }

    /**
     * Changes only the local field; nothing here sends the value to the agent.
     */
    public void setEventTrigger(int eventTrigger) {
        this.eventTrigger = eventTrigger;
    }

    @Override
    public String toString() {
        // Builds one "name = 'value'" line per field, in column order with addr second, so
        // unpopulated fields show as -1 or null.
        StringBuilder buff = new StringBuilder();

        buff.append("state = '").append(state).append("'\n");
        buff.append("addr = '").append(addr).append("'\n");
        buff.append("as = '").append(as).append("'\n");
        buff.append("inMsgs = '").append(inMsgs).append("'\n");
        buff.append("inErrs = '").append(inErrs).append("'\n");
        buff.append("outMsgs = '").append(outMsgs).append("'\n");
        buff.append("outErrs = '").append(outErrs).append("'\n");
        buff.append("inErrMsgs = '").append(inErrMsgs).append("'\n");
        buff.append("outErrMsgs = '").append(outErrMsgs).append("'\n");
        buff.append("stateUps = '").append(stateUps).append("'\n");
        buff.append("stateDowns = '").append(stateDowns).append("'\n");
        buff.append("intervalHello = '").append(intervalHello).append("'\n");
        buff.append("intervalPoll = '").append(intervalPoll).append("'\n");
        buff.append("mode = '").append(mode).append("'\n");
        buff.append("eventTrigger = '").append(eventTrigger).append("'\n");

        // The result ends with a newline after the last field.
        return buff.toString();
    }
}
