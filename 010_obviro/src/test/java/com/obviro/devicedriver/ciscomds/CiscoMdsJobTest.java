/*
 * Runs the Cisco MDS driver's jobs through HostExample against one SNMP agent and one CLI device,
 * both started for the whole class. Each test adds a fresh device with device(), which points at
 * both, then checks what a resync, link discovery, zoning or trap host service stored or sent.
 * Because the CLI device is shared, tests clear its received list before the commands they check.
 * One test instead uses a port with no listener, to see a push fail.
 */
package com.obviro.devicedriver.ciscomds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import RedCell.Config.Port;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.FibreChannelData;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHost;
import com.obviro.redcell.devicedriver.ciscomds.configuration.SnmpTrapHosts;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** 010 Cisco MDS: resync (DataSync), FBCH link discovery, zoning pull and push (ZoneAdminImpl), SNMP trap hosts, the About box. */
public class CiscoMdsJobTest {
	/**
	 * Object ID passed to addDevice for every device the class creates.
	 */
	private static final String MDS = ".1.3.6.1.4.1.9.12.3.1.3.1001";
	private static SnmpAgent snmp;
	private static CliDevice cli;
	private static int snmpPort;

	@BeforeClass
	public static void devices() throws Exception {
		HostExample.startUp();
		snmp = new SnmpAgent("stubs/devices/ciscomds.snmpd.conf", 0);
		snmpPort = snmp.getPort();
		cli = new CliDevice("stubs/devices/ciscomds.cli", 0);
	}

	@AfterClass
	public static void close() throws Exception {
		snmp.close();
		cli.close();
	}

	/**
	 * Counts devices so each one gets a distinct name; the pre-increment makes the first one
	 * mds-1.
	 */
	private static int devices;

	private static String device() throws Exception {
		return HostExample.addDevice("CISCOMDS", "mds-" + ++devices, MDS, null, snmpPort, cli.getPort(), 0);
	}

	private static List<String> ports(String pDevice) {
		List<String> names = new ArrayList<String>();
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			// Keeps the Port objects whose EntityName is the device OID, each as "Name
			// UniqueAddress", in the order getStoredObjects returns them.
			if (b instanceof Port && pDevice.equals(b.readProperty("EntityName"))) names.add(b.readProperty("Name") + " " + b.readProperty("UniqueAddress"));
		}
		return names;
	}

	@Test
	public void resyncNamesTheSwitchAndStoresItsFcPortsWithTheirWwns() throws Exception {
		String oid = device();
		assertTrue(HostExample.resync(oid).getSuccess());
		IComponent56 sw = (IComponent56) InvDataMgr.find(oid);
		assertEquals("Cisco9120-127.0.0.1", sw.getName());
		assertEquals("vsan10", sw.readProperty("CISCOMDS.MDS.Vsans"));
		assertEquals("20:0a:00:05:30:00:aa:00", sw.readProperty("CISCOMDS.MDS.FabricName"));
		assertEquals(List.of("Port - 1 20:01:00:05:30:00:aa:01", "Port - 2 20:02:00:05:30:00:aa:01"), ports(oid));
	}

	@Test
	public void fbchLinkConnectsTheLocalPortToTheLoggedInHba() throws Exception {
		String oid = device();
		HostExample.resync(oid);
		// The second response of the link discovery carries the collected event.
		CollectLinkDataEvent event = (CollectLinkDataEvent) HostExample.links(oid, "FBCH")[1].getOutParams();
		FibreChannelData link = (FibreChannelData) event.getDataSets().get("FBCHData").getDataSet().get(0);
		assertEquals("21:00:00:e0:8b:00:00:01", link.getRemotePortWWN());
		assertEquals("Port - 1", ((IComponent56) InvDataMgr.find(link.getLocalPortOid())).getName());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void zoningPullsTheFabricAndPushesAZoneAddedToTheActiveZoneSet() throws Exception {
		String oid = device();
		String service = "com.obviro.devicedriver.ciscomds.configuration.ZoneAdminImpl";
		// Zoning data comes as nested maps: fabric by WWN, then VSAN by id and name, then its
		// zones, zone sets and active set.
		Map<String, Object> vsan = (Map<String, Object>) ((Map<String, Object>) HostExample.zoning(oid, service).get("fabric 20:0a:00:05:30:00:aa:00")).get("10 vsan10");
		assertEquals(Map.of("z1", List.of("21:00:00:e0:8b:00:00:01"), "z2", List.of("2")), vsan.get("zones"));
		assertEquals(Map.of("zs1", List.of("z1")), vsan.get("zoneSets"));
		assertEquals("zs1", vsan.get("active"));
		// received is shared by all tests, so it is emptied to see only this push's commands.
		cli.received.clear();
		// Pushes zone z2 into zone set zs1 on VSAN 10.
		assertEquals(true, HostExample.zoning(oid, service, "10", "zs1", "z2").get("pushed"));
		cli.awaitIdle();
		assertEquals(List.of("config t", "zoneset activate name zs1 vsan 10", "exit"), cli.received); // the telnet session is closed
		vsan = (Map<String, Object>) ((Map<String, Object>) HostExample.zoning(oid, service).get("fabric 20:0a:00:05:30:00:aa:00")).get("10 vsan10");
		// A second pull shows z2 added to zs1, so the push reached the device's configuration.
		assertEquals(Map.of("zs1", List.of("z1", "z2")), vsan.get("zoneSets"));
	}

	/** A push whose CLI login cannot connect reports failure (the pusher's event got no response). */
	@Test
	public void zoningPushWithoutTheCliReportsFailure() throws Exception {
		int closed;
		// Binding port 0 gets a free port, and closing the socket leaves nothing listening there,
		// so the CLI login is refused.
		try (java.net.ServerSocket s = new java.net.ServerSocket(0)) {
			closed = s.getLocalPort();
		}
		String oid = HostExample.addDevice("CISCOMDS", "mds-" + ++devices, MDS, null, snmpPort, closed, 0);
		assertEquals(false, HostExample.zoning(oid, "com.obviro.devicedriver.ciscomds.configuration.ZoneAdminImpl", "10", "zs1", "z2").get("pushed"));
	}

	@Test
	public void trapHostsAreReadAndTheFormsChangesAreConfigured() throws Exception {
		String oid = device();
		DDServiceMethodParams p = HostExample.service(oid, "DDI_CONFIG", "SNMP_TRAP_HOSTS", null, "read");
		List<String> hosts = new ArrayList<String>();
		for (Object h : ((SnmpTrapHosts) p.getVendorData()).getTrapHosts()) {
			SnmpTrapHost t = (SnmpTrapHost) h;
			hosts.add(t.getHostAddress() + ":" + t.getUdpPort() + " " + t.getNotificationVersion() + " " + t.getNotificationType() + " " + t.getCommunity());
		}
		assertEquals(List.of("10.0.0.5:162 v2c trap public", "10.0.0.6:2162 v3 inform admin"), hosts);
		// Emptied so containsAll looks only at the commands sent while executing the changed form.
		cli.received.clear();
		assertTrue(HostExample.service(oid, "DDI_CONFIG", "SNMP_TRAP_HOSTS", null, "@owareapps/ciscomds/forms/SnmpTrapHostsChanged.xml", "execute").getSuccess());
		// containsAll ignores order and extra commands; the three lines remove one host, update
		// one and add one.
		assertTrue(cli.received.containsAll(List.of("no snmp-server host 10.0.0.5 traps version 2c public udp-port 162",
				"snmp-server host 10.0.0.6 informs version 3 priv admin udp-port 2162", "snmp-server host 10.0.0.9 traps version 2c public udp-port 162")));
	}

	/** The driver's CompProps names the About box rule; the box lists the models its profile registered. */
	@Test
	public void compPropsAboutBox() throws Exception {
		assertTrue(HostExample.aboutBox("CISCOMDS", "com.obviro.CISCOMDSCompProps").contains("Cisco MDS 9120"));
	}
}
