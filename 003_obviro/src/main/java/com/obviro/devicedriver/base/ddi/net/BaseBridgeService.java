/*
 * Reads a device's bridge data over SNMP from the BRIDGE-MIB (dot1d) and Q-BRIDGE-MIB (dot1q)
 * groups and tables, and turns it into bridge info, forwarding entries, spanning-tree entries and
 * VLAN entries. SNMP credentials, the bridge and STP groups, and two lookup maps are loaded lazily
 * into fields and then reused by later calls. Port numbers are resolved in two steps: a dot1d port
 * number becomes an ifIndex through portNbrToIfIndexMap, and that ifIndex becomes a port oid
 * through ifIndexToPortOidMap. Rows that fail either step are logged at debug level and skipped.
 * Methods that open an SnmpClient close it in a finally block, and SnmpException is rethrown
 * through adapt().
 */
package com.obviro.devicedriver.base.ddi.net;

import RedCell.RCJobUtil;

import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.BridgeInfo;
import com.obviro.ddi.net.app.data.BridgeType;
import com.obviro.ddi.net.app.data.ForwardingStatus;
import com.obviro.ddi.net.app.data.StpEntry;
import com.obviro.ddi.net.app.data.StpPortEntry;
import com.obviro.ddi.net.app.data.StpPortState;
import com.obviro.ddi.net.app.data.StpProtocolType;
import com.obviro.ddi.net.app.data.VlanEntry;
import com.obviro.ddi.net.app.data.VlanFrameType;
import com.obviro.ddi.net.app.data.VlanInfo;
import com.obviro.ddi.net.app.data.VlanPortEntry;
import com.obviro.ddi.net.app.data.VlanStatus;
import com.obviro.ddi.net.app.impl.AbstractBridgeService;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dBaseGroup;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dBasePortTable;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dStpGroup;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dStpPortTable;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dTpFdbTable;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qBaseGroup;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qPortVlanTable;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qTpFdbTable;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qVlanCurrentTable;
import com.obviro.devicedriver.base.mibs.qbridge.Dot1qVlanStaticTable;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.util.BomUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Nothing in this class clears bridgeGroup, stpGroup or portNbrToIfIndexMap once they are set, so
 * device changes after the first read are not seen by the same instance.
 */
public class BaseBridgeService extends AbstractBridgeService {
    static Logger log = Logger.getLogger(BaseBridgeService.class);
    /**
     * Designated-port decoding that reads the two port bytes in the order they arrive.
     */
    protected static final int PEM_NORMAL = 0;
    /**
     * Designated-port decoding that swaps the two port bytes before converting them.
     */
    protected static final int PEM_REVERSE = 1;
    /**
     * Filled on first use by getSnmpCredentials, or supplied through setCredentials. The device ID
     * used in log and job-status messages is read from it.
     */
    protected SNMPEquipmentCredentialsNPC credentials = null;
    /**
     * Maps dot1dBasePort numbers to ifIndex values. It stays null until getPortNbrToIfIndexMap
     * reads dot1dBasePortTable.
     */
    protected Map<Integer, Integer> portNbrToIfIndexMap = null;
    /**
     * Maps an ifIndex to the port oid used in every returned entry. It is taken from BomUtil for
     * this device's oid, or set by setIfIndexLookupMap.
     */
    protected Map<Integer, String> ifIndexToPortOidMap = null;
    protected Dot1dStpGroup stpGroup = null;
    protected Dot1dBaseGroup bridgeGroup = null;
    /**
     * Holds warning keys already reported, so addWarning can detect whether a message is new.
     * setWarnings can seed it ahead of time.
     */
    Set<String> warnings = Sets.newHashSet();

    /**
     * Returns null both when the base group is not supported and when the device reports no bridge
     * address, so callers cannot tell these two cases apart.
     */
    @Override
    public BridgeInfo getBridgeInfo() {
        try {
            // The cached group is reused, so only the first call on an instance queries the
            // device.
            if (bridgeGroup == null) {
                getBridgeGroup();
            }
            // An empty bridge address is treated as no bridge at all. The job status is logged
            // only when a job id is present.
            if (MiscUtil.isEmpty(bridgeGroup.getBridgeAddress())) {
                if (jobid != null) {
                    RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 13,
                            credentials.getDeviceID());
                }

                log.warn(credentials.getDeviceID() + ": bridge address not provided");
                return null;
            }

            // The numeric bridge type from the MIB is mapped to the BridgeType enum before the
            // info object is built.
            BridgeType type = BridgeType.valueOf(bridgeGroup.getType());
            return new BridgeInfo(bridgeGroup.getBridgeAddress(),
                    bridgeGroup.getNumPorts(), type);
        } catch (GroupNotSupportedException gnse) {
            return null;
        } catch (SnmpException se) {
            throw se.adapt();
        }
    }

    /**
     * Merges forwarding entries from both MIBs into one map whose key joins instance id, port oid
     * and MAC address with "|".
     */
    @Override
    public List<BridgeForwardingEntry> getForwardingTable() {
        SnmpClient client = null;
        try {
            // One client serves both table reads. The port-number map, if still null, is loaded
            // over a separate client of its own.
            client = new SnmpClient(getSnmpCredentials(), jobid);
            Map<String, BridgeForwardingEntry> data = new HashMap<String, BridgeForwardingEntry>();
            List<BridgeForwardingEntry> results = collectForwardingEntriesFromBridgeMib(client);
            // BRIDGE-MIB entries are added first, so a Q-BRIDGE entry with the same key replaces
            // them when the second loop calls put.
            for (BridgeForwardingEntry entry : results) {
                String key = entry.getInstanceId() + "|" + entry.getOid() + "|"
                        + entry.getAddress();
                data.put(key, entry);
            }
            List<BridgeForwardingEntry> qBridgeEntries = collectForwardingEntriesFromQBridgeMib(client);
            for (BridgeForwardingEntry entry : qBridgeEntries) {
                String key = entry.getInstanceId() + "|" + entry.getOid() + "|"
                        + entry.getAddress();
                data.put(key, entry);
            }
            // The list follows HashMap iteration order, not the order the device returned the rows
            // in.
            return new ArrayList<BridgeForwardingEntry>(data.values());
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Returns at most one entry, describing this bridge's own spanning-tree state. It returns null
     * when key STP values are missing and an empty list when a group is not supported. An
     * IllegalArgumentException from getStpGroup is not caught here and reaches the caller.
     */
    public List<StpEntry> getStpEntries() {
        try {
            if (stpGroup == null) {
                getStpGroup();
            }
            if (bridgeGroup == null) {
                getBridgeGroup();
            }

            // Stays null when the root port cannot be resolved, and the entry is then built with a
            // null port oid.
            String portOid = null;
            // fill in port number map and ifIndex map with dot1d values to access for stp
            // processing
            getPortNbrToIfIndexMap();
            // Called for its side effect: both lookup maps must be filled before the field reads
            // below.
            getIfIndexLookupMap();
            // translate dot1d port number key values into ifIndex
            if (portNbrToIfIndexMap.containsKey(stpGroup.getRootPort())) {
                int ifIndex = portNbrToIfIndexMap.get(stpGroup.getRootPort()).intValue();
                // translate ifIndex key into an oid
                portOid = ifIndexToPortOidMap.get(ifIndex);
                if (portOid == null) {
                    if (jobid != null) {
                        RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 14, ifIndex + "|"
                                + stpGroup.getRootPort() + "|" + credentials.getDeviceID());
                    }

                    log.debug("could not resolve ifIndex " + ifIndex + " for root port "
                            + stpGroup.getRootPort() + " to an oid");
                }
            } else if (stpGroup.getRootPort() != 0) {
                if (jobid != null) {
                    RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 15, stpGroup.getRootPort()
                            + "|" + credentials.getDeviceID());
                }
                log.debug("could not resolve root port number " + stpGroup.getRootPort()
                        + " to an ifIndex");
            }

            // The designated root must hold a 2-byte priority plus an address, and a root cost of
            // -1 counts as missing. Any one of these gaps aborts with null rather than producing a
            // partial entry.
            if (stpGroup.getDesignatedRoot() == null || stpGroup.getDesignatedRoot().length < 8
                    || stpGroup.getRootCost() == -1 || bridgeGroup.getBridgeAddress() == null) {
                if (jobid != null) {
                    RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 16,
                            credentials.getDeviceID());
                }

                // not enough data to generate a stp entry;
                log.debug("incomplete STP data returned, not supported for "
                        + credentials.getDeviceID());
                return null;
            }

            // The root's address is read from offset 2, after the 2-byte priority, as in the
            // per-port loop.
            String designatedRootAddress = SnmpValueUtil.convertToMacAddress(
                    stpGroup.getDesignatedRoot(), 2);
            // The first two bytes of the designated root are converted on their own to give the
            // root bridge priority.
            byte[] pri = {stpGroup.getDesignatedRoot()[0], stpGroup.getDesignatedRoot()[1]};
            int designatedRootPriority = SnmpValueUtil.convertToInteger(pri);
            StpProtocolType protocol = StpProtocolType.valueOf(stpGroup.getProtocolSpecification());
            StpEntry result = new StpEntry(designatedRootAddress, protocol, stpGroup.getPriority(),
                    stpGroup.getRootCost(), portOid, stpGroup.getMaxAge(), 1,
                    bridgeGroup.getBridgeAddress());
            // Timers and the topology-change time are copied straight from the STP group with no
            // unit conversion.
            result.setBridgeForwardDelay(stpGroup.getBridgeForwardDelay());
            result.setBridgeHelloTime(stpGroup.getBridgeHelloTime());
            result.setBridgeMaxAge(stpGroup.getBridgeMaxAge());
            result.setDesignatedRootAddress(designatedRootAddress);
            result.setDesignatedRootPriority(designatedRootPriority);
            result.setForwardDelay(stpGroup.getForwardDelay());
            result.setHelloTime(stpGroup.getHelloTime());
            result.setHoldTime(stpGroup.getHoldTime());
            result.setLastchange(stpGroup.getTimeSinceTopologyChange());

            ArrayList<StpEntry> stpEntries = new ArrayList<StpEntry>();
            stpEntries.add(result);
            return stpEntries;
        } catch (GroupNotSupportedException gnse) {
            return new ArrayList<StpEntry>();
        } catch (SnmpException se) {
            throw se.adapt();
        }
    }

    /**
     * Loads dot1dStpGroup into stpGroup. A designated root of any length other than exactly 8
     * bytes raises IllegalArgumentException after the field has already been assigned, so the
     * field keeps the rejected group.
     */
    protected void getStpGroup() throws SnmpException {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            stpGroup = client.readGroup(new Dot1dStpGroup());
            if (stpGroup != null && stpGroup.getDesignatedRoot() != null
                    && stpGroup.getDesignatedRoot().length != 8) {
                throw new IllegalArgumentException("invalid designated root lenth "
                        + stpGroup.getDesignatedRoot().length + " should be 8");
            }
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Loads the dot1d base group into bridgeGroup. Callers check the field for null before
     * calling, which keeps it to one read per instance.
     */
    protected void getBridgeGroup() throws SnmpException {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            bridgeGroup = client.readGroup(new Dot1dBaseGroup());
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Builds one StpPortEntry per dot1dStpPortTable row that has complete designated values and a
     * port number that resolves to a port oid. All other rows are dropped.
     */
    public List<StpPortEntry> getStpPorts() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);

            List<Dot1dStpPortTable> ports = client.readTable(Dot1dStpPortTable.class);
            List<StpPortEntry> result = new ArrayList<StpPortEntry>();

            // The byte order is chosen once from the whole table before the loop, so every row's
            // designated port is decoded the same way. This call may also load bridgeGroup.
            int portEncodeMethod = this.getDesignatedPortEndocdeMethod(ports);

            // fill in port number map and ifIndex map with dot1d values to access for stp
            getPortNbrToIfIndexMap();
            getIfIndexLookupMap();

            // Resolution runs after the length checks, so rows with short values are never looked
            // up.
            for (Dot1dStpPortTable port : ports) {
                // Rows whose designated bridge or root is missing or shorter than 8 bytes, or whose
                // designated port is missing or shorter than 2, are skipped. Both values are split
                // below into a 2-byte priority and an address.
                if (!hasDesignatedBridgeAndPort(port)
                        || port.getDot1dStpPortDesignatedRoot() == null
                        || port.getDot1dStpPortDesignatedRoot().length < 8) {
                    continue;
                }
                // translate dot1d port number key values into ifIndex
                if (!this.portNbrToIfIndexMap.containsKey(port.getDot1dStpPort())) {
                    log.debug("could not resolve port number " + port.getDot1dStpPort()
                            + " to an ifIndex");
                    continue;
                }
                int ifIndex = this.portNbrToIfIndexMap.get(port.getDot1dStpPort()).intValue();
                // translate ifIndex key into an oid
                String portOid = ifIndexToPortOidMap.get(ifIndex);
                if (portOid == null) {
                    log.debug("could not resolve ifIndex " + ifIndex
                            + " to a port oid for port number " + port.getDot1dStpPort());
                    continue;
                }

                StpPortEntry entry = new StpPortEntry();
                // The designated bridge is split like the designated root: bytes 0 and 1 give the
                // priority, and the address starts at offset 2.
                String address = SnmpValueUtil.convertToMacAddress(
                        port.getDot1dStpPortDesignatedBridge(), 2);
                byte[] pri = {port.getDot1dStpPortDesignatedBridge()[0],
                        port.getDot1dStpPortDesignatedBridge()[1]};
                entry.setDesignatedBridgePriority(SnmpValueUtil.convertToInteger(pri));
                entry.setDesignatedBridgeAddress(address);
                address = SnmpValueUtil
                        .convertToMacAddress(port.getDot1dStpPortDesignatedRoot(), 2);
                // pri is reused for the root's priority bytes, and the root address is converted
                // before it.
                pri = new byte[] {port.getDot1dStpPortDesignatedRoot()[0],
                        port.getDot1dStpPortDesignatedRoot()[1]};
                entry.setDesignatedRootAddress(address);
                entry.setDesignatedRootPriority(SnmpValueUtil.convertToInteger(pri));
                // Decoded with the device-wide method, which also removes the 0x8000 offset from
                // values above it.
                entry.setDesignatedPort(convertToPortNumber(port.getDot1dStpPortDesignatedPort(),
                        portEncodeMethod));
                entry.setPort(port.getDot1dStpPort());
                entry.setDesignatedCost(port.getDot1dStpPortDesignatedCost());
                // Only an enable value of exactly 1 counts as enabled; any other value reads as
                // disabled.
                entry.setEnabled(port.getDot1dStpPortEnable() == 1 ? true : false);
                entry.setForwardTransitions(port.getDot1dStpPortForwardTransitions());
                entry.setOid(portOid);
                entry.setPathCost(port.getDot1dStpPortPathCost());
                entry.setPriority(port.getDot1dStpPortPriority());
                entry.setState(StpPortState.valueOf(port.getDot1dStpPortState()));

                result.add(entry);
            }
            return result;
        } catch (SnmpException e) {
            throw e.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Returns null when the device does not support the Q-BRIDGE base group. A GVRP status of 1
     * means enabled, and the VLAN count is narrowed to int.
     */
    public VlanInfo getVlanInfo() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            Dot1qBaseGroup vlan = client.readGroup(new Dot1qBaseGroup());
            return new VlanInfo(vlan.getMaxVlanId(), (int) vlan.getNumVlans(),
                    vlan.getGvrpStatus() == 1);
        } catch (GroupNotSupportedException gnse) {
            return null;
        } catch (SnmpException se) {
            throw se.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Builds one VlanPortEntry per Q-BRIDGE port row whose base port resolves to a port oid and
     * whose PVID is present.
     */
    public List<VlanPortEntry> getVlanPorts() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<Dot1qPortVlanTable> ports = client.readTable(Dot1qPortVlanTable.class);
            List<VlanPortEntry> result = new ArrayList<VlanPortEntry>();

            // fill in port number map and ifIndex map with dot1d values to access for vlan ports
            getPortNbrToIfIndexMap();
            getIfIndexLookupMap();

            for (Dot1qPortVlanTable port : ports) {
                // translate dot1d port number key values into ifIndex
                if (!this.portNbrToIfIndexMap.containsKey(port.getDot1dBasePort())) {
                    log.debug("could not resolve port number " + port.getDot1dBasePort()
                            + " to an ifIndex");
                    continue;
                }
                int ifIndex = this.portNbrToIfIndexMap.get(port.getDot1dBasePort()).intValue();
                // translate ifIndex key into an oid
                String portOid = ifIndexToPortOidMap.get(ifIndex);
                if (portOid == null) {
                    log.debug("could not resolve ifIndex " + ifIndex
                            + " to a port oid for port number " + port.getDot1dBasePort());
                    continue;
                }
                // A PVID of -1 marks a missing value, and the row is skipped. This check only runs
                // after the port has resolved.
                if (port.getPvid() == -1) {
                    continue;
                }

                VlanFrameType frameType = VlanFrameType.valueOf(port.getAcceptableFrameTypes());
                VlanPortEntry entry = new VlanPortEntry(portOid, port.getPvid(), frameType,
                        port.isIngressFiltering(), port.getGvrpStatus() == 1);
                result.add(entry);
            }
            return result;
        } catch (SnmpException se) {
            throw se.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Uses the static table by itself only when it has rows and the current table is empty. In
     * every other case, including both tables being empty, the current table drives the result.
     */
    public List<VlanEntry> getVlans() {
        SnmpClient client = null;
        try {
            client = new SnmpClient(getSnmpCredentials(), jobid);
            List<Dot1qVlanStaticTable> staticVlans = client.readTable(Dot1qVlanStaticTable.class);
            List<Dot1qVlanCurrentTable> currentVlans = client.readTable(Dot1qVlanCurrentTable.class);
            if (staticVlans.size() > 0 && currentVlans.size() == 0) {
                return getStaticVlans(staticVlans);
            }
            return getAllVlans(staticVlans, currentVlans);
        } catch (SnmpException se) {
            throw se.adapt();
        } finally {
            if (client != null) {
                client.close();
            }
        }
    }

    /**
     * Produces one entry per current-table row. The static table only supplies names, so a VLAN
     * found only in the static table is left out.
     */
    private List<VlanEntry> getAllVlans(List<Dot1qVlanStaticTable> staticVlans,
            List<Dot1qVlanCurrentTable> currentVlans) throws SnmpException {
        // get static details and put in map
        Map<Integer, String> vlanNameMap = new HashMap<Integer, String>();
        for (Dot1qVlanStaticTable vlan : staticVlans) {
            vlanNameMap.put(vlan.getVlanId(), vlan.getName());
        }
        List<VlanEntry> result = new ArrayList<VlanEntry>();
        for (Dot1qVlanCurrentTable vlan : currentVlans) {
            // Names are matched by VLAN id. Without a static row the name is made up from the id,
            // so VLAN 20 becomes "VLAN_20".
            String name = vlanNameMap.get(vlan.getVlanId());
            if (name == null) {
                name = "VLAN_" + vlan.getVlanId();
            }
            // Membership comes from the current egress and untagged port bitmaps, not the static
            // ones.
            Set<String> egressPorts = getPortOids(vlan.getCurrentEgressPorts());
            Set<String> untaggedPorts = getPortOids(vlan.getCurrentUntaggedPorts());
            VlanEntry entry = new VlanEntry(vlan.getVlanId(), name, egressPorts, untaggedPorts,
                    VlanStatus.valueOf(vlan.getStatus()));
            result.add(entry);
        }
        return result;
    }

    /**
     * Fallback used when no current VLAN rows exist. Every entry is marked PERMANENT because these
     * rows come only from static configuration.
     */
    private List<VlanEntry> getStaticVlans(List<Dot1qVlanStaticTable> staticVlans)
            throws SnmpException {
        List<VlanEntry> result = new ArrayList<VlanEntry>();
        for (Dot1qVlanStaticTable vlan : staticVlans) {
            Set<String> egressPorts = getPortOids(vlan.getEgressPorts());
            Set<String> untaggedPorts = getPortOids(vlan.getUntaggedPorts());
            VlanEntry entry = new VlanEntry(vlan.getVlanId(), vlan.getName(), egressPorts,
                    untaggedPorts, VlanStatus.PERMANENT);
            result.add(entry);
        }
        return result;
    }

    /**
     * Turns a port bitmap into the set of port oids. Bit index i, as numbered by
     * SnmpValueUtil.isBitSet, stands for dot1d port i + 1.
     */
    protected Set<String> getPortOids(byte[] portbits) throws SnmpException {
        if (portNbrToIfIndexMap == null) {
            getPortNbrToIfIndexMap();
        }
        if (ifIndexToPortOidMap == null) {
            getIfIndexLookupMap();
        }
        Set<String> data = new HashSet<String>();
        // Each byte covers eight ports, so a 2-byte bitmap checks indices 0 to 15, which are ports
        // 1 to 16.
        int len = portbits.length * 8;
        for (int i = 0; i < len; i++) {
            if (SnmpValueUtil.isBitSet(portbits, i)) {
                int port = i + 1;
                // Set bits whose port or ifIndex cannot be resolved are logged and left out. The
                // HashSet also drops duplicate oids.
                if (portNbrToIfIndexMap.containsKey(port)) {
                    int ifIndex = portNbrToIfIndexMap.get(port).intValue();
                    String portOid = ifIndexToPortOidMap.get(ifIndex);
                    if (portOid != null) {
                        data.add(portOid);
                    } else {
                        log.debug("could not resolve ifIndex " + ifIndex
                                + " to a port oid for port number " + port);
                    }
                } else {
                    log.debug("could not resolve port number " + port + " to an ifIndex");
                }
            }
        }
        return data;
    }

    /** True when the row holds a designated bridge of at least 8 bytes and a designated port of at least 2. */
    private static boolean hasDesignatedBridgeAndPort(Dot1dStpPortTable port) {
        return port.getDot1dStpPortDesignatedBridge() != null
                && port.getDot1dStpPortDesignatedBridge().length >= 8
                && port.getDot1dStpPortDesignatedPort() != null
                && port.getDot1dStpPortDesignatedPort().length >= 2;
    }

    /**
     * Works out how this device encodes dot1dStpPortDesignatedPort. It uses the first row where
     * the designated bridge is this bridge itself, since that row's designated port should decode
     * to the row's own port number.
     */
    protected int getDesignatedPortEndocdeMethod(List<Dot1dStpPortTable> ports)
            throws SnmpException {
        if (bridgeGroup == null) {
            getBridgeGroup();
        }

        String bridgeAddress = null;
        // A reused buffer that is filled first in received order and then swapped. Both fills are
        // decoded with PEM_NORMAL, so the swapped try is the same as PEM_REVERSE decoding.
        byte[] portNbr = new byte[2];
        for (Dot1dStpPortTable port : ports) {
            if (!hasDesignatedBridgeAndPort(port)) {
                continue;
            }
            bridgeAddress = SnmpValueUtil.convertToMacAddress(
                    port.getDot1dStpPortDesignatedBridge(), 2);

            // Only the first row that matches decides. If neither byte order gives its port
            // number, the method falls back to PEM_NORMAL without looking at later rows.
            if (bridgeAddress.equals(bridgeGroup.getBridgeAddress())) {
                portNbr[0] = port.getDot1dStpPortDesignatedPort()[0];
                portNbr[1] = port.getDot1dStpPortDesignatedPort()[1];
                // For example, a raw value of 0x8005 decodes to 5, and a row for port 5 then
                // selects PEM_NORMAL.
                if (port.getDot1dStpPort() == convertToPortNumber(portNbr, PEM_NORMAL)) {
                    return PEM_NORMAL;
                }

                portNbr[0] = port.getDot1dStpPortDesignatedPort()[1];
                portNbr[1] = port.getDot1dStpPortDesignatedPort()[0];
                if (port.getDot1dStpPort() == convertToPortNumber(portNbr, PEM_NORMAL)) {
                    return PEM_REVERSE;
                }
                log.warn(credentials.getDeviceID()
                        + ": none of the decoding algorithms seem to work, assuming PEM_NORMAL");
                return PEM_NORMAL;
            }
        }
        // The job-status entry is written only the first time this device's key enters warnings.
        // The log warning below is written on every call.
        if (jobid != null && addWarning("stp " + credentials.getDeviceID()))
            RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT", 3, 22, "");
        log.warn(credentials.getDeviceID()
                + ": did not find an STP Port were dot1dBaseBridgeAddress = dot1dStpPortDesignatedBridge");

        return PEM_NORMAL;
    }

    /**
     * Returns true only when msg was not already in the set, which lets callers report a condition
     * once per set of warnings.
     */
    protected boolean addWarning(String msg) {
        if (log.isDebugEnabled()) {
            log.debug(msg);
        }
        return warnings != null && warnings.add(msg);
    }

    /**
     * Decodes a designated-port value. PEM_REVERSE reads only the first two bytes, swapped, and
     * needs at least two; an unknown method throws IllegalArgumentException.
     */
    protected int convertToPortNumber(byte[] value, int method) {
        int result = 0;
        if (method == PEM_NORMAL) {
            result = SnmpValueUtil.convertToInteger(value);
        } else if (method == PEM_REVERSE) {
            result = SnmpValueUtil.convertToInteger(new byte[] {value[1], value[0]});
        } else {
            throw new IllegalArgumentException("invalid method; " + method);
        }

        // Values strictly above 0x8000 lose that offset, so 0x8003 (32771) becomes 3. Exactly
        // 0x8000 and smaller values pass unchanged.
        if (result > 0x8000) {
            result = result - 0x8000;
        }
        return result;
    }

    /**
     * Reads dot1dTpFdbTable through Dot1dTpFdbTableFilter and keeps only rows whose port resolves
     * to a port oid.
     */
    private List<BridgeForwardingEntry> collectForwardingEntriesFromBridgeMib(SnmpClient client)
            throws SnmpException {
        List<BridgeForwardingEntry> results = new ArrayList<BridgeForwardingEntry>();
        List<Dot1dTpFdbTable> fwEntries = client.readTable(Dot1dTpFdbTable.class,
                new Dot1dTpFdbTableFilter());

        // fill in port number map and ifIndex map with dot1d values to access for forwarding table
        getPortNbrToIfIndexMap();
        getIfIndexLookupMap();

        for (Dot1dTpFdbTable fwEntry : fwEntries) {
            // translate dot1d port number key values into ifIndex
            if (!this.portNbrToIfIndexMap.containsKey(fwEntry.getPort())) {
                log.debug("could not resolve port number " + fwEntry.getPort() + " to an ifIndex");
                continue;
            }
            int ifIndex = this.portNbrToIfIndexMap.get(fwEntry.getPort()).intValue();
            // translate ifIndex key into an oid
            String portOid = ifIndexToPortOidMap.get(ifIndex);
            if (portOid == null) {
                log.debug("could not resolve ifIndex " + ifIndex + " to a port oid for port number "
                        + fwEntry.getPort());
                continue;
            }
            // The numeric status from the row is mapped to ForwardingStatus before the entry is
            // built.
            ForwardingStatus status = ForwardingStatus.valueOf(fwEntry.getStatus());
            results.add(new BridgeForwardingEntry(portOid, fwEntry.getAddress(), status, 1));
        }
        return results;
    }

    /**
     * Same resolution as the BRIDGE-MIB variant, but the entry's last argument is the row's FDB id
     * narrowed to int instead of a constant.
     */
    private List<BridgeForwardingEntry> collectForwardingEntriesFromQBridgeMib(SnmpClient client)
            throws SnmpException {
        List<BridgeForwardingEntry> results = new ArrayList<BridgeForwardingEntry>();
        List<Dot1qTpFdbTable> fwEntries = client.readTable(Dot1qTpFdbTable.class,
                new Dot1qTpFdbTableFilter());

        // fill in port number map and ifIndex map with dot1d values to access for forwarding table
        getPortNbrToIfIndexMap();
        getIfIndexLookupMap();
        for (Dot1qTpFdbTable fwEntry : fwEntries) {
            // translate dot1d port number key values into ifIndex
            if (!this.portNbrToIfIndexMap.containsKey(fwEntry.getTpFdbPort())) {
                log.debug("could not resolve port number " + fwEntry.getTpFdbPort()
                        + " to an ifIndex");
                continue;
            }
            int ifIndex = this.portNbrToIfIndexMap.get(fwEntry.getTpFdbPort()).intValue();
            // translate ifIndex key into an oid
            String portOid = ifIndexToPortOidMap.get(ifIndex);
            if (portOid == null) {
                log.debug("could not resolve ifIndex " + ifIndex
                        + " to a port oid for port number " + fwEntry.getTpFdbPort());
                continue;
            }
            ForwardingStatus status = ForwardingStatus.valueOf(fwEntry.getTpFdbStatus());
            results.add(new BridgeForwardingEntry(portOid, fwEntry.getTpFdbAddress(), status,
                    (int) fwEntry.getFdbId()));
        }
        return results;
    }

    /**
     * Loads the map at most once per instance over its own client. The field is assigned only
     * after the table read succeeds, so a failed read leaves it null and the next call tries
     * again.
     */
    protected Map<Integer, Integer> getPortNbrToIfIndexMap() throws SnmpException {
        if (portNbrToIfIndexMap == null) {
            SnmpClient client = null;
            try {
                client = new SnmpClient(getSnmpCredentials(), jobid);
                List<Dot1dBasePortTable> ports = client.readTable(Dot1dBasePortTable.class);
                portNbrToIfIndexMap = new HashMap<Integer, Integer>();
                for (Dot1dBasePortTable port : ports) {
                    // If two rows share a port number, the later row's ifIndex wins.
                    portNbrToIfIndexMap.put(port.getDot1dBasePort(), port.getDot1dBasePortIfIndex());
                }
            } finally {
                if (client != null) {
                    client.close();
                }
            }
        }
        return portNbrToIfIndexMap;
    }

    /**
     * Supplying credentials here skips the lookup in getSnmpCredentials, and the same object also
     * supplies the device ID for messages.
     */
    protected void setCredentials(SNMPEquipmentCredentialsNPC credentials) {
        this.credentials = credentials;
    }

    /**
     * Fetches credentials for this device's oid on first use and caches them. An
     * AuthenticationException is wrapped in SnmpException, so the SnmpException handlers that call
     * adapt() also cover authentication failures.
     */
    protected SNMPEquipmentCredentialsNPC getSnmpCredentials() throws SnmpException {
        if (credentials == null) {
            try {
                IAuthenticationUtil57 authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory
                        .createAuthenticationInterface();
                credentials = (SNMPEquipmentCredentialsNPC) authUtil.getEquipmentCredentials(oid, 0,
                        true);
            } catch (AuthenticationException e) {
                throw new SnmpException(e);
            }
        }
        return credentials;
    }

    /**
     * Filled from BomUtil for this device's oid on first use. It is fetched again only while the
     * field is still null.
     */
    protected Map<Integer, String> getIfIndexLookupMap() {
        if (ifIndexToPortOidMap == null) {
            ifIndexToPortOidMap = BomUtil.getIfIndexToOidMap(oid);
        }
        return ifIndexToPortOidMap;
    }

    /**
     * Lets a caller provide the ifIndex-to-oid map, so getIfIndexLookupMap will not call BomUtil
     * while the field is non-null.
     */
    protected void setIfIndexLookupMap(Map<Integer, String> ifIndexToPortOidMap) {
        this.ifIndexToPortOidMap = ifIndexToPortOidMap;
    }

    /**
     * Adds to the existing set instead of replacing it, and ignores null. Messages seeded here
     * make addWarning return false, which suppresses their job-status entries.
     */
    public void setWarnings(Set<String> deviceWarnings) {
        if (deviceWarnings != null) {
            warnings.addAll(deviceWarnings);
        }
    }

    /**
     * Returns the field itself rather than a copy, so a caller shares the same set that addWarning
     * updates.
     */
    public Set<String> getWarnings() {
        return warnings;
    }

}
