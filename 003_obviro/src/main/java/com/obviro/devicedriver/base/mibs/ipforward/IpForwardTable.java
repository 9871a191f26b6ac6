/*
 * Holds one row of the IP forwarding table as read over SNMP. The row's key fields (destination,
 * protocol, policy and next hop) are decoded from the instance suffix by populate(int[]). The
 * remaining columns arrive one at a time through populate(SnmpVariable, Object), which matches
 * each variable by identity against the static descriptors. getReadableVariables lists exactly the
 * non-key columns, and each of those eleven has its own branch in the variable-based populate.
 * Until populated, int fields stay at -1 and String fields at null, and toString prints them
 * either way.
 */
package com.obviro.devicedriver.base.mibs.ipforward;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpForwardTable implements SnmpTableEntry {

    /**
     * The fifteen column descriptors. populate compares against these exact instances with ==, so
     * a caller must pass one of these objects. A separately built SnmpVariable with the same OID
     * fails every check and reaches the exception branch.
     */
    protected static final SnmpVariable IP_FORWARD_DEST = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.1", "ipForwardDest", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_FORWARD_MASK = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.2", "ipForwardMask", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_FORWARD_POLICY = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.3", "ipForwardPolicy", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.4", "ipForwardNextHop", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable IP_FORWARD_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.5", "ipForwardIfIndex", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_TYPE = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.6", "ipForwardType", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_PROTO = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.7", "ipForwardProto", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_AGE = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.8", "ipForwardAge", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_INFO = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.9", "ipForwardInfo", SnmpType.OBJECT_IDENTIFIER);
    protected static final SnmpVariable IP_FORWARD_NEXT_HOP_A_S = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.10", "ipForwardNextHopAS", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_METRIC1 = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.11", "ipForwardMetric1", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_METRIC2 = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.12", "ipForwardMetric2", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_METRIC3 = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.13", "ipForwardMetric3", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_METRIC4 = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.14", "ipForwardMetric4", SnmpType.INTEGER);
    protected static final SnmpVariable IP_FORWARD_METRIC5 = new SnmpVariable("1.3.6.1.2.1.4.24.2.1.15", "ipForwardMetric5", SnmpType.INTEGER);

    /**
     * -1 and null are the "not yet set" defaults. dest, policy, nextHop and proto are assigned
     * only by populate(int[]); every other field is assigned only by populate(SnmpVariable,
     * Object).
     */
    protected String dest = null;
    protected String mask = null;
    protected int policy = -1;
    protected String nextHop = null;
    protected int ifIndex = -1;
    protected int type = -1;
    protected int proto = -1;
    protected int age = -1;
    protected String info = null;
    protected int nextHopAS = -1;
    protected int metric1 = -1;
    protected int metric2 = -1;
    protected int metric3 = -1;
    protected int metric4 = -1;
    protected int metric5 = -1;

    /**
     * Fixed MIB-qualified table name, returned the same for every row.
     */
    public String getMibName() {
        return "IP-FORWARD-MIB::ipForwardTable";
    }

    /**
     * Leaves out dest, policy, nextHop and proto because populate(int[]) takes them from the row
     * index rather than from column values. Every entry here must keep a matching branch in
     * populate(SnmpVariable, Object), or feeding it back will throw.
     */
    public List<SnmpVariable> getReadableVariables() {
        return Arrays.asList(new SnmpVariable[]{IP_FORWARD_MASK, IP_FORWARD_IF_INDEX, IP_FORWARD_TYPE, IP_FORWARD_AGE, IP_FORWARD_INFO, IP_FORWARD_NEXT_HOP_A_S, IP_FORWARD_METRIC1, IP_FORWARD_METRIC2, IP_FORWARD_METRIC3, IP_FORWARD_METRIC4, IP_FORWARD_METRIC5});
    }

    /**
     * Returns an empty list, so no column of this table is offered for writing.
     */
    public List<SnmpVariable> getWritableVariables() {
        return Arrays.asList(new SnmpVariable[]{});
    }

    /**
     * Converts one column value through SnmpValueUtil into the field's Java type: String for mask
     * and info, int for the other nine. Because matching is by reference, the order of the
     * branches does not matter. Key descriptors such as IP_FORWARD_DEST, and any unknown variable,
     * end in IllegalArgumentException. A null variable fails every comparison and then throws
     * NullPointerException when getName is called in the message.
     */
    public void populate(SnmpVariable variable, Object value) {
        if (variable == IP_FORWARD_MASK) {
            mask = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IP_FORWARD_IF_INDEX) {
            ifIndex = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_TYPE) {
            type = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_AGE) {
            age = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_INFO) {
            info = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == IP_FORWARD_NEXT_HOP_A_S) {
            nextHopAS = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_METRIC1) {
            metric1 = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_METRIC2) {
            metric2 = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_METRIC3) {
            metric3 = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_METRIC4) {
            metric4 = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == IP_FORWARD_METRIC5) {
            metric5 = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    /**
     * Decodes the row index, which is laid out as four sub-identifiers for the destination, one
     * for protocol, one for policy and four for the next hop, ten in all. For example, with
     * instance 10.0.0.0.2.0.192.168.1.1, dest comes from positions 0–3, proto is 2 (position 4),
     * policy is 0 (position 5), and nextHop comes from positions 6–9. The fixed offsets assume
     * exactly this order.
     */
    public void populate(int[] instance) {
        int start = 0;
        dest = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;
        proto = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        policy = SnmpValueUtil.getInstanceAsInt(instance, start);
        start += 1;
        nextHop = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;
    }

    /**
     * dest and the other key getters (policy, nextHop, proto) return null or -1 until
     * populate(int[]) has run on this row.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getDest() {
        return dest;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getMask() {
        return mask;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getPolicy() {
        return policy;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getNextHop() {
        return nextHop;
    }

    /**
     * The column getters from here on return -1 or null for any column that populate(SnmpVariable,
     * Object) has not received.
     */
    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getIfIndex() {
        return ifIndex;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getType() {
        return type;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getProto() {
        return proto;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getAge() {
        return age;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public String getInfo() {
        return info;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getNextHopAS() {
        return nextHopAS;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMetric1() {
        return metric1;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMetric2() {
        return metric2;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMetric3() {
        return metric3;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMetric4() {
        return metric4;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.2", name = "ipForwardTable", syntax = "SEQUENCE", access = "not-accessible")
    public int getMetric5() {
        return metric5;
    }

    /**
     * Writes every field on its own line as name = 'value', including defaults, so unset columns
     * show as -1 or null.
     */
    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("dest = '" + dest + "'\n");
        buff.append("mask = '" + mask + "'\n");
        buff.append("policy = '" + policy + "'\n");
        buff.append("nextHop = '" + nextHop + "'\n");
        buff.append("ifIndex = '" + ifIndex + "'\n");
        buff.append("type = '" + type + "'\n");
        buff.append("proto = '" + proto + "'\n");
        buff.append("age = '" + age + "'\n");
        buff.append("info = '" + info + "'\n");
        buff.append("nextHopAS = '" + nextHopAS + "'\n");
        buff.append("metric1 = '" + metric1 + "'\n");
        buff.append("metric2 = '" + metric2 + "'\n");
        buff.append("metric3 = '" + metric3 + "'\n");
        buff.append("metric4 = '" + metric4 + "'\n");
        buff.append("metric5 = '" + metric5 + "'\n");
        return buff.toString();
    }
}
