/*
 * Holds one snapshot of the IP group's scalar values from a device's SNMP data. A caller fetches
 * each variable named by getReadableVariables and hands the result to populate, which converts it
 * and stores it in the matching field; the getters then read those fields. Every field starts at
 * -1, so -1 means the variable has not been populated yet. Only forwarding and defaultTTL are
 * reported as writable, and they are the only fields with setters.
 */
package com.obviro.devicedriver.base.mibs.ip;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpGroup implements SnmpGroup {
    /**
     * Each constant pairs an OID, a MIB name and an SnmpType. populate matches variables by
     * reference against these shared static instances, so callers must pass these exact objects
     * back.
     */
    protected static final SnmpVariable IP_FORWARDING = new SnmpVariable(
        "1.3.6.1.2.1.4.1", "ipForwarding", SnmpType.INTEGER);
    protected static final SnmpVariable IP_DEFAULT_T_T_L = new SnmpVariable(
        "1.3.6.1.2.1.4.2", "ipDefaultTTL", SnmpType.INTEGER);
    /**
     * Counter32 variables are stored in long fields because a Counter32 can reach 4294967295,
     * which is beyond the range of a Java int.
     */
    protected static final SnmpVariable IP_IN_RECEIVES = new SnmpVariable(
        "1.3.6.1.2.1.4.3", "ipInReceives", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_IN_HDR_ERRORS = new SnmpVariable(
        "1.3.6.1.2.1.4.4", "ipInHdrErrors", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_IN_ADDR_ERRORS = new SnmpVariable(
        "1.3.6.1.2.1.4.5", "ipInAddrErrors", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_FORW_DATAGRAMS = new SnmpVariable(
        "1.3.6.1.2.1.4.6", "ipForwDatagrams", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_IN_UNKNOWN_PROTOS = new SnmpVariable(
        "1.3.6.1.2.1.4.7", "ipInUnknownProtos", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_IN_DISCARDS = new SnmpVariable(
        "1.3.6.1.2.1.4.8", "ipInDiscards", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_IN_DELIVERS = new SnmpVariable(
        "1.3.6.1.2.1.4.9", "ipInDelivers", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_OUT_REQUESTS = new SnmpVariable(
        "1.3.6.1.2.1.4.10", "ipOutRequests", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_OUT_DISCARDS = new SnmpVariable(
        "1.3.6.1.2.1.4.11", "ipOutDiscards", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_OUT_NO_ROUTES = new SnmpVariable(
        "1.3.6.1.2.1.4.12", "ipOutNoRoutes", SnmpType.COUNTER32);
    /**
     * ipReasmTimeout is typed INTEGER, not a counter, so it is converted with convertToInteger
     * into an int field like forwarding and defaultTTL.
     */
    protected static final SnmpVariable IP_REASM_TIMEOUT = new SnmpVariable(
        "1.3.6.1.2.1.4.13", "ipReasmTimeout", SnmpType.INTEGER);
    protected static final SnmpVariable IP_REASM_REQDS = new SnmpVariable(
        "1.3.6.1.2.1.4.14", "ipReasmReqds", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_REASM_O_KS = new SnmpVariable(
        "1.3.6.1.2.1.4.15", "ipReasmOKs", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_REASM_FAILS = new SnmpVariable(
        "1.3.6.1.2.1.4.16", "ipReasmFails", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_FRAG_O_KS = new SnmpVariable(
        "1.3.6.1.2.1.4.17", "ipFragOKs", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_FRAG_FAILS = new SnmpVariable(
        "1.3.6.1.2.1.4.18", "ipFragFails", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_FRAG_CREATES = new SnmpVariable(
        "1.3.6.1.2.1.4.19", "ipFragCreates", SnmpType.COUNTER32);
    protected static final SnmpVariable IP_ROUTING_DISCARDS = new SnmpVariable(
        "1.3.6.1.2.1.4.23", "ipRoutingDiscards", SnmpType.COUNTER32);

    /**
     * -1 marks a value that populate has not set. A getter that returns -1 means the variable was
     * never populated, not that the device reported -1.
     */
    protected int forwarding = -1;
    protected int defaultTTL = -1;
    /**
     * Fields typed long hold the COUNTER32 variables; fields typed int hold the INTEGER ones,
     * matching the converter used for each in populate.
     */
    protected long inReceives = -1;
    protected long inHdrErrors = -1;
    protected long inAddrErrors = -1;
    protected long forwDatagrams = -1;
    protected long inUnknownProtos = -1;
    protected long inDiscards = -1;
    protected long inDelivers = -1;
    protected long outRequests = -1;
    protected long outDiscards = -1;
    protected long outNoRoutes = -1;
    protected int reasmTimeout = -1;
    protected long reasmReqds = -1;
    protected long reasmOKs = -1;
    protected long reasmFails = -1;
    protected long fragOKs = -1;
    protected long fragFails = -1;
    protected long fragCreates = -1;
    protected long routingDiscards = -1;

    public IpGroup() {
    }

    @Override
    public String getMibName() {
        // The name combines the MIB module and group, in the form "IP-MIB::ip".
        return "IP-MIB::ip";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Builds a new fixed-size list on each call, so callers cannot add or remove entries. It
        // holds all twenty variables that populate accepts, and each one has a branch there.
        return Arrays.asList(IP_FORWARDING, IP_DEFAULT_T_T_L, IP_IN_RECEIVES,
            IP_IN_HDR_ERRORS, IP_IN_ADDR_ERRORS, IP_FORW_DATAGRAMS,
            IP_IN_UNKNOWN_PROTOS, IP_IN_DISCARDS, IP_IN_DELIVERS,
            IP_OUT_REQUESTS, IP_OUT_DISCARDS, IP_OUT_NO_ROUTES,
            IP_REASM_TIMEOUT, IP_REASM_REQDS, IP_REASM_O_KS, IP_REASM_FAILS,
            IP_FRAG_O_KS, IP_FRAG_FAILS, IP_FRAG_CREATES, IP_ROUTING_DISCARDS);
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // A subset of the readable list; these are the two variables that also have setters below.
        return Arrays.asList(IP_FORWARDING, IP_DEFAULT_T_T_L);
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Dispatch compares references, not OIDs or names. An SnmpVariable built elsewhere with
        // the same OID falls through to the final else and throws IllegalArgumentException.
        // Calling this twice for one variable just overwrites the earlier value.
        if (variable == IP_FORWARDING) {
            // INTEGER variables go through convertToInteger and are stored as int.
            forwarding = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_DEFAULT_T_T_L) {
            defaultTTL = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_IN_RECEIVES) {
            // COUNTER32 variables go through convertToLong so that values above Integer.MAX_VALUE
            // fit.
            inReceives = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_IN_HDR_ERRORS) {
            inHdrErrors = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_IN_ADDR_ERRORS) {
            inAddrErrors = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_FORW_DATAGRAMS) {
            forwDatagrams = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_IN_UNKNOWN_PROTOS) {
            inUnknownProtos = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_IN_DISCARDS) {
            inDiscards = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_IN_DELIVERS) {
            inDelivers = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_OUT_REQUESTS) {
            outRequests = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_OUT_DISCARDS) {
            outDiscards = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_OUT_NO_ROUTES) {
            outNoRoutes = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_REASM_TIMEOUT) {
            // This is the only INTEGER variable among the counters, so it uses the int converter.
            reasmTimeout = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_REASM_REQDS) {
            reasmReqds = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_REASM_O_KS) {
            reasmOKs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_REASM_FAILS) {
            reasmFails = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_FRAG_O_KS) {
            fragOKs = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_FRAG_FAILS) {
            fragFails = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_FRAG_CREATES) {
            fragCreates = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IP_ROUTING_DISCARDS) {
            // ipRoutingDiscards is the last branch. Any variable not matched by the chain reaches
            // the else below and is reported by name in the exception.
            routingDiscards = SnmpValueUtil.convertToLong(variable, value);
        } else
            throw new IllegalArgumentException("Unknown variable '"
                + variable.getName() + "'");
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public int getForwarding() {
        return forwarding;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public int getDefaultTTL() {
        return defaultTTL;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInReceives() {
        return inReceives;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInHdrErrors() {
        return inHdrErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInAddrErrors() {
        return inAddrErrors;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getForwDatagrams() {
        return forwDatagrams;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInUnknownProtos() {
        return inUnknownProtos;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInDiscards() {
        return inDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getInDelivers() {
        return inDelivers;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getOutRequests() {
        return outRequests;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getOutDiscards() {
        return outDiscards;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getOutNoRoutes() {
        return outNoRoutes;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public int getReasmTimeout() {
        return reasmTimeout;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getReasmReqds() {
        return reasmReqds;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getReasmOKs() {
        return reasmOKs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getReasmFails() {
        return reasmFails;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getFragOKs() {
        return fragOKs;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getFragFails() {
        return fragFails;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getFragCreates() {
        return fragCreates;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4", name = "ip", syntax = "null", access = "null")
    public long getRoutingDiscards() {
        return routingDiscards;
    }

    /**
     * Assigns only the local field; the method does nothing else with the value.
     */
    public void setForwarding(int forwarding) {
        this.forwarding = forwarding;
    }

    /**
     * Like setForwarding, this changes only the stored value.
     */
    public void setDefaultTTL(int defaultTTL) {
        this.defaultTTL = defaultTTL;
    }

    @Override
    public String toString() {
        // Writes one line per field as name = 'value'. Fields that were never populated print as
        // '-1', which makes missing variables easy to spot.
        StringBuilder buff = new StringBuilder();
        buff.append("forwarding = '").append(forwarding).append("'\n");
        buff.append("defaultTTL = '").append(defaultTTL).append("'\n");
        buff.append("inReceives = '").append(inReceives).append("'\n");
        buff.append("inHdrErrors = '").append(inHdrErrors).append("'\n");
        buff.append("inAddrErrors = '").append(inAddrErrors).append("'\n");
        buff.append("forwDatagrams = '").append(forwDatagrams).append("'\n");
        // The chain is split across two lines only because of its length; the output format
        // matches the other lines.
        buff.append("inUnknownProtos = '").append(inUnknownProtos)
            .append("'\n");
        buff.append("inDiscards = '").append(inDiscards).append("'\n");
        buff.append("inDelivers = '").append(inDelivers).append("'\n");
        buff.append("outRequests = '").append(outRequests).append("'\n");
        buff.append("outDiscards = '").append(outDiscards).append("'\n");
        buff.append("outNoRoutes = '").append(outNoRoutes).append("'\n");
        buff.append("reasmTimeout = '").append(reasmTimeout).append("'\n");
        buff.append("reasmReqds = '").append(reasmReqds).append("'\n");
        buff.append("reasmOKs = '").append(reasmOKs).append("'\n");
        buff.append("reasmFails = '").append(reasmFails).append("'\n");
        buff.append("fragOKs = '").append(fragOKs).append("'\n");
        buff.append("fragFails = '").append(fragFails).append("'\n");
        buff.append("fragCreates = '").append(fragCreates).append("'\n");
        buff.append("routingDiscards = '").append(routingDiscards)
            .append("'\n");
        return buff.toString();
    }
}
