package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * The scalar objects under IPV6-MIB::ipv6MIBObjects. Each field holds -1 until
 * populate(SnmpVariable, Object) sets it. Unlike the table entries, there is no instance suffix to
 * read.
 */
public class Ipv6MIBObjectsGroup implements SnmpGroup {

    protected static final SnmpVariable IPV6_FORWARDING = new SnmpVariable(
            "1.3.6.1.2.1.55.1.1", "ipv6Forwarding", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_DEFAULT_HOP_LIMIT = new SnmpVariable(
            "1.3.6.1.2.1.55.1.2", "ipv6DefaultHopLimit", SnmpType.INTEGER);

    protected static final SnmpVariable IPV6_INTERFACES = new SnmpVariable(
            "1.3.6.1.2.1.55.1.3", "ipv6Interfaces", SnmpType.UNSIGNED32);

    protected static final SnmpVariable IPV6_IF_TABLE_LAST_CHANGE = new SnmpVariable(
            "1.3.6.1.2.1.55.1.4", "ipv6IfTableLastChange", SnmpType.TIME_STAMP);

    /**
     * The OIDs jump from .4 to .9. The .5 and .12 subtrees are the ipv6IfTable and
     * ipv6NetToMediaTable columns, which are handled as table entries in their own classes, so
     * this group lists scalars only.
     */
    protected static final SnmpVariable IPV6_ROUTE_NUMBER = new SnmpVariable(
            "1.3.6.1.2.1.55.1.9", "ipv6RouteNumber", SnmpType.GAUGE32);

    protected static final SnmpVariable IPV6_DISCARDED_ROUTES = new SnmpVariable(
            "1.3.6.1.2.1.55.1.10", "ipv6DiscardedRoutes", SnmpType.COUNTER32);

    /**
     * ipv6Forwarding and ipv6DefaultHopLimit are INTEGER and fit an int. The Unsigned32,
     * TimeStamp, Gauge32 and Counter32 values below use long, so readings above 2147483647 do not
     * turn negative.
     */
    protected int forwarding = -1;

    protected int defaultHopLimit = -1;

    protected long interfaces = -1;

    protected long ifTableLastChange = -1;

    /**
     * A Gauge32 stays at its maximum of 4294967295 instead of wrapping, so it can be compared
     * directly between readings.
     */
    protected long routeNumber = -1;

    /**
     * A Counter32 wraps to 0 after 4294967295, so a delta between two readings needs modulo 2^32
     * arithmetic. For example, 4294967290 followed by 5 is an increase of 11, not a drop.
     */
    protected long discardedRoutes = -1;

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getMibName()
     */
    public String getMibName() {
        return "IPV6-MIB::ipv6MIBObjects";
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getReadableVariables()
     */
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(new SnmpVariable[] { IPV6_FORWARDING, IPV6_DEFAULT_HOP_LIMIT, IPV6_INTERFACES,
                IPV6_IF_TABLE_LAST_CHANGE, IPV6_ROUTE_NUMBER, IPV6_DISCARDED_ROUTES });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#getWritableVariables()
     */
    public List<SnmpVariable> getWritableVariables() {
        // Only the two read-write scalars are listed, matching setForwarding and
        // setDefaultHopLimit.
        return Arrays.asList(new SnmpVariable[] { IPV6_FORWARDING, IPV6_DEFAULT_HOP_LIMIT });
    }

    /**
     * @see com.obviro.devicedriver.base.snmpapi.SnmpGroup#populate(com.obviro.devicedriver.base.snmpapi.SnmpVariable,
     *      java.lang.Object)
     */
    public void populate(SnmpVariable variable, Object value) {
        // Variables are matched by reference, so only the static constants above are recognised. A
        // different SnmpVariable with the same OID throws.
        if (variable == IPV6_FORWARDING) {
            this.forwarding = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_DEFAULT_HOP_LIMIT) {
            this.defaultHopLimit = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IPV6_INTERFACES) {
            this.interfaces = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_IF_TABLE_LAST_CHANGE) {
            this.ifTableLastChange = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_ROUTE_NUMBER) {
            this.routeNumber = SnmpValueUtil.convertToLong(variable, value);
        } else if (variable == IPV6_DISCARDED_ROUTES) {
            this.discardedRoutes = SnmpValueUtil.convertToLong(variable, value);
        } else {
            // A null variable matches no branch and fails with NullPointerException at getName()
            // instead of this exception.
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * @return The indication of whether this entity is acting as an IPv6
     *         router in respect to the forwarding of datagrams received by, but not addressed to, this entity.
     *         IPv6 routers forward datagrams. IPv6 hosts do not (except those source-routed via the host). Note
     *         that for some managed nodes, this object may take on only a subset of the values possible. Accordingly,
     *         it is appropriate for an agent to return a `badValue' response if a management station attempts to
     *         change this object to an inappropriate value.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.1", name = "ipv6Forwarding", syntax = "INTEGER", access = "read-write")
    public int getForwarding() {
        return forwarding;
    }

    /**
     * @return The default hop limit used for IPv6 packets originated by this entity.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.2", name = "ipv6DefaultHopLimit", syntax = "INTEGER", access = "read-write")
    public int getDefaultHopLimit() {
        return defaultHopLimit;
    }

    /**
     * @return The number of interfaces on this entity.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.3", name = "ipv6Interfaces", syntax = "INTEGER", metasyntax = "Unsigned32", access = "read-only")
    public long getInterfaces() {
        return interfaces;
    }

    /**
     * @return The value of sysUpTime at the last change of the interface table.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.4", name = "ipv6IfTableLastChange", syntax = "INTEGER", metasyntax = "TimeStamp", access = "read-only")
    public long getIfTableLastChange() {
        return ifTableLastChange;
    }

    /**
     * @return The number of current entries in the IPv6 routing table. This number does
     *         not include default routes or repetitive multicast routes
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.9", name = "ipv6RouteNumber", syntax = "INTEGER", metasyntax = "Gauge32", access = "read-only")
    public long getRouteNumber() {
        return routeNumber;
    }

    /**
     * @return The number of routing entries which were chosen to be discarded even though they are valid.
     *         One possible reason for discarding such an entry could be to free-up buffer space for other routing entries.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.55.1.10", name = "ipv6DiscardedRoutes", syntax = "INTEGER", metasyntax = "Counter32", access = "read-only")
    public long getDiscardedRoutes() {
        return discardedRoutes;
    }

    /**
     * @param forwarding the forwarding to set
     */
    public void setForwarding(int forwarding) {
        this.forwarding = forwarding;
    }

    /**
     * @param defaultHopLimit the defaultHopLimit to set
     */
    public void setDefaultHopLimit(int defaultHopLimit) {
        this.defaultHopLimit = defaultHopLimit;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("forwarding = '").append(forwarding).append("'\n");
        buff.append("defaultHopLimit = '").append(defaultHopLimit).append("'\n");
        buff.append("interfaces = '").append(interfaces).append("'\n");
        buff.append("ifTableLastChange = '").append(ifTableLastChange).append("'\n");
        buff.append("routeNumber = '").append(routeNumber).append("'\n");
        buff.append("discardedRoutes = '").append(discardedRoutes).append("'\n");
        return buff.toString();
    }

}
