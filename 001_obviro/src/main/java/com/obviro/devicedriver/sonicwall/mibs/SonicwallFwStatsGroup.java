/*
 * Holds scalar firewall statistics: the maximum and current connection-cache entry counts, plus
 * two gauges named for CPU and RAM use. A caller fetches each variable listed by
 * getReadableVariables and passes it with its value to populate, which stores it in the matching
 * field. The getters and toString then expose the results. Unlike the table entry, there is no
 * instance suffix to apply. Every field starts at -1, so an unfetched value is recognisable.
 */
package com.obviro.devicedriver.sonicwall.mibs;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class SonicwallFwStatsGroup implements SnmpGroup {

    /**
     * The only INTEGER-typed variable of the four. populate stores it in an int field via
     * convertToInteger, while the three gauges go into long fields via convertToLong.
     */
    public static final SnmpVariable SONIC_MAX_CONN_CACHE_ENTRIES = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.1.1", "sonicMaxConnCacheEntries", SnmpType.INTEGER);

    public static final SnmpVariable SONIC_CURRENT_CONN_CACHE_ENTRIES = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.1.2", "sonicCurrentConnCacheEntries", SnmpType.GAUGE);

    public static final SnmpVariable SONIC_CURRENT_CPUUTIL = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.1.3", "sonicCurrentCPUUtil", SnmpType.GAUGE);

    public static final SnmpVariable SONIC_CURRENT_RAMUTIL = new SnmpVariable(
            "1.3.6.1.4.1.8741.1.3.1.4", "sonicCurrentRAMUtil", SnmpType.GAUGE);

    /**
     * -1 until populated. Because this field is an int, getMaxConnCacheEntries returns int while
     * the other three getters return long.
     */
    protected int maxConnCacheEntries = -1;

    /**
     * This field and the two below stay -1 until populate stores the matching gauge.
     */
    protected long currentConnCacheEntries = -1;

    protected long currentCPUUtil = -1;

    protected long currentRAMUtil = -1;

    /*
     * (non-Javadoc)
     * 
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getMibName()
     */
    public String getMibName() {
        return "SONICWALL-FIREWALL-IP-STATISTICS-MIB::sonicwallFwStats";
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpGroup#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        // Lists all four scalars; with no index column, every variable is readable. Each call
        // builds a new fixed-size list.
        return Arrays.asList(SONIC_MAX_CONN_CACHE_ENTRIES, SONIC_CURRENT_CONN_CACHE_ENTRIES, SONIC_CURRENT_CPUUTIL, SONIC_CURRENT_RAMUTIL);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpGroup#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        // Nothing is settable: an empty fixed-size list that rejects add with
        // UnsupportedOperationException.
        return Arrays.asList(new SnmpVariable[0]);
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.obviro.devicedriver.base.snmpapi.SnmpGroup#populate(com.obviro.devicedriver
     * .base.snmpapi.SnmpVariable, java.lang.Object)
     */
    public void populate(SnmpVariable variable, Object value) {
        // Matches by reference identity against the constants above, so callers must pass these
        // exact SnmpVariable instances. An unknown variable throws IllegalArgumentException, and a
        // null one throws NullPointerException from getName().
        if (variable == SONIC_MAX_CONN_CACHE_ENTRIES) {
            this.maxConnCacheEntries = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == SONIC_CURRENT_CONN_CACHE_ENTRIES) {
            this.currentConnCacheEntries = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_CURRENT_CPUUTIL) {
            this.currentCPUUtil = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == SONIC_CURRENT_RAMUTIL) {
            this.currentRAMUtil = SnmpValueUtil.convertToLong(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName()
                    + "'");
        }
    }

    /**
     * @return the maxConnCacheEntries
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.1.1", name = "sonicMaxConnCacheEntries", access = "read-only")
    public int getMaxConnCacheEntries() {
        // Returns the int stored by convertToInteger, or -1 if never populated.
        return maxConnCacheEntries;
    }

    /**
     * @return the currentConnCacheEntries
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.1.2", name = "sonicCurrentConnCacheEntries", access = "read-only", metasyntax = "Gauge")
    public long getCurrentConnCacheEntries() {
        return currentConnCacheEntries;
    }

    /**
     * @return the currentCPUUtil
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.1.3", name = "sonicCurrentCPUUtil", access = "read-only", metasyntax = "Gauge")
    public long getCurrentCPUUtil() {
        return currentCPUUtil;
    }

    /**
     * @return the currentRAMUtil
     */
    @SnmpVariableInfo(syntax = "INTEGER", oid = "1.3.6.1.4.1.8741.1.3.1.4", name = "sonicCurrentRAMUtil", access = "read-only", metasyntax = "Gauge")
    public long getCurrentRAMUtil() {
        return currentRAMUtil;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Four lines of name = 'value', each ending in a newline. An unpopulated group prints '-1'
        // for every field, for example maxConnCacheEntries = '-1'.
        StringBuilder buff = new StringBuilder();

        buff.append("maxConnCacheEntries").append(" = '").append(maxConnCacheEntries)
                .append("'").append("\n");
        buff.append("currentConnCacheEntries").append(" = '").append(
                currentConnCacheEntries).append("'").append("\n");

        buff.append("currentCPUUtil").append(" = '").append(currentCPUUtil).append("'")
                .append("\n");
        buff.append("currentRAMUtil").append(" = '").append(currentRAMUtil).append("'")
                .append("\n");

        return buff.toString();
    }
}
