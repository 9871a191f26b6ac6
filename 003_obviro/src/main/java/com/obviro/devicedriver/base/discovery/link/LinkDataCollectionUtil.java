/*
 * Collects link-discovery data from a device over SNMP and returns it as nested LinkDataSet
 * objects. Each collector reads a protocol-specific table through SnmpCommunicator and turns each
 * accepted row into its own LinkDataSet whose entry map holds LocalAddress, RemoteAddress and
 * LocalIfIndex, then attaches the vector of those entries to the result. BGP and RIP2 find the
 * interface index through an address-to-ifIndex map built from the IP address table, while ATM
 * finds its local address through an ifIndex-to-address map built from the net-to-media table.
 * SNMP and user exceptions are logged and reported to the job status under one category and
 * message number, and the collector still returns its LinkDataSet, with no data set attached if
 * the failure came before the loop finished. The IP route collector falls back to the CIDR route
 * table when the first table is unavailable or empty.
 */
package com.obviro.devicedriver.base.discovery.link;

import RedCell.RCJobUtil;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.redcell.ddi.discovery.link.ILinkDiscoveryDefs;
import com.obviro.redcell.ddi.discovery.link.LinkDataSet;
import com.obviro.runtime.OWBaseVector;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Static-only helper: it keeps no state beyond the logger and constants, so the collectors can be
 * called in any order and from any thread that owns its own SnmpCommunicator.
 */
public class LinkDataCollectionUtil {
    /**
     * Shared by every method; debug messages are wrapped in isDebugEnabled checks so the string
     * concatenation is skipped when debug logging is off.
     */
    static Logger log4j = OWLog4JUtil.getLogger(LinkDataCollectionUtil.class);

    /**
     * Matching is exact and case-sensitive, so "bgp" or "Bgp" falls through to the generic title;
     * a null pLinkType throws NullPointerException at the first equals call.
     */
    public static String getLinkTitle (String pLinkType) {
        if (pLinkType.equals("BGP")) {
            return ILinkDiscoveryDefs.LINK_TITLE_BGP; }
        if (pLinkType.equals("OSPF")) {
            return ILinkDiscoveryDefs.LINK_TITLE_OSPF; }
        if (pLinkType.equals("ISIS")) {
            return ILinkDiscoveryDefs.LINK_TITLE_ISIS; }
        if (pLinkType.equals("SONET")) {
            return ILinkDiscoveryDefs.LINK_TITLE_SONET; }
        if (pLinkType.equals("ATM")) {
            return ILinkDiscoveryDefs.LINK_TITLE_ATM; }
        if (pLinkType.equals("IPROUTE")) {
            return ILinkDiscoveryDefs.LINK_TITLE_IPROUTE; }
        if (pLinkType.equals("RIP2")) {
            return ILinkDiscoveryDefs.LINK_TITLE_RIP2; }
        if (pLinkType.equals("ETH")) {
            return ILinkDiscoveryDefs.LINK_TITLE_ETH; }
        if (pLinkType.equals("FBCH")) {
            return ILinkDiscoveryDefs.LINK_TITLE_FBCH; }
        if (pLinkType.equals("ISCSI")) {
            return ILinkDiscoveryDefs.LINK_TITLE_ISCSI; }
        // An unknown type is not an error: it is noted only at debug level and the plain title
        // "Link" is returned.
        if (log4j.isDebugEnabled()) {
            log4j.debug("getLinkType() could not find a title for: "+pLinkType); }
        return "Link";
    }
    
    /**
     * Message number passed to RCJobUtil.LogJobStatus by every catch block, with a parameter
     * string of the form "deviceName|TableName", e.g. "router1|BgpPeerTable".
     */
    public static final int RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS = 16;
    /**
     * Category under which all collection errors in this class are reported to the job status.
     */
    private static final String RC_LINK_DISC_MSG_CAT = "RC_LINK_DISCOVERY";
    
    
    // ATM OIDs
    private static final String OID_ATM_MY_NEIGHBOR_IP_ADDRESS = "1.3.6.1.2.1.37.1.2.1.11";
    private static final int IDX_ATM_IP_ADDRESS = 0; // index location in the atm peer table for ip address
    /**
     * Each IDX_ constant is the position of its OID in the matching array, and row values come
     * back in that order, so reordering an array without updating its indexes reads the wrong
     * column.
     */
    private static final String[] ATM_PEER_TABLE_OIDS = {
        OID_ATM_MY_NEIGHBOR_IP_ADDRESS
    };
    
    private static final String OID_BGP_PEER_LOCAL_ADDRESS = "1.3.6.1.2.1.15.3.1.5";
    private static final String OID_BGP_PEER_REMOTE_ADDRESS = "1.3.6.1.2.1.15.3.1.7";
    private static final int IDX_LOCAL_ADDRESS = 0;
    private static final int IDX_REMOTE_ADDRESS = 1;
    /**
     * Local address is column 0 and remote address column 1, matching IDX_LOCAL_ADDRESS and
     * IDX_REMOTE_ADDRESS.
     */
    private static final String[] BGP_PEER_TABLE_OIDS = {
        OID_BGP_PEER_LOCAL_ADDRESS,
        OID_BGP_PEER_REMOTE_ADDRESS
    };
    
    private static final String OID_IP_AD_ENT_ADDRESS = "1.3.6.1.2.1.4.20.1.1";
    private static final String OID_IP_AD_ENT_IF_INDEX = "1.3.6.1.2.1.4.20.1.2";
    private static final int IDX_IP_ADDRESS = 0;
    private static final int IDX_IF_INDEX = 1;
    /**
     * Read by getIpAddrTableAsMap to map each device address to its interface index.
     */
    private static final String[] IP_ADDRESS_TABLE_OIDS = {
        OID_IP_AD_ENT_ADDRESS,
        OID_IP_AD_ENT_IF_INDEX
    };
    
    private static final String OID_IPNETTOMEDIA_IF_INDEX = "1.3.6.1.2.1.4.22.1.1";
    private static final String OID_IPNETTOMEDIA_NET_ADDR = "1.3.6.1.2.1.4.22.1.3";
    private static final int IDX_IP_NETTOMEDIA_IFINDEX = 0;
    private static final int IDX_IP_NETTOMEDIA_NETADDR = 1;
    /**
     * Read by getIpNetToMediaTableAsMap, which keys on the interface index column and stores the
     * network address column.
     */
    private static final String[] IP_NETTOMEDIA_TABLE_OIDS = {
        OID_IPNETTOMEDIA_IF_INDEX,
        OID_IPNETTOMEDIA_NET_ADDR
    };
    
    private static final String OID_IPROUTE_IF_INDEX = "1.3.6.1.2.1.4.21.1.2";
    private static final String OID_IPROUTE_NEXT_HOP = "1.3.6.1.2.1.4.21.1.7";
    private static final int IDX_IPROUTE_IFINDEX = 0;
    private static final int IDX_IPROUTE_NETADDR = 1;
    /**
     * The column read through IDX_IPROUTE_NETADDR is the next-hop column, which becomes the
     * RemoteAddress of each IP route link.
     */
    private static final String[] IP_ROUTE_TABLE_OIDS = {
        OID_IPROUTE_IF_INDEX,
        OID_IPROUTE_NEXT_HOP
    };
    
    private static final String OID_IPCIDRROUTE_NEXT_HOP = "1.3.6.1.2.1.4.24.4.1.4";
    private static final String OID_IPCIDRROUTE_IF_INDEX = "1.3.6.1.2.1.4.24.4.1.5";
    private static final int IDX_IPCIDRROUTE_NETADDR = 0;
    private static final int IDX_IPCIDRROUTE_IFINDEX = 1;
    /**
     * Column order here is the reverse of IP_ROUTE_TABLE_OIDS (next hop first, interface index
     * second), which is why the CIDR indexes differ from the IP route ones.
     */
    private static final String[] IP_CIDRROUTE_TABLE_OIDS = {
        OID_IPCIDRROUTE_NEXT_HOP,
        OID_IPCIDRROUTE_IF_INDEX
    };
    
    private static final String OID_OSPF_NBR_IP_ADDRESS = "1.3.6.1.2.1.14.10.1.1";
    private static final String OID_OSPF_NBR_ADDRESSLESS_INDEX = "1.3.6.1.2.1.14.10.1.2";
    private static final int IDX_OSPF_NEIGHBOR_IP_ADDRESS = 0;
    private static final int IDX_OSPF_IF_INDEX = 1;
    /**
     * The second column is the addressless index, and its value is reported as LocalIfIndex for
     * OSPF links.
     */
    private static final String[] OSPF_NEIGHBOR_TABLE_OIDS = {
        OID_OSPF_NBR_IP_ADDRESS,
        OID_OSPF_NBR_ADDRESSLESS_INDEX
    };
    
    private static final String OID_RIP2_PEER_ADDRESS = "1.3.6.1.2.1.23.4.1.1";
    private static final int IDX_RIP2_PEER_ADDRESS = 0;
    /**
     * Single-column table; RIP2 rows yield only the remote address, the rest comes from the caller
     * and the IP address map.
     */
    private static final String[] RIP2_PEER_TABLE_OIDS = {
       OID_RIP2_PEER_ADDRESS
    };
    
    
    /**
     * gets bgp peer information from the 'bgpPeerTable', which provides the
     * local and remote address of the BGP peers. For each peer it will grab
     * the local address and grab the index of the interface for it. This
     * index with the local and remote IP addresses will be added to a
     * LinkDataSet that will be reported upstream
     */
    public static LinkDataSet collectBGPPeerData (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pJobId, IOWBOMClient pBOM) {
        // Returned on every path; its data set is attached only when the peer table has rows and
        // the loop completes.
        LinkDataSet _bgpLinkDataSet = new LinkDataSet();
        try {
            SnmpTable _bgpPeerTable = pSNMP.getTable(BGP_PEER_TABLE_OIDS);
            int _size = _bgpPeerTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectBGPPeerData() Retrieved "+_size+" rows from BgpPeerTable"); }
            // The IP address table is walked only when there are peers to resolve, saving an SNMP
            // round trip on devices without BGP peers.
            if (_size > 0) {
                // If that walk fails, the helper reports the error itself and returns an empty
                // map, so every peer below is then skipped for lack of an ifIndex.
                Map<String, String> _ipAddrMap = getIpAddrTableAsMap(pSNMP, pDeviceOid, pDeviceName, pJobId);
                OWBaseVector<LinkDataSet> _bgpEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
                LinkDataSet _linkEntry = null;
                for (int i=0;i<_size;i++) {
                    SnmpTableRow _row = _bgpPeerTable.getRow(i);
                    // Both columns are cast straight to String; the row is expected to hold
                    // address values as strings.
                    String _localAddress = (String)_row.getValues()[IDX_LOCAL_ADDRESS];
                    String _remoteAddress = (String)_row.getValues()[IDX_REMOTE_ADDRESS];
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("collectBGPPeerData() Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress); }
                    if ((_localAddress != null) && (!_localAddress.equals("0.0.0.0")) && (!_localAddress.equals("127.0.0.1")) &&
                               (_remoteAddress != null) && (!_remoteAddress.equals("0.0.0.0")) && (!_remoteAddress.equals("127.0.0.1"))) {
                        // The local address must appear in the device's own IP address table; a
                        // peer whose local address has no entry there is skipped and only logged
                        // at debug.
                        String _ifIndex = _ipAddrMap.get(_localAddress);
                        if (_ifIndex != null) {
                            if (log4j.isDebugEnabled()) {
                                log4j.debug("collectBGPPeerData() Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                            // Each peer gets its own LinkDataSet carrying just the entry map;
                            // these inner sets are collected into the vector attached to the outer
                            // result.
                            _linkEntry = new LinkDataSet();
                            HashMap<String, String> _entries = new HashMap<String, String>();
                            _entries.put("LocalAddress", _localAddress);
                            _entries.put("RemoteAddress", _remoteAddress);
                            _entries.put("LocalIfIndex", _ifIndex);
                            _linkEntry.setEntries(_entries);
                            _bgpEntrySet.add(_linkEntry);
                        } else {
                            if (log4j.isDebugEnabled()) {
                                log4j.debug("collectBGPPeerData() IfIndex was null for Local IP: "+_localAddress); }
                        }
                    }
                }
                // Attached even if every row was filtered out, so a non-empty table with no usable
                // peers yields an empty vector rather than no data set.
                _bgpLinkDataSet.setDataSet(_bgpEntrySet);
            }
        }
        catch (OWSnmpException _e) {
            // Entries built before the failure are discarded because setDataSet is not reached;
            // the caller gets the empty LinkDataSet.
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|BgpPeerTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|BgpPeerTable", _e);
        }
        return _bgpLinkDataSet;
    }
    
    /**
     * Builds a map from IP address to interface index; later rows with the same address overwrite
     * earlier ones, and any SNMP or user failure is reported here and leaves the map empty or
     * partly filled.
     */
    protected static Map<String, String> getIpAddrTableAsMap (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pJobId) {
        Map<String, String> _result = new HashMap<String, String>();
        try {
            SnmpTable _ipAddrTable = pSNMP.getTable(IP_ADDRESS_TABLE_OIDS);
            int _size = _ipAddrTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("getIpAddrTableAsMap() Retrieved "+_size+" rows from IpAddrTable"); }
            for (int i=0;i<_size;i++) {
                SnmpTableRow _row = _ipAddrTable.getRow(i);
                if (log4j.isDebugEnabled()) {
                    log4j.debug("getIpAddrTableAsMap() adding IP Address: "+_row.getValues()[IDX_IP_ADDRESS]+" for If Index: "+_row.getValues()[IDX_IF_INDEX]); }
                _result.put((String)_row.getValues()[IDX_IP_ADDRESS], String.valueOf(_row.getValues()[IDX_IF_INDEX]));
            }
        }
        catch (OWSnmpException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpAddrTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpAddrTable", _e);
        }
        return _result;
    }
    
    /**
     * Unlike BGP, no address map is consulted: every entry uses the caller's pIpAddress as
     * LocalAddress, and the neighbor table itself supplies the interface index.
     */
    public static LinkDataSet collectOSPFPeerData (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pIpAddress, String pJobId, IOWBOMClient pBOM) {
        LinkDataSet _ospfLinkDataSet = new LinkDataSet();
        try {
            SnmpTable _ospfPeerTable = pSNMP.getTable(OSPF_NEIGHBOR_TABLE_OIDS);
            int _size = _ospfPeerTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectOSPFPeerData() Retrieved "+_size+" rows from OspfNeighborTable"); }
            if (_size > 0) {
                String _localAddress = pIpAddress;
                OWBaseVector<LinkDataSet> _ospfEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
                LinkDataSet _linkEntry = null;
                for (int i=0;i<_size;i++) {
                    SnmpTableRow _row = _ospfPeerTable.getRow(i);
                    String _remoteAddress = (String)_row.getValues()[IDX_OSPF_NEIGHBOR_IP_ADDRESS];
                    // String.valueOf never yields null, so a missing column value is stored as the
                    // text "null" rather than skipping the row.
                    String _ifIndex = String.valueOf(_row.getValues()[IDX_OSPF_IF_INDEX]);
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("collectOspfPeerData() If Index: "+_ifIndex+" Remote IP Address: "+_remoteAddress); }
                    // Only the remote address is filtered here; the local address comes from the
                    // caller and is not checked.
                    if ((_remoteAddress != null) && (!_remoteAddress.equals("0.0.0.0")) && (!_remoteAddress.equals("127.0.0.1"))) {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug("collectOSPFPeerData() Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                        _linkEntry = new LinkDataSet();
                        HashMap<String, String> _entries = new HashMap<String, String>();
                        _entries.put("LocalAddress", _localAddress);
                        _entries.put("RemoteAddress", _remoteAddress);
                        _entries.put("LocalIfIndex", _ifIndex);
                        _linkEntry.setEntries(_entries);
                        _ospfEntrySet.add(_linkEntry);
                    }
                }
                _ospfLinkDataSet.setDataSet(_ospfEntrySet);
            }
        }
        catch (OWSnmpException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|OspfPeerTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|OspfPeerTable", _e);
        }
        return _ospfLinkDataSet;
    }
    
    
    /**
     * Remote address comes from the peer table column, interface index from the row's own index,
     * and local address from the net-to-media map; no row is filtered out.
     */
    public static LinkDataSet collectATMPeerData (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pJobId, IOWBOMClient pBOM) {
        LinkDataSet _atmLinkDataSet = new LinkDataSet();
        try {
            SnmpTable _atmPeerTable = pSNMP.getTable(ATM_PEER_TABLE_OIDS);
            int _size = _atmPeerTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectATMPeerData() Retrieved "+_size+" rows from AtmInterfaceConfTable"); }
            if (_size > 0) {
                // Fetched only when there are ATM rows; on failure the helper reports it and
                // returns an empty map, which leaves every LocalAddress null below.
                Map<String, String> _ipAddrMap = getIpNetToMediaTableAsMap(pSNMP, pDeviceOid, pDeviceName, pJobId);
                OWBaseVector<LinkDataSet> _atmEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
                LinkDataSet _linkEntry = null;
                for (int i=0;i<_size;i++) {
                    SnmpTableRow _row = _atmPeerTable.getRow(i);
                    String _remoteAddress = (String)_row.getValues()[IDX_ATM_IP_ADDRESS];
                    // The row index suffix is used as the key, so it must have the same text form
                    // as the ifIndex values String.valueOf produced in getIpNetToMediaTableAsMap
                    // for the lookup to hit.
                    String _ifIndex = _row.getIndex();
                    // A miss returns null, and the entry is still added with LocalAddress mapped
                    // to null.
                    String _localAddress = _ipAddrMap.get(_ifIndex);
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("collectATMPeerData() Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                    _linkEntry = new LinkDataSet();
                    HashMap<String, String> _entries = new HashMap<String, String>();
                    _entries.put("LocalAddress", _localAddress);
                    _entries.put("RemoteAddress", _remoteAddress);
                    _entries.put("LocalIfIndex", _ifIndex);
                    _linkEntry.setEntries(_entries);
                    _atmEntrySet.add(_linkEntry);
                }
                _atmLinkDataSet.setDataSet(_atmEntrySet);
            }
        }
        catch (OWSnmpException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|AtmInterfaceConfTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|AtmInterfaceConfTable", _e);
        }
        return _atmLinkDataSet;
    }
    
    protected static Map<String, String> getIpNetToMediaTableAsMap (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pJobId) {
        Map<String, String> _result = new HashMap<String, String>();
        try {
            SnmpTable _ipNetToMediaTable = pSNMP.getTable(IP_NETTOMEDIA_TABLE_OIDS);
            int _size = _ipNetToMediaTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectATMPeerData() Retrieved "+_size+" rows from IpAddrTable"); }
            for (int i=0;i<_size;i++) {
                SnmpTableRow _row = _ipNetToMediaTable.getRow(i);
                if (log4j.isDebugEnabled()) {
                    log4j.debug("getIpAddrTableAsMap() adding If Index: "+_row.getValues()[IDX_IP_NETTOMEDIA_IFINDEX]+" for IP Address: "+_row.getValues()[IDX_IP_NETTOMEDIA_NETADDR]); }
                // The key goes through String.valueOf so that lookups by the String row index in
                // collectATMPeerData can match it.
                _result.put(String.valueOf(_row.getValues()[IDX_IP_NETTOMEDIA_IFINDEX]), (String)_row.getValues()[IDX_IP_NETTOMEDIA_NETADDR]);
            }
        }
        catch (OWSnmpException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpNetToMediaTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpNetToMediaTable", _e);
        }
        return _result;
    }
    
    /**
     * The route table fetch sits in its own try block so that a failure is reported and still lets
     * the CIDR fallback run; a job can therefore receive two error reports when both tables fail.
     */
    public static LinkDataSet collectIPRoutePeerData (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pIpAddress, String pJobId, IOWBOMClient pBOM) {
        LinkDataSet _ipRouteLinkDataSet = new LinkDataSet();
        // Stays null if the fetch throws, which sends control to the CIDR branch below.
        SnmpTable _ipRouteTable = null;
        try {
            _ipRouteTable = pSNMP.getTable(IP_ROUTE_TABLE_OIDS);
        }
        catch (OWSnmpException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpRouteTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|IpRouteTable", _e);
        }
        // One vector serves both branches; only the branch that runs fills and attaches it.
        OWBaseVector<LinkDataSet> _ipRouteEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
        LinkDataSet _linkEntry = null;
        // Rows from the IP route table are used when it was fetched and has at least one row; a
        // null or zero-size table falls through to the CIDR route table.
        if ((_ipRouteTable != null) && (_ipRouteTable.size() > 0)) {
            int _size = _ipRouteTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectIPRoutePeerData() Retrieved "+_size+" rows from IpRouteTable"); }
            String _localAddress = pIpAddress;
            for (int i=0;i<_size;i++) {
                SnmpTableRow _row = _ipRouteTable.getRow(i);
                // The next hop of each route is treated as the remote end of a link from the
                // caller's pIpAddress.
                String _remoteAddress = (String)_row.getValues()[IDX_IPROUTE_NETADDR];
                // Appending "" turns the column value into a String whatever type the row holds,
                // as String.valueOf does in the other collectors.
                String _ifIndex = _row.getValues()[IDX_IPROUTE_IFINDEX]+"";
                if ((_remoteAddress == null) || _remoteAddress.equals("0.0.0.0") || _remoteAddress.equals("127.0.0.1")) {
                    continue; }
                if (log4j.isDebugEnabled()) {
                    log4j.debug("collectIPRoutePeerData() Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                _linkEntry = new LinkDataSet();
                HashMap<String, String> _entries = new HashMap<String, String>();
                _entries.put("LocalAddress", _localAddress);
                _entries.put("RemoteAddress", _remoteAddress);
                _entries.put("LocalIfIndex", _ifIndex);
                _linkEntry.setEntries(_entries);
                _ipRouteEntrySet.add(_linkEntry);
            }
            // Attached even when every route was skipped, giving an empty vector.
            _ipRouteLinkDataSet.setDataSet(_ipRouteEntrySet);
        }
        else {
            // fall back to the CIDR route table when the ip route table is unavailable or empty
            try {
                // An empty CIDR table still reaches setDataSet, so the result then carries an
                // empty vector rather than none.
                SnmpTable _ipCIDRRouteTable = pSNMP.getTable(IP_CIDRROUTE_TABLE_OIDS);
                int _size = _ipCIDRRouteTable.size();
                if (log4j.isDebugEnabled()) {
                    log4j.debug("collectIPRoutePeerData() Retrieved "+_size+" rows from IpCIDRRouteTable"); }
                String _localAddress = pIpAddress;
                for (int i=0;i<_size;i++) {
                    SnmpTableRow _row = _ipCIDRRouteTable.getRow(i);
                    // Index 0 is the next-hop column in the CIDR OID order, and it is cast to
                    // String as in the other collectors.
                    String _remoteAddress = (String)_row.getValues()[IDX_IPCIDRROUTE_NETADDR];
                    String _ifIndex = String.valueOf(_row.getValues()[IDX_IPCIDRROUTE_IFINDEX]);
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("collectIPRoutePeerData() via CIDR Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                    if ((_remoteAddress != null) && (!_remoteAddress.equals("0.0.0.0")) && (!_remoteAddress.equals("127.0.0.1"))) {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug("collectIPRoutePeerData() via CIDR Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                        _linkEntry = new LinkDataSet();
                        HashMap<String, String> _entries = new HashMap<String, String>();
                        _entries.put("LocalAddress", _localAddress);
                        _entries.put("RemoteAddress", _remoteAddress);
                        _entries.put("LocalIfIndex", _ifIndex);
                        _linkEntry.setEntries(_entries);
                        _ipRouteEntrySet.add(_linkEntry);
                    }
                }
                // Only reached if the CIDR loop completes; a failure during it discards the
                // entries gathered so far.
                _ipRouteLinkDataSet.setDataSet(_ipRouteEntrySet);
            }
            catch (OWSnmpException _e) {
                // Reported under IpCidrRouteTable, separate from any earlier IpRouteTable report
                // for the same job.
                log4j.warn("", _e);
                RCJobUtil.LogJobStatus(pJobId,
                        RC_LINK_DISC_MSG_CAT,
                        3,
                        RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                        pDeviceName+"|IpCidrRouteTable", _e);
            }
            catch (OWUserException _e) {
                log4j.warn("", _e);
                RCJobUtil.LogJobStatus(pJobId,
                        RC_LINK_DISC_MSG_CAT,
                        3,
                        RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                        pDeviceName+"|IpCidrRouteTable", _e);
            }
        }
        return _ipRouteLinkDataSet;
    }
    
    /**
     * Each RIP2 peer row becomes a link from the caller's pIpAddress, with the interface index
     * resolved through the IP address map.
     */
    public static LinkDataSet collectRIP2PeerData (SnmpCommunicator pSNMP, String pDeviceOid, String pDeviceName, String pIpAddress, String pJobId, IOWBOMClient pBOM) {
        LinkDataSet _rip2LinkDataSet = new LinkDataSet();
        try {
            SnmpTable _ripPeerTable = pSNMP.getTable(RIP2_PEER_TABLE_OIDS);
            int _size = _ripPeerTable.size();
            if (log4j.isDebugEnabled()) {
                log4j.debug("collectRIP2PeerData() Retrieved "+_size+" rows from Rip2PeerTable"); }
            if (_size > 0) {
                // Fetched only when RIP2 peers exist; a failed fetch leaves an empty map and, with
                // it, no entries.
                Map<String, String> _ipAddrMap = getIpAddrTableAsMap(pSNMP, pDeviceOid, pDeviceName, pJobId);
                OWBaseVector<LinkDataSet> _ripEntrySet = new OWBaseVector<LinkDataSet>(LinkDataSet.class);
                LinkDataSet _linkEntry = null;
                for (int i=0;i<_size;i++) {
                    SnmpTableRow _row = _ripPeerTable.getRow(i);
                    String _localAddress = pIpAddress;
                    String _remoteAddress = (String)_row.getValues()[IDX_RIP2_PEER_ADDRESS];
                    if (log4j.isDebugEnabled()) {
                        log4j.debug("collectRIP2PeerData() Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress); }
                    // The lookup uses the local address as the key into the ip address
                    // map, and rows with no match are skipped. The local address is always
                    // pIpAddress.
                    String _ifIndex = _ipAddrMap.get(_localAddress);
                    // Because the key is the same on every iteration, either every row produces an
                    // entry, all with the same LocalIfIndex, or none does.
                    if (_ifIndex != null) {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug("collectRIP2PeerData() Adding Local IP Address: "+_localAddress+" Remote IP Address: "+_remoteAddress+" IfIndex: "+_ifIndex); }
                        _linkEntry = new LinkDataSet();
                        HashMap<String, String> _entries = new HashMap<String, String>();
                        _entries.put("LocalAddress", _localAddress);
                        _entries.put("RemoteAddress", _remoteAddress);
                        _entries.put("LocalIfIndex", _ifIndex);
                        _linkEntry.setEntries(_entries);
                        _ripEntrySet.add(_linkEntry);
                    } else {
                        if (log4j.isDebugEnabled()) {
                            log4j.debug("collectRIP2PeerData() If Index was null for Remote Address: "+_remoteAddress); }
                    }
                }
                // Attached even when the lookup failed for every row, giving an empty vector.
                _rip2LinkDataSet.setDataSet(_ripEntrySet);
            }
        }
        catch (OWSnmpException _e) {
            // Any entries built before the failure are dropped and the returned LinkDataSet has no
            // data set.
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|Rip2PeerTable", _e);
        }
        catch (OWUserException _e) {
            log4j.warn("", _e);
            RCJobUtil.LogJobStatus(pJobId,
                    RC_LINK_DISC_MSG_CAT,
                    3,
                    RC_LINK_DISC_MSG_ERROR_WHILE_COLLECTING_DATA_WITH_PARAMS,
                    pDeviceName+"|Rip2PeerTable", _e);
        }
        // Never null; callers distinguish "no peers" from "collected" by whether a data set was
        // attached.
        return _rip2LinkDataSet;
    }

}
