/*
 * Holds one row of the BGP peer table as a mutable object that an SNMP reader fills in column by
 * column. Static SnmpVariable constants pair each column OID with a name and SNMP type.
 * getReadableVariables tells the reader which columns to fetch, and populate(variable, value)
 * matches each returned variable against those constants and converts the value into the matching
 * field. populate(int[]) sets remoteAddr from the row's instance suffix instead of from a column.
 * Fields stay at -1 or null until populated, and setters exist only for the six columns returned
 * by getWritableVariables.
 */
package com.obviro.devicedriver.base.mibs.bgp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Each instance describes a single peer row; the same object is used both to receive read results
 * and to carry values for the writable columns.
 */
public class BgpPeerTable implements SnmpTableEntry {

    /**
     * These constants are matched by reference in populate, so a caller must hand back these exact
     * instances; an equal SnmpVariable built elsewhere with the same OID would fall through to the
     * exception branch.
     */
    protected static final SnmpVariable BGP_PEER_IDENTIFIER = new SnmpVariable("1.3.6.1.2.1.15.3.1.1", "bgpPeerIdentifier", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PEER_STATE = new SnmpVariable("1.3.6.1.2.1.15.3.1.2", "bgpPeerState", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_ADMIN_STATUS = new SnmpVariable("1.3.6.1.2.1.15.3.1.3", "bgpPeerAdminStatus", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_NEGOTIATED_VERSION = new SnmpVariable("1.3.6.1.2.1.15.3.1.4", "bgpPeerNegotiatedVersion", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_LOCAL_ADDR = new SnmpVariable("1.3.6.1.2.1.15.3.1.5", "bgpPeerLocalAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PEER_LOCAL_PORT = new SnmpVariable("1.3.6.1.2.1.15.3.1.6", "bgpPeerLocalPort", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_REMOTE_ADDR = new SnmpVariable("1.3.6.1.2.1.15.3.1.7", "bgpPeerRemoteAddr", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PEER_REMOTE_PORT = new SnmpVariable("1.3.6.1.2.1.15.3.1.8", "bgpPeerRemotePort", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_REMOTE_AS = new SnmpVariable("1.3.6.1.2.1.15.3.1.9", "bgpPeerRemoteAs", SnmpType.INTEGER);
    /**
     * Counter32 and Gauge32 columns are stored in long fields because an unsigned 32-bit value can
     * exceed int range; for example, 4294967295 is above Integer.MAX_VALUE, 2147483647, and would
     * not fit in an int.
     */
    protected static final SnmpVariable BGP_PEER_IN_UPDATES = new SnmpVariable("1.3.6.1.2.1.15.3.1.10", "bgpPeerInUpdates", SnmpType.COUNTER32);
    protected static final SnmpVariable BGP_PEER_OUT_UPDATES = new SnmpVariable("1.3.6.1.2.1.15.3.1.11", "bgpPeerOutUpdates", SnmpType.COUNTER32);
    protected static final SnmpVariable BGP_PEER_IN_TOTAL_MESSAGES = new SnmpVariable("1.3.6.1.2.1.15.3.1.12", "bgpPeerInTotalMessages", SnmpType.COUNTER32);
    protected static final SnmpVariable BGP_PEER_OUT_TOTAL_MESSAGES = new SnmpVariable("1.3.6.1.2.1.15.3.1.13", "bgpPeerOutTotalMessages", SnmpType.COUNTER32);
    protected static final SnmpVariable BGP_PEER_LAST_ERROR = new SnmpVariable("1.3.6.1.2.1.15.3.1.14", "bgpPeerLastError", SnmpType.OCTET_STRING);
    protected static final SnmpVariable BGP_PEER_FSM_ESTABLISHED_TRANSITIONS = new SnmpVariable("1.3.6.1.2.1.15.3.1.15", "bgpPeerFsmEstablishedTransitions", SnmpType.COUNTER32);
    protected static final SnmpVariable BGP_PEER_FSM_ESTABLISHED_TIME = new SnmpVariable("1.3.6.1.2.1.15.3.1.16", "bgpPeerFsmEstablishedTime", SnmpType.GAUGE32);
    protected static final SnmpVariable BGP_PEER_CONNECT_RETRY_INTERVAL = new SnmpVariable("1.3.6.1.2.1.15.3.1.17", "bgpPeerConnectRetryInterval", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_HOLD_TIME = new SnmpVariable("1.3.6.1.2.1.15.3.1.18", "bgpPeerHoldTime", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_KEEP_ALIVE = new SnmpVariable("1.3.6.1.2.1.15.3.1.19", "bgpPeerKeepAlive", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_HOLD_TIME_CONFIGURED = new SnmpVariable("1.3.6.1.2.1.15.3.1.20", "bgpPeerHoldTimeConfigured", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_KEEP_ALIVE_CONFIGURED = new SnmpVariable("1.3.6.1.2.1.15.3.1.21", "bgpPeerKeepAliveConfigured", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_MIN_A_S_ORIGINATION_INTERVAL = new SnmpVariable("1.3.6.1.2.1.15.3.1.22", "bgpPeerMinASOriginationInterval", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_MIN_ROUTE_ADVERTISEMENT_INTERVAL = new SnmpVariable("1.3.6.1.2.1.15.3.1.23", "bgpPeerMinRouteAdvertisementInterval", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PEER_IN_UPDATE_ELAPSED_TIME = new SnmpVariable("1.3.6.1.2.1.15.3.1.24", "bgpPeerInUpdateElapsedTime", SnmpType.GAUGE32);

    /**
     * Every field starts at a sentinel, null for strings and arrays and -1 for numbers, so a
     * getter returns that sentinel for any column that was never populated.
     */
    protected String identifier = null;
    protected int state = -1;
    protected int adminStatus = -1;
    protected int negotiatedVersion = -1;
    protected String localAddr = null;
    protected int localPort = -1;
    protected String remoteAddr = null;
    protected int remotePort = -1;
    protected int remoteAs = -1;
    /**
     * The message counters are long to match the Counter32 columns that populate converts with
     * convertToLong.
     */
    protected long inUpdates = -1L;
    protected long outUpdates = -1L;
    protected long inTotalMessages = -1L;
    protected long outTotalMessages = -1L;
    /**
     * lastError keeps the raw octets as received, converted by convertToByteArray, with no text
     * decoding applied.
     */
    protected byte [] lastError = null;
    protected long fsmEstablishedTransitions = -1L;
    protected long fsmEstablishedTime = -1L;
    protected int connectRetryInterval = -1;
    protected int holdTime = -1;
    protected int keepAlive = -1;
    protected int holdTimeConfigured = -1;
    protected int keepAliveConfigured = -1;
    protected int minASOriginationInterval = -1;
    protected int minRouteAdvertisementInterval = -1;
    protected long inUpdateElapsedTime = -1L;


    /**
     * The name combines the MIB module and the table, in the form module::table.
     */
    @Override
    public String getMibName() {
        return "BGP4-MIB::bgpPeerTable";
    }

    /**
     * Because BGP_PEER_REMOTE_ADDR is left out of this list, populate(variable, value) has no
     * branch for it, and passing it there throws IllegalArgumentException.
     */
    @Override
    public List<SnmpVariable> getReadableVariables() {
        // remoteAddr is the table index and is filled from the instance, not read as a column
        return Arrays.asList(BGP_PEER_IDENTIFIER, BGP_PEER_STATE, BGP_PEER_ADMIN_STATUS, BGP_PEER_NEGOTIATED_VERSION,
                BGP_PEER_LOCAL_ADDR, BGP_PEER_LOCAL_PORT,
                BGP_PEER_REMOTE_PORT, BGP_PEER_REMOTE_AS, BGP_PEER_IN_UPDATES, BGP_PEER_OUT_UPDATES,
                BGP_PEER_IN_TOTAL_MESSAGES, BGP_PEER_OUT_TOTAL_MESSAGES, BGP_PEER_LAST_ERROR,
                BGP_PEER_FSM_ESTABLISHED_TRANSITIONS, BGP_PEER_FSM_ESTABLISHED_TIME, BGP_PEER_CONNECT_RETRY_INTERVAL,
                BGP_PEER_HOLD_TIME, BGP_PEER_KEEP_ALIVE, BGP_PEER_HOLD_TIME_CONFIGURED,
                BGP_PEER_KEEP_ALIVE_CONFIGURED, BGP_PEER_MIN_A_S_ORIGINATION_INTERVAL,
                BGP_PEER_MIN_ROUTE_ADVERTISEMENT_INTERVAL, BGP_PEER_IN_UPDATE_ELAPSED_TIME);
    }

    /**
     * Each of these six columns has a matching setter below. BGP_PEER_ADMIN_STATUS and the five
     * configured timer and interval columns also appear in the readable list, so they can be both
     * fetched and set.
     */
    @Override
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(BGP_PEER_ADMIN_STATUS, BGP_PEER_CONNECT_RETRY_INTERVAL, BGP_PEER_HOLD_TIME_CONFIGURED,
                BGP_PEER_KEEP_ALIVE_CONFIGURED, BGP_PEER_MIN_A_S_ORIGINATION_INTERVAL,
                BGP_PEER_MIN_ROUTE_ADVERTISEMENT_INTERVAL);
    }

    /**
     * Dispatches on reference identity through one if-else chain, one branch per readable column.
     * Each branch picks the converter that fits the field's Java type: convertToString for IP
     * addresses, convertToInteger for INTEGER columns, convertToLong for Counter32 and Gauge32,
     * and convertToByteArray for the octet string. Calling it again for the same variable
     * overwrites the earlier value.
     */
    @Override
    public void populate(SnmpVariable variable, Object value) {
        // IP-address columns are converted to String, so identifier and localAddr hold text, not
        // raw bytes.
        if (variable == BGP_PEER_IDENTIFIER) {
            identifier = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == BGP_PEER_STATE) {
            state = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_ADMIN_STATUS) {
            adminStatus = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_NEGOTIATED_VERSION) {
            negotiatedVersion = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_LOCAL_ADDR) {
            localAddr = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == BGP_PEER_LOCAL_PORT) {
            localPort = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_REMOTE_PORT) {
            remotePort = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_REMOTE_AS) {
            remoteAs = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_IN_UPDATES) {
            inUpdates = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_OUT_UPDATES) {
            outUpdates = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_IN_TOTAL_MESSAGES) {
            inTotalMessages = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_OUT_TOTAL_MESSAGES) {
            outTotalMessages = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_LAST_ERROR) {
            // The octet-string column is the only one kept as a byte array rather than converted
            // to a number or a string.
            lastError = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == BGP_PEER_FSM_ESTABLISHED_TRANSITIONS) {
            fsmEstablishedTransitions = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_FSM_ESTABLISHED_TIME) {
            // fsmEstablishedTime is a Gauge32 column, so it is read with convertToLong like the
            // counters, even though it is a gauge.
            fsmEstablishedTime = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == BGP_PEER_CONNECT_RETRY_INTERVAL) {
            connectRetryInterval = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_HOLD_TIME) {
            holdTime = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_KEEP_ALIVE) {
            keepAlive = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_HOLD_TIME_CONFIGURED) {
            holdTimeConfigured = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_KEEP_ALIVE_CONFIGURED) {
            keepAliveConfigured = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_MIN_A_S_ORIGINATION_INTERVAL) {
            minASOriginationInterval = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_MIN_ROUTE_ADVERTISEMENT_INTERVAL) {
            minRouteAdvertisementInterval = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PEER_IN_UPDATE_ELAPSED_TIME) {
            // inUpdateElapsedTime is the last readable column and is also a Gauge32 read into a
            // long.
            inUpdateElapsedTime = SnmpValueUtil.convertToLong(variable, value);
        } else {
            // Reached for any variable not listed in getReadableVariables, including
            // BGP_PEER_REMOTE_ADDR. A null variable also ends up here, and because
            // variable.getName() is called on null, it throws NullPointerException instead of
            // IllegalArgumentException.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * The instance is the index part of the row's OID. For this table the index is the peer's
     * remote address, so this is the only way remoteAddr gets a value. It reads from position 0 of
     * the array.
     */
    @Override
    public void populate(int[] instance) {
        int start = 0;
        this.remoteAddr = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;
    }

    /**
     * The annotations on the getters give the OID, name, syntax, metasyntax and access for each
     * column. The syntax is written in SNMP terms, such as OCTET STRING with metasyntax IpAddress,
     * even where the Java field is a String.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.1", name = "bgpPeerIdentifier", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Returns the raw integer as received; no mapping to state names is done here.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.2", name = "bgpPeerState", syntax = "INTEGER", access = "read-only")
    public int getState() {
        return this.state;
    }

    /**
     * adminStatus is marked read-write, and it can change either through populate or through
     * setAdminStatus.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.3", name = "bgpPeerAdminStatus", syntax = "INTEGER", access = "read-write")
    public int getAdminStatus() {
        return this.adminStatus;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.4", name = "bgpPeerNegotiatedVersion", syntax = "INTEGER", metasyntax = "Integer32", access = "read-only")
    public int getNegotiatedVersion() {
        return this.negotiatedVersion;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.5", name = "bgpPeerLocalAddr", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
    public String getLocalAddr() {
        return this.localAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.6", name = "bgpPeerLocalPort", syntax = "INTEGER", access = "read-only")
    public int getLocalPort() {
        return this.localPort;
    }

    /**
     * Annotated as a read-only column, but its value comes only from populate(int[]), never from a
     * column read.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.7", name = "bgpPeerRemoteAddr", syntax = "OCTET STRING", metasyntax = "IpAddress", access = "read-only")
    public String getRemoteAddr() {
        return this.remoteAddr;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.8", name = "bgpPeerRemotePort", syntax = "INTEGER", access = "read-only")
    public int getRemotePort() {
        return this.remotePort;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.9", name = "bgpPeerRemoteAs", syntax = "INTEGER", access = "read-only")
    public int getRemoteAs() {
        return this.remoteAs;
    }

    /**
     * Returns -1 until populated; a real Counter32 reading is never negative, so -1 can only come
     * from the initial value.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.10", name = "bgpPeerInUpdates", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getInUpdates() {
        return this.inUpdates;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.11", name = "bgpPeerOutUpdates", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getOutUpdates() {
        return this.outUpdates;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.12", name = "bgpPeerInTotalMessages", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getInTotalMessages() {
        return this.inTotalMessages;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.13", name = "bgpPeerOutTotalMessages", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getOutTotalMessages() {
        return this.outTotalMessages;
    }

    /**
     * Returns the stored array reference itself, so a caller that changes its elements also
     * changes this row's lastError.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.14", name = "bgpPeerLastError", syntax = "OCTET STRING", access = "read-only")
    public byte [] getLastError() {
        return this.lastError;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.15", name = "bgpPeerFsmEstablishedTransitions", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getFsmEstablishedTransitions() {
        return this.fsmEstablishedTransitions;
    }

    /**
     * Stored as a long, following its Gauge32 metasyntax.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.16", name = "bgpPeerFsmEstablishedTime", syntax = "INTEGER", metasyntax = "Gauge32", access = "read-only")
    public long getFsmEstablishedTime() {
        return this.fsmEstablishedTime;
    }

    /**
     * connectRetryInterval is one of the writable columns and has a matching setter below.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.17", name = "bgpPeerConnectRetryInterval", syntax = "INTEGER", access = "read-write")
    public int getConnectRetryInterval() {
        return this.connectRetryInterval;
    }

    /**
     * holdTime is the read-only counterpart of holdTimeConfigured; it has no setter.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.18", name = "bgpPeerHoldTime", syntax = "INTEGER", access = "read-only")
    public int getHoldTime() {
        return this.holdTime;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.19", name = "bgpPeerKeepAlive", syntax = "INTEGER", access = "read-only")
    public int getKeepAlive() {
        return this.keepAlive;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.20", name = "bgpPeerHoldTimeConfigured", syntax = "INTEGER", access = "read-write")
    public int getHoldTimeConfigured() {
        return this.holdTimeConfigured;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.21", name = "bgpPeerKeepAliveConfigured", syntax = "INTEGER", access = "read-write")
    public int getKeepAliveConfigured() {
        return this.keepAliveConfigured;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.22", name = "bgpPeerMinASOriginationInterval", syntax = "INTEGER", access = "read-write")
    public int getMinASOriginationInterval() {
        return this.minASOriginationInterval;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.23", name = "bgpPeerMinRouteAdvertisementInterval", syntax = "INTEGER", access = "read-write")
    public int getMinRouteAdvertisementInterval() {
        return this.minRouteAdvertisementInterval;
    }

    /**
     * Like fsmEstablishedTime, this Gauge32 column is returned as a long.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.3.1.24", name = "bgpPeerInUpdateElapsedTime", syntax = "INTEGER", metasyntax = "Gauge32", access = "read-only")
    public long getInUpdateElapsedTime() {
        return this.inUpdateElapsedTime;
    }

    /**
     * The setters only assign this object's field; nothing is sent to a device from this class.
     * Each one accepts any int without a range check.
     */
    public void setAdminStatus(int adminStatus) {
        this.adminStatus = adminStatus;
    }

    public void setConnectRetryInterval(int connectRetryInterval) {
        this.connectRetryInterval = connectRetryInterval;
    }

    /**
     * The configured hold time is a separate field from holdTime, so setting it leaves the value
     * returned by getHoldTime unchanged.
     */
    public void setHoldTimeConfigured(int holdTimeConfigured) {
        this.holdTimeConfigured = holdTimeConfigured;
    }

    public void setKeepAliveConfigured(int keepAliveConfigured) {
        this.keepAliveConfigured = keepAliveConfigured;
    }

    public void setMinASOriginationInterval(int minASOriginationInterval) {
        this.minASOriginationInterval = minASOriginationInterval;
    }

    /**
     * minRouteAdvertisementInterval is the last of the six writable columns, in the same order as
     * getWritableVariables.
     */
    public void setMinRouteAdvertisementInterval(int minRouteAdvertisementInterval) {
        this.minRouteAdvertisementInterval = minRouteAdvertisementInterval;
    }

    /**
     * Writes one line per field in the form name = 'value', in the same order as the columns, with
     * remoteAddr in its column position. Unpopulated fields show their sentinel, such as -1 or
     * null, so the output shows which columns were filled.
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("identifier = '").append(this.identifier).append("'\n");
        buff.append("state = '").append(this.state).append("'\n");
        buff.append("adminStatus = '").append(this.adminStatus).append("'\n");
        buff.append("negotiatedVersion = '").append(this.negotiatedVersion).append("'\n");
        buff.append("localAddr = '").append(this.localAddr).append("'\n");
        buff.append("localPort = '").append(this.localPort).append("'\n");
        buff.append("remoteAddr = '").append(this.remoteAddr).append("'\n");
        buff.append("remotePort = '").append(this.remotePort).append("'\n");
        buff.append("remoteAs = '").append(this.remoteAs).append("'\n");
        buff.append("inUpdates = '").append(this.inUpdates).append("'\n");
        buff.append("outUpdates = '").append(this.outUpdates).append("'\n");
        buff.append("inTotalMessages = '").append(this.inTotalMessages).append("'\n");
        buff.append("outTotalMessages = '").append(this.outTotalMessages).append("'\n");
        // Arrays.toString prints null as null and prints each byte as a signed decimal, so an
        // octet of 200 appears as -56.
        buff.append("lastError = '").append(Arrays.toString(this.lastError)).append("'\n");
        buff.append("fsmEstablishedTransitions = '").append(this.fsmEstablishedTransitions).append("'\n");
        buff.append("fsmEstablishedTime = '").append(this.fsmEstablishedTime).append("'\n");
        buff.append("connectRetryInterval = '").append(this.connectRetryInterval).append("'\n");
        buff.append("holdTime = '").append(this.holdTime).append("'\n");
        buff.append("keepAlive = '").append(this.keepAlive).append("'\n");
        buff.append("holdTimeConfigured = '").append(this.holdTimeConfigured).append("'\n");
        buff.append("keepAliveConfigured = '").append(this.keepAliveConfigured).append("'\n");
        buff.append("minASOriginationInterval = '").append(this.minASOriginationInterval).append("'\n");
        buff.append("minRouteAdvertisementInterval = '").append(this.minRouteAdvertisementInterval).append("'\n");
        // Every line, including this last one, ends with a newline, so the returned string ends
        // with a trailing newline.
        buff.append("inUpdateElapsedTime = '").append(this.inUpdateElapsedTime).append("'\n");
        return buff.toString();
    }
}
