/*
 * Reads bridge data over SNMP and turns it into forwarding, VLAN-port, VLAN and spanning-tree
 * entries keyed by port OID. The VLAN list from getVlans drives the per-VLAN reads. Forwarding,
 * STP and bridge-port tables are read once per VLAN on one client whose read and read-write
 * communities are rewritten to community@vlanId before each read. A port number resolves to an
 * ifIndex through portNbrToIfIndexMap, and an ifIndex resolves to a port OID through
 * ifIndexToPortOidMap; entries that fail either step are dropped and logged. Access ports, trunk
 * ports, VLANs and the port map are loaded lazily and cached in fields, so later calls reuse the
 * first reads.
 */
package com.obviro.devicedriver.base.ddi.net;

import RedCell.RCJobUtil;

import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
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
import com.obviro.devicedriver.base.mibs.bridge.Dot1dBaseGroup;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dBasePortTable;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dStpGroup;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dStpPortTable;
import com.obviro.devicedriver.base.mibs.bridge.Dot1dTpFdbTable;
import com.obviro.devicedriver.base.mibs.ciscostpextensions.StpxSpanningTreeObjectsGroup;
import com.obviro.devicedriver.base.snmpapi.GroupNotSupportedException;
import com.obviro.devicedriver.base.snmpapi.SnmpClient;
import com.obviro.devicedriver.base.snmpapi.SnmpException;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.devicedriver.cisco.mibs.ciscovlanmembership.VmMembershipTable;
import com.obviro.devicedriver.cisco.mibs.ciscovtp.VlanTrunkPortTable;
import com.obviro.devicedriver.cisco.mibs.ciscovtp.VtpVlanTable;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CiscoBridgeService extends BaseBridgeService {

	/**
	 * Trunk rows from VlanTrunkPortTable, cached by getTrunkPorts; null means not yet read. Once
	 * loaded, the list excludes any ifIndex also present in accessPorts, provided accessPorts was
	 * read first.
	 */
	List<VlanTrunkPortTable> trunkPorts = null;
	/**
	 * Access-port rows (ifIndex plus membership VLAN) cached by getAccessPorts; null means not yet
	 * read.
	 */
	List<VmMembershipTable> accessPorts = null;
	/**
	 * VLAN list built once by getVlans and returned on every later call; it seeds each per-VLAN
	 * loop in this class.
	 */
	List<VlanEntry> vlanEntries = null;

	/*
	 * The MAC table is read per vlan using community string indexing
	 * (community@vlan).
	 */
	@Override
	public List<BridgeForwardingEntry> getForwardingTable() {

		// getVlans is cached after its first call, so this call reuses the earlier read; each VLAN
		// in the list yields one forwarding-table read.
		List<VlanEntry> vlans = getVlans();

		List<BridgeForwardingEntry> results = new ArrayList<BridgeForwardingEntry>();
		SnmpClient client = null;
		try {
			// One client serves every VLAN; modifyClientForVlan swaps its credentials in place
			// rather than creating a new client per VLAN.
			client = new SnmpClient(this.getSnmpCredentials(), this.jobid);

			for (VlanEntry vlan : vlans) {
				modifyClientForVlan(vlan.getVlanId(), client);

				List<Dot1dTpFdbTable> fwEntries = client.readTable(
						Dot1dTpFdbTable.class, new Dot1dTpFdbTableFilter());

				int ifIndex;
				// These fill portNbrToIfIndexMap and ifIndexToPortOidMap, which are used below;
				// getPortNbrToIfIndexMap reads only on its first call, so later iterations reuse
				// its map.
				getPortNbrToIfIndexMap();
				getIfIndexLookupMap();

				for (Dot1dTpFdbTable fwEntry : fwEntries) {
					// Port numbers that no VLAN's base port table mapped are skipped. The job
					// status is logged only when addWarning returns true for the key built from
					// the device ID and port.
					if (portNbrToIfIndexMap.containsKey(fwEntry.getPort())) {
						ifIndex = portNbrToIfIndexMap.get(fwEntry.getPort());
					} else {
						if (this.jobid != null && addWarning("forwarding port "
								+ this.credentials.getDeviceID()
								+ fwEntry.getPort())) {
							RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
									3, 28,
									fwEntry.getPort() + "|"
											+ credentials.getDeviceID());
						}
						log.debug("could not resolve port number "
								+ fwEntry.getPort() + " to an ifIndex");
						continue;
					}

					// A port number can map to an ifIndex that has no port OID; such an entry is
					// dropped in the else branch below.
					String portOid = ifIndexToPortOidMap.get(ifIndex);
					if (portOid != null) {
						ForwardingStatus status = ForwardingStatus
								.valueOf(fwEntry.getStatus());
						// Entries with an empty MAC address are not added; each one is logged
						// without addWarning gating.
						if (!MiscUtil.isEmpty(fwEntry.getAddress())) {
							results.add(new BridgeForwardingEntry(portOid,
									fwEntry.getAddress(), status,
									vlan.getVlanId()));
						} else {
							if (this.jobid != null) {
								RCJobUtil
										.LogJobStatus(
												jobid,
												"DD_DATA_COLLECT",
												3,
												26,
												credentials
														.getDeviceID()
														+ "|"
														+ ifIndex);
							}
							log.debug("address not provided from "
									+ credentials.getDeviceID()
									+ " on ifIndex " + ifIndex);
						}
					} else {
						if (this.jobid != null
								&& addWarning("forwarding table ifIndex "
										+ this.credentials.getDeviceID()
										+ fwEntry.getPort())) {
							RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
									3, 27,
									ifIndex + "|"
											+ credentials.getDeviceID() + "|"
											+ fwEntry.getPort());
						}

						log.debug("could not resolve ifIndex " + ifIndex
								+ " to a port oid for port number "
								+ fwEntry.getPort());
					}
				}
			}
			client.close();

		} catch (SnmpException e) {
			// SnmpException is not passed through; the caller receives whatever e.adapt() returns.
			throw e.adapt();
		} finally {
			if (client != null) {
				client.close();
			}
		}
		return results;
	}

	@Override
	public VlanInfo getVlanInfo() {
		// Built from constants alone; no device read happens here.
		return new VlanInfo(-1, -1, false);
	}

	@Override
	public List<VlanPortEntry> getVlanPorts() {
		try {

			// The ifIndex-to-OID map is loaded only when none is cached yet.
			if (this.ifIndexToPortOidMap == null) {
				getIfIndexLookupMap();
			}

			// Order matters: getTrunkPorts removes trunk rows that share an ifIndex with access
			// rows only when accessPorts is already loaded.
			getAccessPorts();
			getTrunkPorts();

			List<VlanPortEntry> ports = new ArrayList<VlanPortEntry>();
			String portOid;

			List<Integer> notFound = null;

			// Each access port yields one entry with its membership VLAN as the port VLAN.
			// Unmatched ifIndexes are gathered so that one job message covers them all.
			for (VmMembershipTable port : accessPorts) {
				portOid = this.ifIndexToPortOidMap.get(port.getIfIndex());
				if (portOid != null) {
					ports.add(new VlanPortEntry(portOid, port.getVmVlan(),
							VlanFrameType.ADMIT_ALL, true, false));
				} else {
					if (notFound == null) {
						notFound = new ArrayList<Integer>();
					}
					notFound.add(port.getIfIndex());

					log.warn(credentials.getDeviceID()
							+ ": could not find port for ifIndex "
							+ port.getIfIndex());
				}
			}

			// At most one job message per list, and only when addWarning returns true for the
			// "access" plus device-ID key.
			if (notFound != null && this.jobid != null
					&& this.addWarning("access " + this.credentials.getDeviceID())) {
					String msgDetail = getDetails(notFound, "ifIndex");
					RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
						3, 36,
						"Access|IfIndex|"
							+ credentials.getDeviceID(),
						msgDetail);						
			}
			
			// Reset so that trunk failures are reported separately from access failures.
			notFound = null;
			for (VlanTrunkPortTable port : trunkPorts) {

				portOid = this.ifIndexToPortOidMap.get(port
						.getLanTrunkPortIfIndex());
				if (portOid != null) {
					// Trunk ports are reported with their native VLAN as the port VLAN.
					ports.add(new VlanPortEntry(portOid, port
							.getLanTrunkPortNativeVlan(),
							VlanFrameType.ADMIT_ALL, true, false));
				} else {
					if (notFound == null) {
						notFound = new ArrayList<Integer>();
					}
					notFound.add(port.getLanTrunkPortIfIndex());


					log.warn(credentials.getDeviceID()
							+ ": could not find port for ifIndex "
							+ port.getLanTrunkPortIfIndex());
				}
			}
			
			if (notFound != null && this.jobid != null
					&& this.addWarning("trunk " + this.credentials.getDeviceID())) {
					String msgDetail = getDetails(notFound, "ifIndex");
					RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
						3, 36,
						"Trunk|IfIndex|"
							+ credentials.getDeviceID(),
						msgDetail);						
			}
			
			
			return ports;
		} catch (SnmpException e) {
			throw e.adapt();
		}
	}
	
	/**
	 * Joins ids with commas under a header naming the lookup type. A line break follows the
	 * entries at positions 0, 10, 20 and so on, so ids [4, 7, 9] give "Could not resolve following
	 * by ifIndex:\n4\n,7,9". An empty list gives only the header line.
	 */
	private String getDetails(List<Integer> ids, String type){
		StringBuilder msg = new StringBuilder();
		msg.append("Could not resolve following by ").append(type).append(":\n");
		for(int i=0;i<ids.size();i++){
			if(i>0){
				msg.append(',');
			}
			msg.append(ids.get(i));
			if(i%10==0){
				msg.append('\n');
			}
		}
		return msg.toString();
	}

	@Override
	public List<VlanEntry> getVlans() {

		SnmpClient client = null;
		List<VtpVlanTable> vlans;
		try {
			// VLANs are read only on the first call. The list is then kept in vlanEntries, so VLAN
			// changes on the device are not seen by this instance afterwards.
			if (this.vlanEntries == null) {

				client = new SnmpClient(this.getSnmpCredentials(), this.jobid);
				// Only rows passing EthernetVlanFilter become VlanEntry objects.
				vlans = client.readTable(VtpVlanTable.class,
						new EthernetVlanFilter());
				client.close();

				// The egress and untagged sets are computed from these cached tables, so both must
				// be loaded before the loop. Access ports are loaded first so the trunk overlap
				// removal applies.
				getAccessPorts();
				getTrunkPorts();

				List<VlanEntry> result = new ArrayList<VlanEntry>();
				for (VtpVlanTable vlan : vlans) {

					Set<String> egressPorts = getEgressPorts(vlan);
					Set<String> untaggedPorts = getUntaggedPorts(vlan);
					// Every VLAN is recorded as PERMANENT, with its table index as the VLAN ID.
					VlanEntry entry = new VlanEntry(vlan.getVtpVlanIndex(),
							vlan.getVtpVlanName(), egressPorts, untaggedPorts,
							VlanStatus.PERMANENT);
					result.add(entry);
				}
				this.vlanEntries = result;
			}
			return this.vlanEntries;
		} catch (SnmpException e) {
			throw e.adapt();
		} finally {
			if (client != null) {
				client.close();
			}
		}

	}

	/**
	 * Collects port OIDs that carry the VLAN. These are access ports whose membership VLAN equals
	 * it, plus trunk ports whose native VLAN equals it or whose enabled-VLAN bitmap has its bit
	 * set. accessPorts and trunkPorts must already be loaded, which getVlans ensures before
	 * calling.
	 */
	private Set<String> getEgressPorts(VtpVlanTable vlan) {
		if (this.ifIndexToPortOidMap == null) {
			getIfIndexLookupMap();
		}

		Set<String> oids = new HashSet<String>();

		List<Integer> notFound = null;
		String portOid;
		for (VmMembershipTable port : accessPorts) {
			if (port.getVmVlan() == vlan.getVtpVlanIndex()) {
				portOid = this.ifIndexToPortOidMap.get(port.getIfIndex());
				if (portOid != null) {
					oids.add(portOid);
				} else {

					if (notFound == null) {
						notFound = new ArrayList<Integer>();
					}
					notFound.add(port.getIfIndex());

					log.warn(credentials.getDeviceID()
							+ ": could not find port for ifIndex "
							+ port.getIfIndex());
				}
			}
		}
		
		// Same job-message gating as in getVlanPorts, under the same "access" key.
		if(this.jobid != null && notFound != null && this.addWarning("access " + this.credentials.getDeviceID())){
		
			String msgDetail = getDetails(notFound, "ifIndex");
			RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
				3, 36,
				"Access|IfIndex|"
					+ credentials.getDeviceID(),
				msgDetail);
		}
		
		notFound = null;
		// A trunk port with no OID is logged and skipped before any VLAN test.
		for (VlanTrunkPortTable port : trunkPorts) {
			portOid = this.ifIndexToPortOidMap.get(port.getLanTrunkPortIfIndex());
			if(portOid != null) {
				// Enabled VLANs are split over four bitmaps of 1024 bits each. The VLAN index
				// picks the bitmap, and the bit tested is the index minus that bitmap's base. For
				// VLAN 1500, the index falls in 1024..2047, so bit 476 of the 2k bitmap is tested.
				// An index outside 0..4095 can match only through the native VLAN.
				if (port.getLanTrunkPortNativeVlan() == vlan.getVtpVlanIndex()) {

					oids.add(portOid);
				} else if (vlan.getVtpVlanIndex() >= 0
						&& vlan.getVtpVlanIndex() <= 1023) {

					if (SnmpValueUtil.isBitSet(
							port.getLanTrunkPortVlansEnabled(),
							vlan.getVtpVlanIndex()))
						oids.add(portOid);
				} else if (vlan.getVtpVlanIndex() >= 1024
						&& vlan.getVtpVlanIndex() <= 2047) {

					if (SnmpValueUtil.isBitSet(
							port.getLanTrunkPortVlansEnabled2k(),
							vlan.getVtpVlanIndex() - 1024))
						oids.add(portOid);
				} else if (vlan.getVtpVlanIndex() >= 2048
						&& vlan.getVtpVlanIndex() <= 3071) {

					if (SnmpValueUtil.isBitSet(
							port.getLanTrunkPortVlansEnabled3k(),
							vlan.getVtpVlanIndex() - 2048))
						oids.add(portOid);
				} else if (vlan.getVtpVlanIndex() >= 3072
						&& vlan.getVtpVlanIndex() <= 4095) {

					if (SnmpValueUtil.isBitSet(
							port.getLanTrunkPortVlansEnabled4k(),
							vlan.getVtpVlanIndex() - 3072))
						oids.add(portOid);
				}
			} else {
				if (notFound == null) {
					notFound = new ArrayList<Integer>();
				}
				notFound.add(port.getLanTrunkPortIfIndex());

				log.warn(credentials.getDeviceID()
						+ ": could not find port for ifIndex "
						+ port.getLanTrunkPortIfIndex());
			}
		}
		
		
		if(notFound != null && this.jobid != null && this.addWarning("trunk " + this.credentials.getDeviceID())){
		
			String msgDetail = getDetails(notFound, "ifIndex");
			RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
				3, 36,
				"Trunk|IfIndex|"
					+ credentials.getDeviceID(),
				msgDetail);
		}

		return oids;
	}

	/**
	 * Takes every access port in the VLAN plus the trunk ports whose native VLAN is the VLAN.
	 * Unlike getEgressPorts, the enabled-VLAN bitmaps are not consulted. The same cached tables
	 * must be loaded first.
	 */
	private Set<String> getUntaggedPorts(VtpVlanTable vlan) {

		if (this.ifIndexToPortOidMap == null) {
			getIfIndexLookupMap();
		}
		Set<String> oids = new HashSet<String>();

		List<Integer> notFound = null;
		String portOid;

		for (VmMembershipTable port : accessPorts) {
			if (port.getVmVlan() == vlan.getVtpVlanIndex()) {
				portOid = this.ifIndexToPortOidMap.get(port.getIfIndex());
				if (portOid != null) {
					oids.add(portOid);
				} else {

					if (notFound == null) {
						notFound = new ArrayList<Integer>();
					}
					notFound.add(port.getIfIndex());

					log.warn(credentials.getDeviceID()
							+ ": could not find port for ifIndex "
							+ port.getIfIndex());
				}

			}
		}
		
		if(notFound != null && this.jobid != null && this.addWarning("access " + this.credentials.getDeviceID())){
		
			String msgDetail = getDetails(notFound, "ifIndex");
			RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
				3, 36,
				"Access|IfIndex|"
					+ credentials.getDeviceID(),
				msgDetail);
		}


		notFound = null;
		for (VlanTrunkPortTable port : trunkPorts) {
			portOid = this.ifIndexToPortOidMap.get(port
					.getLanTrunkPortIfIndex());
			if (portOid != null) {
				if (port.getLanTrunkPortNativeVlan() == vlan.getVtpVlanIndex()) {
					oids.add(portOid);
				}
			} else {
				if (notFound == null) {
					notFound = new ArrayList<Integer>();
				}
				notFound.add(port.getLanTrunkPortIfIndex());

				log.warn(credentials.getDeviceID()
						+ ": could not find port for ifIndex "
						+ port.getLanTrunkPortIfIndex());
			}

			
		}
		if(notFound != null && this.jobid != null && this.addWarning("trunk " + this.credentials.getDeviceID())){
		
			String msgDetail = getDetails(notFound, "ifIndex");
			RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
				3, 36,
				"Trunk|IfIndex|"
					+ credentials.getDeviceID(),
				msgDetail);
			warnings.add("trunk " + this.credentials.getDeviceID());
		}

		
		return oids;
	}

	/**
	 * Reads VlanTrunkPortTable once and caches it. If accessPorts is loaded and non-empty, trunk
	 * rows whose ifIndex also appears among access ports are removed, so such a port is counted
	 * only as an access port. If accessPorts is still null, nothing is removed and the unfiltered
	 * list stays cached.
	 */
	private List<VlanTrunkPortTable> getTrunkPorts() throws SnmpException {
		if (this.trunkPorts != null) {
			return this.trunkPorts;
		}

		SnmpClient client = null;
		try {
			client = new SnmpClient(this.getSnmpCredentials(), this.jobid);
			// The field is set before filtering, so removeAll below edits the cached list itself.
			trunkPorts = client.readTable(VlanTrunkPortTable.class);

			if (accessPorts != null && !accessPorts.isEmpty()
					&& trunkPorts != null && !trunkPorts.isEmpty()) {
				// drop trunk ports whose ifIndex is also reported as an
				// access port
				List<Integer> accessPortIfIndexes = new ArrayList<Integer>();
				for (VmMembershipTable accessPort : accessPorts) {
					accessPortIfIndexes.add(accessPort.getIfIndex());
				}
				if (!accessPortIfIndexes.isEmpty()) {
					List<VlanTrunkPortTable> toRemove = new ArrayList<VlanTrunkPortTable>();
					for (VlanTrunkPortTable trunkPort : trunkPorts) {
						if (accessPortIfIndexes.contains(trunkPort
								.getLanTrunkPortIfIndex())) {
							toRemove.add(trunkPort);
						}
					}
					if (!toRemove.isEmpty()) {
						trunkPorts.removeAll(toRemove);
					}
				}

			}
		} finally {
			if (client != null) {
				client.close();
			}
		}

		return this.trunkPorts;
	}

	/**
	 * Reads the membership table once and caches it. If the read throws, the field stays null and
	 * the next call reads again.
	 */
	private List<VmMembershipTable> getAccessPorts() throws SnmpException {
		if (this.accessPorts != null) {
			return this.accessPorts;
		}

		SnmpClient client = null;
		try {

			client = new SnmpClient(this.getSnmpCredentials(), this.jobid);
			accessPorts = client.readTable(VmMembershipTable.class);
		} finally {
			if (client != null) {
				client.close();
			}

		}
		return this.accessPorts;
	}

	/**
	 * Builds one StpEntry per VLAN from the base and STP groups read with that VLAN's community. A
	 * VLAN whose groups are not supported is skipped. Incomplete STP data in any VLAN makes the
	 * whole method return null, dropping entries already built.
	 */
	@Override
	public List<StpEntry> getStpEntries() {
		SnmpClient client = null;
		try {
			Dot1dBaseGroup vlanBridgeGroup;
			Dot1dStpGroup vlanStpGroup;
			StpxSpanningTreeObjectsGroup stpx;

			// getVlans and the two map loads run before this method's client is opened, so their
			// reads use their own clients.
			List<VlanEntry> vlans = getVlans();

			getPortNbrToIfIndexMap();
			getIfIndexLookupMap();

			String portOid = null;
			ArrayList<StpEntry> results = new ArrayList<StpEntry>();

			StpEntry result;
			String designatedRootAddress;
			byte[] pri;
			int designatedRootPriority;
			StpProtocolType protocol;

			List<Integer> notFound = null;		
			
			client = new SnmpClient(this.getSnmpCredentials(), this.jobid);
			for (VlanEntry vlan : vlans) {
				try {
					// Cleared per VLAN so that a root port OID resolved for an earlier VLAN is not
					// carried into this one.
					portOid = null;
					modifyClientForVlan(vlan.getVlanId(), client);

					vlanBridgeGroup = client.readGroup(new Dot1dBaseGroup());
					vlanStpGroup = client.readGroup(new Dot1dStpGroup());

					// If any of these three reads throws GroupNotSupportedException, control goes
					// to the catch below and this VLAN is skipped entirely.
					stpx = client.readGroup(new StpxSpanningTreeObjectsGroup());

					// A root port number of 0 means this bridge is the root, so portOid stays
					// null. Other unresolved port numbers are collected for one message after the
					// loop.
					if (this.portNbrToIfIndexMap
							.containsKey(vlanStpGroup.getRootPort())) {
						int ifIndex = this.portNbrToIfIndexMap.get(vlanStpGroup.getRootPort());
						portOid = this.ifIndexToPortOidMap.get(ifIndex);
						if (portOid == null) {

							if (this.jobid != null) {
								RCJobUtil.LogJobStatus(jobid,
										"DD_DATA_COLLECT", 3, 32,
										ifIndex + "|"
												+ vlanStpGroup.getRootPort()
												+ "|"
												+ credentials.getDeviceID());
							}
							log.debug("could not resolve ifIndex "
									+ ifIndex + " for root port " + vlanStpGroup.getRootPort()
									+ " to an oid");
						}
					} else if (vlanStpGroup.getRootPort() != 0) {

						if (notFound == null) {
							notFound = new ArrayList<Integer>();
						}
						notFound.add(vlanStpGroup.getRootPort());
						log.debug("could not resolve root port number "
								+ vlanStpGroup.getRootPort() + " to an ifIndex");
					} else {
						// no root port id == root of tree, keep stp link with
						// no matching port data
						log.debug("STP group entry without a root port entry thrown out.");
					}

					if (vlanStpGroup != null
							&& vlanStpGroup.getDesignatedRoot() != null) {
						// The designated root is a bridge identifier: the first two bytes hold the
						// priority and the MAC address starts at offset 2.
						designatedRootAddress = SnmpValueUtil
								.convertToMacAddress(
										vlanStpGroup.getDesignatedRoot(), 2);
						pri = new byte[] { vlanStpGroup.getDesignatedRoot()[0],
								vlanStpGroup.getDesignatedRoot()[1] };
						designatedRootPriority = SnmpValueUtil
								.convertToInteger(pri);
						// The protocol from the standard STP group is the default. A spanning-tree
						// type of 1 to 5 from the extension group overrides it; any other value
						// keeps the default.
						protocol = StpProtocolType.valueOf(vlanStpGroup
								.getProtocolSpecification());
						if(stpx != null){
							switch (stpx.getSpanningTreeType()) {
								case 1:
									protocol = StpProtocolType.PVSTP_PLUS;
									break;
								case 2:
									protocol = StpProtocolType.MISTP;
									break;
								case 3:
									protocol = StpProtocolType.MISTP_PVST_PLUS;
									break;
								case 4:
									protocol = StpProtocolType.MST;
									break;
								case 5:
									protocol = StpProtocolType.RAPID_PVST_PLUS;
									break;
								default:
									break;
							}
						}

						// A root cost of -1 or a missing bridge address aborts the whole call with
						// null.
						if (vlanStpGroup.getDesignatedRoot() == null
								|| vlanStpGroup.getRootCost() == -1
								|| vlanBridgeGroup.getBridgeAddress() == null) {

							if (this.jobid != null) {
								RCJobUtil.LogJobStatus(jobid,
										"DD_DATA_COLLECT", 3, 33,
										credentials.getDeviceID());
							}
							log
									.debug("incomplete STP data returned, not supported for "
											+ credentials.getDeviceID());
							return null;
						}

						// portOid may still be null here when the root port is 0 or did not
						// resolve.
						result = new StpEntry(designatedRootAddress, protocol,
								vlanStpGroup.getPriority(), vlanStpGroup
										.getRootCost(), portOid, vlanStpGroup
										.getMaxAge(), vlan.getVlanId(),
								vlanBridgeGroup.getBridgeAddress());

						result.setBridgeForwardDelay(vlanStpGroup
								.getBridgeForwardDelay());
						result.setBridgeHelloTime(vlanStpGroup
								.getBridgeHelloTime());
						result.setBridgeMaxAge(vlanStpGroup.getBridgeMaxAge());
						result.setDesignatedRootAddress(designatedRootAddress);
						result
								.setDesignatedRootPriority(designatedRootPriority);
						result.setForwardDelay(vlanStpGroup.getForwardDelay());
						result.setHelloTime(vlanStpGroup.getHelloTime());
						result.setHoldTime(vlanStpGroup.getHoldTime());
						result.setLastchange(vlanStpGroup
								.getTimeSinceTopologyChange());

						results.add(result);
					} else {
						if (this.jobid != null) {
							RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
									3, 33, credentials.getDeviceID());
						}
						log
								.debug("incomplete STP data returned, not supported for "
										+ credentials.getDeviceID());
						return null;
					}
				} catch (GroupNotSupportedException e) {
					continue; // groups not supported for this vlan, skip it
				}
			}
			
			// Root port numbers from all VLANs are reported together in one message, gated by
			// addWarning.
			if (notFound != null && this.jobid != null && this.addWarning("stp root " + this.credentials.getDeviceID())) {
				String msgDetail = getDetails(notFound, "STP root port");
				RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
						3, 43,
						"STP root port|IfIndex|"
							+ credentials.getDeviceID(),
						msgDetail);
			}
			
			return results;
		} catch (SnmpException e) {
			throw e.adapt();
		} finally {
			if (client != null) {
				client.close();
			}
		}
	}

	/**
	 * Builds one StpPortEntry per row of each VLAN's STP port table whose port number resolves to
	 * an ifIndex and then to a port OID. The same port can appear once per VLAN, told apart by
	 * instanceId, which is set to the VLAN ID. Rows that fail either lookup are logged
	 * individually, without addWarning gating.
	 */
	@Override
	public List<StpPortEntry> getStpPorts() {

		// community is indexed by vlan to read the stp port table

		List<VlanEntry> vlans = getVlans();
		List<StpPortEntry> results = new ArrayList<StpPortEntry>();

		SnmpClient client = null;

		try {

			client = new SnmpClient(this.getSnmpCredentials(), this.jobid);

			for (VlanEntry vlan : vlans) {
				modifyClientForVlan(vlan.getVlanId(), client);

				List<Dot1dStpPortTable> ports = client
						.readTable(Dot1dStpPortTable.class);

				// The designated-port encoding is chosen per VLAN from that VLAN's whole table
				// before any row is converted, then applied to every row.
				int portEncodeMethod = getDesignatedPortEndocdeMethod(ports);

				getPortNbrToIfIndexMap();
				getIfIndexLookupMap();

				for (Dot1dStpPortTable port : ports) {

					if (this.portNbrToIfIndexMap.containsKey(port.getDot1dStpPort())) {
						int ifIndex = this.portNbrToIfIndexMap.get(port.getDot1dStpPort());
						String portOid = this.ifIndexToPortOidMap.get(ifIndex);
						if (portOid != null) {
							StpPortEntry entry = new StpPortEntry();
							// Designated bridge and designated root both use the bridge-identifier
							// layout: priority in the first two bytes, MAC from offset 2.
							String address = SnmpValueUtil.convertToMacAddress(
									port.getDot1dStpPortDesignatedBridge(), 2);
							byte[] pri = new byte[] {
									port.getDot1dStpPortDesignatedBridge()[0],
									port.getDot1dStpPortDesignatedBridge()[1] };
							entry.setDesignatedBridgePriority(SnmpValueUtil
									.convertToInteger(pri));
							entry.setDesignatedBridgeAddress(address);

							address = SnmpValueUtil.convertToMacAddress(port
									.getDot1dStpPortDesignatedRoot(), 2);
							pri = new byte[] {
									port.getDot1dStpPortDesignatedRoot()[0],
									port.getDot1dStpPortDesignatedRoot()[1] };
							entry.setDesignatedRootAddress(address);
							entry.setDesignatedRootPriority(SnmpValueUtil
									.convertToInteger(pri));
							entry.setDesignatedPort(convertToPortNumber(port
									.getDot1dStpPortDesignatedPort(),
									portEncodeMethod));

							entry.setPort(port.getDot1dStpPort());

							entry.setDesignatedCost(port
									.getDot1dStpPortDesignatedCost());
							// In BRIDGE-MIB, dot1dStpPortEnable uses 1 for enabled; any other
							// value gives false.
							entry.setEnabled(port.getDot1dStpPortEnable() == 1);
							entry.setForwardTransitions(port
									.getDot1dStpPortForwardTransitions());
							entry.setOid(portOid);
							entry.setPathCost(port.getDot1dStpPortPathCost());
							entry.setPriority(port.getDot1dStpPortPriority());
							entry.setState(StpPortState.valueOf(port
									.getDot1dStpPortState()));
							entry.setInstanceId(vlan.getVlanId());
							results.add(entry);
						} else {
							if (this.jobid != null) {
								RCJobUtil.LogJobStatus(jobid,
										"DD_DATA_COLLECT", 3, 34,
										ifIndex + "|"
												+ port.getDot1dStpPort() + "|"
												+ credentials.getDeviceID());
							}
							log.debug("could not resolve ifIndex "
									+ ifIndex
									+ " to a port oid for port number "
									+ port.getDot1dStpPort());
						}
					} else {
						if (jobid != null) {
							RCJobUtil.LogJobStatus(jobid, "DD_DATA_COLLECT",
									3, 35, port.getDot1dStpPort() + "|"
											+ credentials.getDeviceID());
						}
						log.debug("could not resolve port number "
								+ port.getDot1dStpPort() + " to an ifIndex");
					}
				}
			}
			
		} catch (SnmpException e) {
			throw e.adapt();
		} finally {
			if (client != null) {
				client.close();
			}
		}

		return results;
	}

	private SnmpClient getClientForVlan(int vlanid) {
		SnmpClient client;
		try {
			SNMPEquipmentCredentialsNPC vlanCreds = (SNMPEquipmentCredentialsNPC) MiscUtil
					.cloneNPC(this.getSnmpCredentials());
			vlanCreds.setCommRead(vlanCreds.getCommRead() + "@" + vlanid);
			vlanCreds.setCommReadWrite(vlanCreds.getCommReadWrite() + "@" + vlanid);
			client = new SnmpClient(vlanCreds, this.jobid);

			return client;

		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Clones the credentials from getSnmpCredentials on each call rather than editing the client's
	 * current ones. As long as that getter returns the unsuffixed credentials, suffixes do not
	 * stack: switching from VLAN 5 to VLAN 10 with read community "ro" gives "ro@10", not
	 * "ro@5@10". Both read and read-write communities change, and any failure becomes a
	 * RuntimeException.
	 */
	private void modifyClientForVlan(int vlanid, SnmpClient client) {
		try {
			SNMPEquipmentCredentialsNPC vlanCreds = (SNMPEquipmentCredentialsNPC) MiscUtil
					.cloneNPC(this.getSnmpCredentials());
			vlanCreds.setCommRead(vlanCreds.getCommRead() + "@" + vlanid);
			vlanCreds.setCommReadWrite(vlanCreds.getCommReadWrite() + "@" + vlanid);
			client.updateCredentials(vlanCreds);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Builds the bridge-port-number to ifIndex map once, as the union of every VLAN's base port
	 * table read with that VLAN's community. When two VLANs report the same port number, the later
	 * VLAN's ifIndex overwrites the earlier one. getVlans runs first and does not use this map, so
	 * the two methods do not call each other in a loop.
	 */
	@Override
	protected Map<Integer, Integer> getPortNbrToIfIndexMap() throws SnmpException {


		if (this.portNbrToIfIndexMap == null) {
			
			SnmpClient client = null;
			try {
				List<VlanEntry> vlans = getVlans();

				this.portNbrToIfIndexMap = new HashMap<Integer, Integer>();

				client = new SnmpClient(this.getSnmpCredentials(), this.jobid);

				for (VlanEntry vlan : vlans) {

					modifyClientForVlan(vlan.getVlanId(), client);

					List<Dot1dBasePortTable> ports = client
							.readTable(Dot1dBasePortTable.class);

					for (Dot1dBasePortTable port : ports) {
						this.portNbrToIfIndexMap.put(port.getDot1dBasePort(),
								port.getDot1dBasePortIfIndex());
					}
				}
				client.close();
			} finally {
				if (client != null) {
					client.close();
				}
			}
		}
	
		return this.portNbrToIfIndexMap;
	}
}
