/*
 * Holds one row of the received BGP path attribute table read over SNMP. A caller asks
 * getReadableVariables for the columns to fetch, hands each returned value to populate(variable,
 * value), and passes the row's index sub-identifiers to populate(int[]). The getters then expose
 * the converted fields. The two index columns, peer and destination network, are never fetched as
 * values and come only from the index array. Fields keep their initial -1 or null until they are
 * populated.
 */
package com.obviro.devicedriver.base.mibs.bgp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class BgpRcvdPathAttrTable implements SnmpTableEntry {
    /**
     * Column descriptors. populate matches them by reference, so callers must pass back the same
     * objects that getReadableVariables returned rather than new, equal ones.
     */
    protected static final SnmpVariable BGP_PATH_ATTR_PEER = new SnmpVariable("1.3.6.1.2.1.15.5.1.1", "bgpPathAttrPeer",
            SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PATH_ATTR_DEST_NETWORK = new SnmpVariable("1.3.6.1.2.1.15.5.1.2",
            "bgpPathAttrDestNetwork", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PATH_ATTR_ORIGIN = new SnmpVariable("1.3.6.1.2.1.15.5.1.3",
            "bgpPathAttrOrigin", SnmpType.INTEGER);
    protected static final SnmpVariable BGP_PATH_ATTR_A_S_PATH = new SnmpVariable("1.3.6.1.2.1.15.5.1.4",
            "bgpPathAttrASPath", SnmpType.OCTET_STRING);
    protected static final SnmpVariable BGP_PATH_ATTR_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.15.5.1.5",
            "bgpPathAttrNextHop", SnmpType.IP_ADDRESS);
    protected static final SnmpVariable BGP_PATH_ATTR_INTER_A_S_METRIC = new SnmpVariable("1.3.6.1.2.1.15.5.1.6",
            "bgpPathAttrInterASMetric", SnmpType.INTEGER);

    /**
     * Index field, filled only by populate(int[]), because the peer column is not in the readable
     * list.
     */
    protected String peer = null;
    protected String destNetwork = null;
    /**
     * -1 marks an origin that has not been received yet; interASMetric uses the same marker.
     */
    protected int origin = -1;
    protected byte[] aSPath = null;
    protected String nextHop = null;
    protected int interASMetric = -1;


    @Override
    public String getMibName() {
        return "BGP4-MIB::bgpRcvdPathAttrTable";
    }

    @Override
    public List<SnmpVariable> getReadableVariables() {
        // Lists only the four non-index columns. Peer and destination network are left out because
        // they are decoded from the instance index instead.
        return Arrays.asList(new SnmpVariable[] {
                BGP_PATH_ATTR_ORIGIN,
                BGP_PATH_ATTR_A_S_PATH,
                BGP_PATH_ATTR_NEXT_HOP,
                BGP_PATH_ATTR_INTER_A_S_METRIC,
        });
    }

    @Override
    public List<SnmpVariable> getWritableVariables() {
        // Empty fixed-size list, so no column of this row can be written; adding to it would throw
        // UnsupportedOperationException.
        return Arrays.asList(new SnmpVariable[] {
        });
    }

    @Override
    public void populate(SnmpVariable variable, Object value) {
        // Compared with ==, not equals. Any variable not listed here, including the two index
        // descriptors, reaches the IllegalArgumentException.
        if (variable == BGP_PATH_ATTR_ORIGIN) {
            origin = SnmpValueUtil.convertToInteger(variable, value);
        } else if (variable == BGP_PATH_ATTR_A_S_PATH) {
            aSPath = SnmpValueUtil.convertToByteArray(variable, value);
        } else if (variable == BGP_PATH_ATTR_NEXT_HOP) {
            nextHop = SnmpValueUtil.convertToString(variable, value);
        } else if (variable == BGP_PATH_ATTR_INTER_A_S_METRIC) {
            interASMetric = SnmpValueUtil.convertToInteger(variable, value);
        } else {
            throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
        }
    }

    @Override
    public void populate(int[] instance) {
        // The index holds the destination network first and then the peer, four sub-identifiers
        // each. For example, an eight-element array gives destNetwork from elements 0-3 and peer
        // from elements 4-7, so start ends at 8. Swapping these steps would swap the two
        // addresses.
        int start = 0;

        destNetwork = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;

        peer = SnmpValueUtil.getInstanceAsIp(instance, start);
        start += 4;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.1", name = "bgpPathAttrPeer", syntax = "OCTET STRING",
            metasyntax = "IpAddress", access = "read-only")
    public String getPeer() {
        return peer;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.2", name = "bgpPathAttrDestNetwork", syntax = "OCTET STRING",
            metasyntax = "IpAddress", access = "read-only")
    public String getDestNetwork() {
        return destNetwork;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.3", name = "bgpPathAttrOrigin", syntax = "INTEGER",
            access = "read-only")
    public int getOrigin() {
        return origin;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.4", name = "bgpPathAttrASPath", syntax = "OCTET STRING",
            access = "read-only")
    public byte[] getASPath() {
        return aSPath;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.5", name = "bgpPathAttrNextHop", syntax = "OCTET STRING",
            metasyntax = "IpAddress", access = "read-only")
    public String getNextHop() {
        return nextHop;
    }

    @SnmpVariableInfo(oid = "1.3.6.1.2.1.15.5.1.6", name = "bgpPathAttrInterASMetric", syntax = "INTEGER",
            metasyntax = "Integer32", access = "read-only")
    public int getInterASMetric() {
        return interASMetric;
    }

    @Override
    public String toString() {
        StringBuilder buff = new StringBuilder();
        buff.append("peer = '").append(peer).append("'\n");
        buff.append("destNetwork = '").append(destNetwork).append("'\n");
        buff.append("origin = '").append(origin).append("'\n");
        buff.append("aSPath = '").append(aSPath).append("'\n");
        buff.append("nextHop = '").append(nextHop).append("'\n");
        buff.append("interASMetric = '").append(interASMetric).append("'\n");
        return buff.toString();
    }
}
