/*
 * Each test adds a device wired to the class rule's SNMP agent and CLI device, asks HostExample
 * for a DDI service of it, and checks the answers against data the stub devices serve. Devices
 * pile up in the inventory across tests, so each test takes its own oid from devices.device. The
 * bridge tests share one lazily created, resynced device and its port oid lo; both are filled on
 * the first call to bridge(), so any test that uses lo must call bridge() first.
 */
package com.obviro.devicedriver.base.ddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import RedCell.RCJobUtil;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.ddi.DeviceDriverFactory;
import com.obviro.ddi.about.IDriverAboutService;
import com.obviro.ddi.adaptivecli.AbstractDeviceAcliService;
import com.obviro.ddi.adaptivecli.AcliResult;
import com.obviro.ddi.adaptivecli.ScriptData;
import com.obviro.ddi.adaptivecli.ScriptTypes;
import com.obviro.ddi.common.FileData;
import com.obviro.ddi.common.FileTransferData;
import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.ddi.common.TransferProtocol;
import com.obviro.ddi.configure.IDriverConfigFileService;
import com.obviro.ddi.deploy.IDeviceDeployService;
import com.obviro.ddi.deploy.IDriverFirmwareService;
import com.obviro.ddi.deploy.model.ImageType;
import com.obviro.ddi.net.app.IBridgeService;
import com.obviro.ddi.net.app.ICdpService;
import com.obviro.ddi.net.app.IIpService;
import com.obviro.ddi.net.app.ILldpService;
import com.obviro.ddi.net.app.data.BgpPeerState;
import com.obviro.ddi.net.app.data.BridgeForwardingEntry;
import com.obviro.ddi.net.app.data.RouteProtocol;
import com.obviro.ddi.net.app.data.StpPortEntry;
import com.obviro.ddi.net.app.data.StpPortState;
import com.obviro.ddi.net.app.data.StpProtocolType;
import com.obviro.ddi.net.app.data.VlanEntry;
import com.obviro.ddi.net.app.impl.AbstractBgpService;
import com.obviro.ddi.preconfig.IDriverEnableSnmpService;
import com.obviro.devicedriver.base.TestDevices;
import com.obviro.devicedriver.base.ddi.net.CiscoBridgeService;
import com.obviro.redcell.inventory.equipment.EquipmentMgr;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** The DDI services of the base, as the host gets them for a test-driver device. */
public class DdiServicesJobTest {
	/**
	 * A class rule starts the devices once for all tests and closes them after the last one; JUnit
	 * applies it only to a public static field.
	 */
	@ClassRule
	public static TestDevices devices = new TestDevices();
	/**
	 * A second model OID; no device of this type is added, it is only passed as the device type
	 * whose credential types are asked for.
	 */
	private static final String TS200 = ".1.3.6.1.4.1.8072.3.2.11";
	/** A bridge device resynced (ports and their ifIndex lookup in the BOM) and its port of ifIndex 1 (port1). */
	private static String bridge, lo;

	private static <T> T ddi(Class<T> pInterface, String pOid) throws Exception {
		return HostExample.ddi(HostExample.OWNER, pInterface, pOid);
	}

	@Test
	public void credentialTypesFollowTheProfilesFiltersAndEachKindIsTested() throws Exception {
		String oid = devices.device(null);
		IDeviceCredentials dc = ddi(IDeviceCredentials.class, oid);
		assertEquals(Arrays.asList("SNMPv1", "SNMPv2c"), dc.getRequiredCredentialTypes(TestDevices.TS100).get("SNMP"));
		assertEquals(Arrays.asList("SNMPv1", "SNMPv2c", "SNMPv3"), dc.getSupportedCredentialTypes(TS200).get("SNMP"));
		assertFalse(dc.getRequiredCredentialTypes(TS200).containsKey("HTTP"));
		assertEquals(Arrays.asList("HTTP"), dc.getSupportedCredentialTypes(TS200).get("HTTP"));
		IAuthenticationUtil57 auth = (IAuthenticationUtil57) Factory.getInstance(IAuthenticationUtil57.class);
		// Credential index 0 is tested as it comes, while index 1 is cast to CLI credentials, so
		// the device's second credential set must be the CLI one.
		dc.testCredentials(TestDevices.TS100, auth.getEquipmentCredentials(oid, 0));
		CLIEquipmentCredentialsNPC cli = (CLIEquipmentCredentialsNPC) auth.getEquipmentCredentials(oid, 1);
		dc.testCredentials(TestDevices.TS100, cli);
		// Changing the password on the returned object makes the CLI device refuse the login;
		// testCredentials must report this as InvalidCredentialsException, and any other exception
		// fails the test by propagating.
		cli.setPassword("wrong");
		try {
			dc.testCredentials(TestDevices.TS100, cli);
			fail("a wrong CLI password passed");
		} catch (InvalidCredentialsException e) {
			// the device refused the login
		}
	}

	@Test
	public void aboutListsTheProfilesModelsVersionsAndJavaInterfaces() throws Exception {
		IDriverAboutService about = ddi(IDriverAboutService.class, devices.device(null));
		assertEquals("Test Vendor", about.getVendorName());
		assertEquals("TS-200", about.getSupportedModels().get(1).getName());
		assertEquals(Arrays.asList("1.0"), about.getSupportedOsVersions().get(0).getVersions());
		assertTrue(about.getSupportedInterfaces().contains("Config File Backup"));
	}

	@Test
	public void acliScriptRunsOnTheProfilesActiveConfigTransaction() throws Exception {
		ScriptData script = new ScriptData();
		script.setType(ScriptTypes.CONFIGURE);
		script.setCommands(Arrays.asList("snmp-server community public ro", "show sflow"));
		AcliResult r = ddi(AbstractDeviceAcliService.class, devices.device(null)).execute(script);
		assertTrue(r.isSuccess());
		// The copy running-config output comes before the script's own commands and their replies
		// in the returned lines.
		assertEquals(Arrays.asList("copy running-config startup-config", "Building configuration...", "[OK]", "snmp-server community public ro",
				"show sflow", "sFlow collector 127.0.0.1, polling interval 20"), r.getLines());
		script.setCommands(Arrays.asList("show bogus"));
		r = ddi(AbstractDeviceAcliService.class, devices.device(null)).execute(script);
		assertFalse(r.isSuccess());
		// A device added with 0 as its CLI port gives a failed result whose lines are null rather
		// than an empty list.
		String noCli = HostExample.addDevice(HostExample.OWNER, "no-cli", TestDevices.TS100, null, devices.snmpPort, 0, 0);
		r = ddi(AbstractDeviceAcliService.class, noCli).execute(script);
		assertFalse(r.isSuccess());
		assertNull(r.getLines());
	}

	@Test
	public void backupRestoreAndDeployRunTheProfilesTftpTransactions() throws Exception {
		String oid = devices.device(null);
		FileTransferData data = HostExample.transfer(TransferProtocol.TFTP, new FileData("ts100.cfg", 0));
		IDriverConfigFileService config = ddi(IDriverConfigFileService.class, oid);
		// Only TFTP is offered, and the FTP backup at the end of this test fails for the same
		// reason.
		assertEquals(EnumSet.of(TransferProtocol.TFTP), config.getSupportedTransferProtocols(oid, null));
		assertTrue(config.backup(oid, data, null, null).isSuccess());
		assertEquals("tftp-1", config.backup(oid, data, null, null).getServerName());
		assertTrue(config.restore(oid, data, null, null).isSuccess());
		assertTrue(ddi(IDeviceDeployService.class, oid).deploy(data, null).isSuccess());
		// Replacing entry 0 in the shared data makes every later call use missing.cfg; a restore
		// of a file the server lacks must fail.
		data.getFileNames().set(0, new FileData("missing.cfg", 0));
		assertFalse(config.restore(oid, data, null, null).isSuccess());
		data.setProtocol(TransferProtocol.FTP);
		assertFalse(config.backup(oid, data, null, null).isSuccess());
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains("DDBASE_CLI-2 (level 5): Backup"));
	}

	@Test
	public void firmwareImageTypesAndTargetsFollowTheProfile() throws Exception {
		String ts100 = devices.device(null);
		IDriverFirmwareService fw = ddi(IDriverFirmwareService.class, ts100);
		assertEquals(".bin", fw.getSupportedFirmwareExtentions());
		// Image types come back in profile order: index 0 is SYSTEM and matches ts100, index 1
		// matches none of the given targets, and a type the profile lacks matches nothing instead
		// of throwing.
		assertEquals("SYSTEM", fw.getImageTypes().get(0).getId());
		assertEquals(Arrays.asList(ts100), fw.getSupportedTargetsForType(fw.getImageTypes().get(0), Arrays.asList(ts100)));
		assertEquals(0, fw.getSupportedTargetsForType(fw.getImageTypes().get(1), Arrays.asList(ts100)).size());
		assertEquals(0, fw.getSupportedTargetsForType(new ImageType("NONE", "none"), Arrays.asList(ts100)).size());
	}

	/** The device's CLI credentials (no enable user name) answer user and password; the set-up transaction's commands
	 * follow, enable's password answered, and the login ends at the enable prompt. */
	@Test
	public void directAccessLoginAnswersTheLoginPromptsAndRunsTheSetup() throws Exception {
		// The transcript alternates prompts and answers: the user name is sent, the password is
		// sent without echo, terminal length 0 and enable run at the switch> prompt, and the
		// session stops at switch#.
		assertEquals("Username: admin\r\nPassword: \r\nswitch>terminal length 0\r\nswitch>enable\r\nPassword: \r\nswitch#",
				HostExample.directAccess(HostExample.OWNER, devices.device(null)));
	}

	@Test
	public void enableSnmpRunsTheProfilesTransactionsWithTheDevicesCommunities() throws Exception {
		IDriverEnableSnmpService s = ddi(IDriverEnableSnmpService.class, devices.device(null));
		s.init(devices.device(null));
		assertEquals("snmp-server community public ro\nsnmp-server community private rw\n", s.enableSnmp());
		assertEquals("snmp-server host 127.0.0.1 traps public udp-port 162\n", s.enableSnmpTraps());
		assertEquals("no snmp-server host 127.0.0.1\n", s.disableSnmpTraps());
		// Each disabling command is the matching enabling one with no in front and the ro/rw and
		// trap arguments dropped; every line, the last one included, ends in a newline.
		assertEquals("no snmp-server community public\nno snmp-server community private\n", s.disableSnmp());
	}

	@Test
	public void netServicesReadTheDevicesTables() throws Exception {
		String oid = devices.device(null);
		assertEquals(65001, ddi(AbstractBgpService.class, oid).getBgpInfo().getLocalAs());
		assertEquals(2, ddi(AbstractBgpService.class, oid).getBgpPeers(null).size());
		assertEquals("10.0.0.1", ddi(AbstractBgpService.class, oid).getBgpPeers(EnumSet.of(BgpPeerState.ESTABLISHED)).get(0).getRemoteAddr());
		assertEquals("02:00:00:00:00:01", ddi(IBridgeService.class, oid).getBridgeInfo().getAddress());
		assertEquals("test-switch", ddi(ICdpService.class, oid).getCdpInfo().getDeviceId());
		assertTrue(ddi(IIpService.class, oid).getIpAddresses().size() > 0);
		assertEquals("02:00:00:00:00:01", ddi(ILldpService.class, oid).getLldpInfo().getChassisId());
	}

	private static String bridge() throws Exception {
		// Built on first use and cached in static fields, so the resync runs once for all bridge
		// tests, whatever order they run in.
		if (bridge == null) {
			bridge = devices.device("BRIDGE");
			// resync runs before resyncPostProcess, and both run before findEquipmentOid resolves
			// ifIndex 1 of the bridge to the port oid lo that every port assertion compares
			// against.
			HostExample.resync(bridge);
			HostExample.resyncPostProcess(bridge);
			lo = new EquipmentMgr().findEquipmentOid(new OWBOMOptimisticClient(), bridge, 1);
		}
		return bridge;
	}

	private static List<String> learned(List<BridgeForwardingEntry> pTable) {
		// Keeps only the entries on lo and renders each as address@instance, sorted so the table's
		// order does not matter; an entry for 02:00:00:00:00:10 in instance 1 becomes
		// 02:00:00:00:00:10@1.
		return pTable.stream().filter(e -> e.getOid().equals(lo)).map(e -> e.getAddress() + "@" + e.getInstanceId()).sorted()
				.collect(Collectors.toList());
	}

	@Test
	public void bridgeServiceTablesNameTheResyncedPorts() throws Exception {
		IBridgeService s = ddi(IBridgeService.class, bridge());
		assertEquals(Arrays.asList("02:00:00:00:00:10@1", "02:00:00:00:00:30@10"), learned(s.getForwardingTable()));
		assertEquals(lo, s.getStpEntries().get(0).getRootPortOid());
		List<StpPortEntry> stp = s.getStpPorts();
		assertEquals(StpPortState.FORWARDING, stp.get(0).getState());
		assertEquals(5, stp.get(0).getDesignatedPort());
		assertTrue(stp.stream().noneMatch(p -> p.getPort() == 3));
		assertEquals(4094, s.getVlanInfo().getMaxVlanId());
		assertEquals(lo, s.getVlanPorts().get(0).getOid());
		// lo is the single VLAN port and the only untagged member of the first VLAN, and the
		// second VLAN is named VLAN_10.
		assertEquals(1, s.getVlanPorts().size());
		List<VlanEntry> vlans = s.getVlans();
		assertEquals(Set.of(lo), vlans.get(0).getUntaggedPorts());
		assertEquals("VLAN_10", vlans.get(1).getName());
	}

	@Test
	public void ciscoBridgeServiceReadsEachEthernetVlansTablesWithItsCommunity() throws Exception {
		// Registers CiscoBridgeService as the IBridgeService implementation under the key
		// CISCO_BRIDGE, then asks HostExample for that key instead of OWNER, against the same
		// resynced bridge.
		DeviceDriverFactory.register(IBridgeService.class.getName(), "CISCO_BRIDGE", CiscoBridgeService.class.getName());
		IBridgeService s = HostExample.ddi("CISCO_BRIDGE", IBridgeService.class, bridge());
		List<VlanEntry> vlans = s.getVlans();
		// This implementation reads the tables per VLAN: the VLANs come back as default then
		// users, with lo untagged in the first and not an egress port of the second.
		assertEquals(Arrays.asList("default", "users"), vlans.stream().map(VlanEntry::getName).collect(Collectors.toList()));
		assertTrue(vlans.get(0).getUntaggedPorts().contains(lo));
		assertFalse(vlans.get(1).getEgressPorts().contains(lo));
		// The same MAC is learned on lo in instances 1 and 10, where the base service learned two
		// different MACs.
		assertEquals(Arrays.asList("02:00:00:00:00:10@1", "02:00:00:00:00:10@10"), learned(s.getForwardingTable()));
		assertEquals(StpProtocolType.PVSTP_PLUS, s.getStpEntries().get(1).getProtocol());
		assertEquals(10, s.getStpEntries().get(1).getInstanceId());
		// STP entry 1 is instance 10 running PVSTP_PLUS, lo has two STP port entries, and its VLAN
		// port has PVID 1.
		assertEquals(2, s.getStpPorts().stream().filter(p -> p.getOid().equals(lo)).count());
		assertEquals(1, s.getVlanPorts().stream().filter(p -> p.getOid().equals(lo)).findFirst().get().getPvid());
	}

	@Test
	public void cdpIpAndLldpTablesNameTheResyncedPorts() throws Exception {
		String oid = bridge();
		assertEquals(Arrays.asList("port1"), ddi(ICdpService.class, oid).getCdpPorts(true).stream().map(p -> p.getName()).collect(Collectors.toList()));
		assertEquals(lo, ddi(ICdpService.class, oid).getCdpNeighbors().get(0).getOid());
		IIpService ip = ddi(IIpService.class, oid);
		assertEquals(lo, ip.getIPv6Addresses().get(0).getOid());
		assertEquals(64, ip.getIPv6Addresses().get(0).getPrefixLength());
		assertEquals(Arrays.asList("10.1.0.0/255.255.0.0 via 127.0.0.2 on " + lo), ip.getIpRoutes(null, EnumSet.of(RouteProtocol.BGP)).stream()
				.map(r -> r.getDest() + "/" + r.getMask() + " via " + r.getNexthop() + " on " + r.getOid()).collect(Collectors.toList()));
		assertTrue(ip.getIpNetToMediaEntries().stream().anyMatch(e -> e.getOid().equals(lo) && e.getNetAddress().equals("127.0.0.2")));
		ILldpService lldp = ddi(ILldpService.class, oid);
		assertEquals(lo, lldp.getLldpLocalPorts().get(0).getOid());
		assertEquals(lo, lldp.getLldpNeighbors().get(0).getOid());
		assertEquals(1, lldp.getLldpLocalPortConfig(false).size());
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains("DD_DATA_COLLECT-40 (level 3): 127.0.0.1 - 2"));
	}
}
