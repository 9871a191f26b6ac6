package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Holds one snapshot of the RFC1213 ip group's scalar objects. Each SnmpVariable constant pairs an
 * OID with the field that populate() fills for it, and each field starts at -1 until a value
 * arrives.
 */
public class IpGroup implements SnmpGroup
{
    /**
     * These constants are matched in populate() by reference, not by OID text. Callers must pass
     * back these same instances, as handed out by getReadableVariables() and
     * getWritableVariables(). An equal but separately built SnmpVariable falls through to the
     * IllegalArgumentException.
     */
    protected static final SnmpVariable IP_FORWARDING = new SnmpVariable(
            "1.3.6.1.2.1.4.1", "ipForwarding", SnmpType.INTEGER);
    protected static final SnmpVariable IP_DEFAULT_T_T_L = new SnmpVariable(
            "1.3.6.1.2.1.4.2", "ipDefaultTTL", SnmpType.INTEGER);
    protected static final SnmpVariable IP_IN_RECEIVES = new SnmpVariable(
            "1.3.6.1.2.1.4.3", "ipInReceives", SnmpType.COUNTER);
    protected static final SnmpVariable IP_IN_HDR_ERRORS = new SnmpVariable(
            "1.3.6.1.2.1.4.4", "ipInHdrErrors", SnmpType.COUNTER);
    protected static final SnmpVariable IP_IN_ADDR_ERRORS = new SnmpVariable(
            "1.3.6.1.2.1.4.5", "ipInAddrErrors", SnmpType.COUNTER);
    protected static final SnmpVariable IP_FORW_DATAGRAMS = new SnmpVariable(
            "1.3.6.1.2.1.4.6", "ipForwDatagrams", SnmpType.COUNTER);
    protected static final SnmpVariable IP_IN_UNKNOWN_PROTOS = new SnmpVariable(
            "1.3.6.1.2.1.4.7", "ipInUnknownProtos", SnmpType.COUNTER);
    protected static final SnmpVariable IP_IN_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.4.8", "ipInDiscards", SnmpType.COUNTER);
    protected static final SnmpVariable IP_IN_DELIVERS = new SnmpVariable(
            "1.3.6.1.2.1.4.9", "ipInDelivers", SnmpType.COUNTER);
    protected static final SnmpVariable IP_OUT_REQUESTS = new SnmpVariable(
            "1.3.6.1.2.1.4.10", "ipOutRequests", SnmpType.COUNTER);
    protected static final SnmpVariable IP_OUT_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.4.11", "ipOutDiscards", SnmpType.COUNTER);
    protected static final SnmpVariable IP_OUT_NO_ROUTES = new SnmpVariable(
            "1.3.6.1.2.1.4.12", "ipOutNoRoutes", SnmpType.COUNTER);
    protected static final SnmpVariable IP_REASM_TIMEOUT = new SnmpVariable(
            "1.3.6.1.2.1.4.13", "ipReasmTimeout", SnmpType.INTEGER);
    protected static final SnmpVariable IP_REASM_REQDS = new SnmpVariable(
            "1.3.6.1.2.1.4.14", "ipReasmReqds", SnmpType.COUNTER);
    protected static final SnmpVariable IP_REASM_O_KS = new SnmpVariable(
            "1.3.6.1.2.1.4.15", "ipReasmOKs", SnmpType.COUNTER);
    protected static final SnmpVariable IP_REASM_FAILS = new SnmpVariable(
            "1.3.6.1.2.1.4.16", "ipReasmFails", SnmpType.COUNTER);
    protected static final SnmpVariable IP_FRAG_O_KS = new SnmpVariable(
            "1.3.6.1.2.1.4.17", "ipFragOKs", SnmpType.COUNTER);
    protected static final SnmpVariable IP_FRAG_FAILS = new SnmpVariable(
            "1.3.6.1.2.1.4.18", "ipFragFails", SnmpType.COUNTER);
    protected static final SnmpVariable IP_FRAG_CREATES = new SnmpVariable(
            "1.3.6.1.2.1.4.19", "ipFragCreates", SnmpType.COUNTER);
    /**
     * The OID jumps from 4.19 to 4.23 because this group keeps only scalar objects. 4.22 is the
     * ipNetToMediaTable row type, handled by IpNetToMediaTable.
     */
    protected static final SnmpVariable IP_ROUTING_DISCARDS = new SnmpVariable(
            "1.3.6.1.2.1.4.23", "ipRoutingDiscards", SnmpType.COUNTER);

    /**
     * -1 marks a value that has not been populated yet. The getters and toString() pass it through
     * unchanged, so a caller cannot tell it apart from a device that reported -1.
     */
    protected int forwarding                = (-1);
    protected int defaultTTL                = (-1);
    /**
     * Counters are kept as long because an SNMP Counter is unsigned 32-bit. 4294967295 fits in a
     * long but is above Integer.MAX_VALUE (2147483647).
     */
    protected long inReceives                = (-1);
    protected long inHdrErrors                = (-1);
    protected long inAddrErrors                = (-1);
    protected long forwDatagrams                = (-1);
    protected long inUnknownProtos                = (-1);
    protected long inDiscards                = (-1);
    protected long inDelivers                = (-1);
    protected long outRequests                = (-1);
    protected long outDiscards                = (-1);
    protected long outNoRoutes                = (-1);
    protected int reasmTimeout                = (-1);
    protected long reasmReqds                = (-1);
    protected long reasmOKs                = (-1);
    protected long reasmFails                = (-1);
    protected long fragOKs                = (-1);
    protected long fragFails                = (-1);
    protected long fragCreates                = (-1);
    protected long routingDiscards                = (-1);

    /**
     * Returned in MIB-module::object form, naming the ip subtree of RFC1213-MIB.
     */
    public String getMibName()
    {
        return ( "RFC1213-MIB::ip");
    }

    /**
     * Every variable that populate() accepts must appear here, or its field keeps its -1 default.
     * Arrays.asList builds a fresh fixed-size list on each call, so callers can read it but not
     * add or remove entries.
     */
    public List<SnmpVariable> getReadableVariables()
    {
        return ( Arrays.asList(IP_FORWARDING,
                               IP_DEFAULT_T_T_L,
                               IP_IN_RECEIVES,
                               IP_IN_HDR_ERRORS,
                               IP_IN_ADDR_ERRORS,
                               IP_FORW_DATAGRAMS,
                               IP_IN_UNKNOWN_PROTOS,
                               IP_IN_DISCARDS,
                               IP_IN_DELIVERS,
                               IP_OUT_REQUESTS,
                               IP_OUT_DISCARDS,
                               IP_OUT_NO_ROUTES,
                               IP_REASM_TIMEOUT,
                               IP_REASM_REQDS,
                               IP_REASM_O_KS,
                               IP_REASM_FAILS,
                               IP_FRAG_O_KS,
                               IP_FRAG_FAILS,
                               IP_FRAG_CREATES,
                               IP_ROUTING_DISCARDS));
    }

    /**
     * Only ipForwarding and ipDefaultTTL are offered for writing. These two are the only fields
     * with setters below.
     */
    public List<SnmpVariable> getWritableVariables()
    {
        return ( Arrays.asList(IP_FORWARDING,
                               IP_DEFAULT_T_T_L));
    }

    /**
     * Stores one value received for this group. The INTEGER variables go through convertToInteger
     * and the COUNTER variables through convertToLong, matching the int or long type of the target
     * field.
     */
    public void populate(SnmpVariable variable, Object value)
    {
        if (variable == IP_FORWARDING)
        {
            this.forwarding = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_DEFAULT_T_T_L)
        {
            this.defaultTTL = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_IN_RECEIVES)
        {
            this.inReceives = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_IN_HDR_ERRORS)
        {
            this.inHdrErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_IN_ADDR_ERRORS)
        {
            this.inAddrErrors = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_FORW_DATAGRAMS)
        {
            this.forwDatagrams = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_IN_UNKNOWN_PROTOS)
        {
            this.inUnknownProtos = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_IN_DISCARDS)
        {
            this.inDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_IN_DELIVERS)
        {
            this.inDelivers = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_OUT_REQUESTS)
        {
            this.outRequests = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_OUT_DISCARDS)
        {
            this.outDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_OUT_NO_ROUTES)
        {
            this.outNoRoutes = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_REASM_TIMEOUT)
        {
            // ipReasmTimeout is an INTEGER in seconds, so it is converted to int like the first
            // two fields, not to long like the counters around it.
            this.reasmTimeout = SnmpValueUtil.convertToInteger(variable, value);
        }
        else if (variable == IP_REASM_REQDS)
        {
            this.reasmReqds = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_REASM_O_KS)
        {
            this.reasmOKs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_REASM_FAILS)
        {
            this.reasmFails = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_FRAG_O_KS)
        {
            this.fragOKs = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_FRAG_FAILS)
        {
            this.fragFails = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_FRAG_CREATES)
        {
            this.fragCreates = SnmpValueUtil.convertToLong(variable, value);
        }
        else if (variable == IP_ROUTING_DISCARDS)
        {
            this.routingDiscards = SnmpValueUtil.convertToLong(variable, value);
        }
        else
        {
            // Also reached when variable is null, since null matches no constant.
            // variable.getName() then throws NullPointerException before this exception is built.
            throw ( new IllegalArgumentException(
                      "Unknown variable '" + variable.getName() + "'"));
        }
    }

    /** The indication of whether this entity is acting as an IP
        gateway with respect to the forwarding of datagrams received
        by, but not addressed to, this entity.  IP gateways forward
        datagrams.  IP hosts do not (except those source-routed via
        the host). */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public int getForwarding()
    {
        // Still -1 if populate() has not received ipForwarding.
        return (this.forwarding);
    }

    /** The default value inserted into the Time-To-Live field of the
        IP header of datagrams originated at this entity, whenever a
        TTL value is not supplied by the transport layer protocol. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public int getDefaultTTL()
    {
        return (this.defaultTTL);
    }

    /** The total number of input datagrams received from
        interfaces, including those received in error. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInReceives()
    {
        // Still -1 if populate() has not received ipInReceives. The same holds for every counter
        // getter below.
        return (this.inReceives);
    }

    /** The number of input datagrams discarded due to errors in
        their IP headers, including bad checksums, version number
        mismatch, other format errors, time-to-live exceeded, errors
        discovered in processing their IP options, etc. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInHdrErrors()
    {
        return (this.inHdrErrors);
    }

    /** The number of input datagrams discarded because the IP
        address in their IP header's destination field was not a
        valid address to be received at this entity.  This count
        includes invalid addresses (e.g., 0.0.0.0) and addresses 
        of unsupported Classes (e.g., Class E).  For entities
        which are not IP Gateways and therefore do not forward
        datagrams, this counter includes datagrams discarded
        because the destination address was not a local address. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInAddrErrors()
    {
        return (this.inAddrErrors);
    }

    /** The number of input datagrams for which this entity was not
        their final IP destination, as a result of which an attempt
        was made to find a route to forward them to that final 
        destination.  In entities which do not act as IP Gateways,
        this counter will include only those packets which were
        Source-Routed via this entity, and the Source- Route 
        option processing was successful. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getForwDatagrams()
    {
        return (this.forwDatagrams);
    }

    /** The number of locally-addressed datagrams received
        successfully but discarded because of an unknown or
        unsupported protocol. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInUnknownProtos()
    {
        return (this.inUnknownProtos);
    }

    /** The number of input IP datagrams for which no problems were
        encountered to prevent their continued processing, but
        which were discarded (e.g., for lack of buffer space).
        Note that this counter does not include any datagrams
        discarded while awaiting re-assembly. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInDiscards()
    {
        return (this.inDiscards);
    }

    /** The total number of input datagrams successfully delivered
        to IP user-protocols (including ICMP). */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getInDelivers()
    {
        return (this.inDelivers);
    }

    /** The total number of IP datagrams which local IP
        user-protocols(including ICMP) supplied to IP in requests for
        transmission.  Note that this counter does not include any
        datagrams counted in ipForwDatagrams. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getOutRequests()
    {
        return (this.outRequests);
    }

    /** The number of output IP datagrams for which no problem was
        encountered to prevent their transmission to their
        destination, but which were discarded (e.g., for lack of
        buffer space).  Note that this counter would include
        datagrams counted in ipForwDatagrams if any such packets met
        this (discretionary) discard criterion. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getOutDiscards()
    {
        return (this.outDiscards);
    }

    /** The number of IP datagrams discarded because no route could
        be found to transmit them to their destination.  Note that
        this counter includes any packets counted in ipForwDatagrams
        which meet this `no-route' criterion.  Note that this
        includes any datagarms which a host cannot route because all
        of its default gateways are down. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getOutNoRoutes()
    {
        return (this.outNoRoutes);
    }

    /** The maximum number of seconds which received fragments are
        held while they are awaiting reassembly at this entity. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public int getReasmTimeout()
    {
        return (this.reasmTimeout);
    }

    /** The number of IP fragments received which needed to be
        reassembled at this entity. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getReasmReqds()
    {
        return (this.reasmReqds);
    }

    /** The number of IP datagrams successfully re-assembled. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getReasmOKs()
    {
        return (this.reasmOKs);
    }

    /** The number of failures detected by the IP re-assembly
        algorithm (for whatever reason: timed out, errors,
        etc).  Note that this is not necessarily a count of
        discarded IP fragments since some algorithms (notably the
        algorithm in RFC 815) can lose track of the number of
        fragments by combining them as they are received. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getReasmFails()
    {
        return (this.reasmFails);
    }

    /** The number of IP datagrams that have been successfully
        fragmented at this entity. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getFragOKs()
    {
        return (this.fragOKs);
    }

    /** The number of IP datagrams that have been discarded because
        they needed to be fragmented at this entity but could not be,
        e.g., because their Don't Fragment flag was set. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getFragFails()
    {
        return (this.fragFails);
    }

    /** The number of IP datagram fragments that have been
        generated as a result of fragmentation at this entity. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getFragCreates()
    {
        return (this.fragCreates);
    }

    /** The number of routing entries which were chosen to be
        discarded even though they are valid.  One possible reason
        for discarding such an entry could be to free-up buffer
        space for other routing entries. */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4",
                       name = "ip",
                       syntax = "null",
                       access = "null")
    public long getRoutingDiscards()
    {
        return (this.routingDiscards);
    }

    /**
     * Changes only the local field. The value is not range-checked and is not sent anywhere by
     * this method.
     */
    public void setForwarding(int value)
    {
        this.forwarding = value;
    }

    /**
     * Changes only the local field. No TTL range is enforced here.
     */
    public void setDefaultTTL(int value)
    {
        this.defaultTTL = value;
    }

    /**
     * One name = 'value' line per field, in OID order, each ending in a newline. Unpopulated
     * fields print as -1.
     */
    public String toString()
    {
        StringBuilder buff = new StringBuilder();

        buff.append("forwarding = '").append(this.forwarding).append("'\n");
        buff.append("defaultTTL = '").append(this.defaultTTL).append("'\n");
        buff.append("inReceives = '").append(this.inReceives).append("'\n");
        buff.append("inHdrErrors = '").append(this.inHdrErrors).append("'\n");
        buff.append("inAddrErrors = '").append(this.inAddrErrors).append("'\n");
        buff.append("forwDatagrams = '").append(this.forwDatagrams).append("'\n");
        buff.append("inUnknownProtos = '").append(this.inUnknownProtos).append("'\n");
        buff.append("inDiscards = '").append(this.inDiscards).append("'\n");
        buff.append("inDelivers = '").append(this.inDelivers).append("'\n");
        buff.append("outRequests = '").append(this.outRequests).append("'\n");
        buff.append("outDiscards = '").append(this.outDiscards).append("'\n");
        buff.append("outNoRoutes = '").append(this.outNoRoutes).append("'\n");
        buff.append("reasmTimeout = '").append(this.reasmTimeout).append("'\n");
        buff.append("reasmReqds = '").append(this.reasmReqds).append("'\n");
        buff.append("reasmOKs = '").append(this.reasmOKs).append("'\n");
        buff.append("reasmFails = '").append(this.reasmFails).append("'\n");
        buff.append("fragOKs = '").append(this.fragOKs).append("'\n");
        buff.append("fragFails = '").append(this.fragFails).append("'\n");
        buff.append("fragCreates = '").append(this.fragCreates).append("'\n");
        buff.append("routingDiscards = '").append(this.routingDiscards).append("'\n");

        return (buff.toString());
    }
}
