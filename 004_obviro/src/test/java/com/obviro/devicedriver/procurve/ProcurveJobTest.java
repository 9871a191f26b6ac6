/*
 * Runs the driver's jobs end to end through the host example, against an SNMP agent and a CLI
 * device loaded from the stubs configuration files and started once for the class. The tests cover
 * resync into inventory, the equipment-info set-up with its CLI authentication, link discovery and
 * KPI collection. Every test adds its own device through device(), which numbers the names sw-1,
 * sw-2 and so on, so tests never share inventory objects. Both servers take free ports (0 asks for
 * one) and are closed after the last test.
 */
package com.obviro.devicedriver.procurve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import RedCell.RCJobUtil;
import RedCell.Config.EquipmentManager;
import RedCell.Config.Port;

import com.obviro.devicedriver.procurve.ct.ProcurveCTAuthentication;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.equipment.DDEqInfoAPI;
import com.obviro.redcell.ddi.equipment.DDEqInfoFactoryParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.CliDevice;
import stubs.devices.SnmpAgent;

/** The Procurve jobs through the host example against the 2810-24G stand-ins (stubs/devices/procurve.*). */
public class ProcurveJobTest {
	/**
	 * Equipment OID that every added device carries.
	 */
	static final String P2810 = ".1.3.6.1.4.1.11.2.3.7.11.79";
	static SnmpAgent agent;
	static CliDevice cli;
	static int snmpPort;
	/**
	 * Counter behind the device names; it only grows, so the most recently added device is always
	 * named "sw-" followed by this value.
	 */
	static int devices;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the agent pick a free port, which getPort() reads back for the devices added
		// later.
		agent = new SnmpAgent("stubs/devices/procurve.snmpd.conf", 0);
		snmpPort = agent.getPort();
		cli = new CliDevice("stubs/devices/procurve.cli", 0);
		HostExample.startUp();
	}

	@AfterClass
	public static void stop() throws Exception {
		agent.close();
		cli.close();
	}

	static String device(boolean pCli) throws Exception {
		// Pre-increment, so the first call names the device sw-1. A CLI port of 0 adds the device
		// without CLI credentials, which the no-CLI tests rely on. The returned OID identifies the
		// device in later calls.
		return HostExample.addDevice("PROCURVE", "sw-" + ++devices, P2810, null, snmpPort, pCli ? cli.getPort() : 0, 0);
	}

	@Test
	public void resyncReadsEntityMib() throws Exception {
		assertTrue(HostExample.resync(device(true)).getSuccess());
		// Looks the switch up by the name device() just gave it, so device() must have run before
		// this line.
		EquipmentManager sw = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "sw-" + devices);
		assertEquals("CN810ZX001", sw.getSerialNumber());
		assertEquals("J9021A", sw.getModel());
		assertEquals("N.11.15", sw.getSoftwareVersion());
		// The entity row with physical index 3 must have become a port with this description.
		assertEquals("10/100/1000 port 2", ((Port) HostExample.find(Port.class, "PhysicalIndex", 3)).getDeviceDescription());
	}

	static DDISetupParams equipmentInfo(String pOid) throws Exception {
		DDEqInfoFactoryParams fp = new DDEqInfoFactoryParams();
		fp.setEquipmentOID(pOid);
		// Builds the equipment-info API for one device; the returned params carry both the success
		// flag and the built API.
		return HostExample.setUp(DDEqInfoAPI.class.getName(), fp, new DDEqInfoAPI());
	}

	/** The CLI sessions (SSH and telnet) of the device use one ProcurveCTAuthentication made from its CLI credentials. */
	@Test
	public void cliAuthClassSetUp() throws Exception {
		DDISetupParams set = equipmentInfo(device(true));
		assertTrue(set.getSuccess());
		DDEqInfoAPI api = set.getDefinitionEvent();
		ProcurveCTAuthentication auth = (ProcurveCTAuthentication) api.getTelnetAuthClass();
		// assertSame, not assertEquals: SSH and telnet must share the one instance.
		assertSame(auth, api.getSSHAuthClass());
		assertEquals(List.of("admin", "secret", "enable", cli.getPort()), List.of(auth.getUserName(), auth.getPassword(), auth.getEnablePassword(), auth.getPort()));
		// A device added without a CLI port makes the set-up fail rather than return an API
		// without authentication.
		assertFalse("no CLI credentials", equipmentInfo(device(false)).getSuccess());
	}

	/** Link discovery: the set-up names the driver's rules; ETH is the type offered; collection is not done and fails each type. */
	@Test
	public void linkDiscovery() throws Exception {
		// r[0] answers the supported-types query, and r[1] answers the collection for the two
		// requested types.
		DDIResponse[] r = HostExample.links(device(false), "ETH", "IPROUTE");
		assertEquals(List.of("ETH"), ((GetSupportedLinkTypesEvent) r[0].getOutParams()).getLinkTypes());
		assertEquals(List.of("ETH", "IPROUTE"), ((CollectLinkDataEvent) r[1].getOutParams()).getFailedLinkTypes());
		// The job log must record this level-3 entry naming IPROUTE.
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).contains("RC_LINK_DISCOVERY-17 (level 3): IPROUTE"));
	}

	static Map<String, Object> kpi(String pOid) throws Exception {
		// Collects both KPIs in one call and returns the map keyed by KPI name; each value is
		// itself a map from instance label to reading.
		return ((KPICollectedData) HostExample.kpi(pOid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUtilization").getCommonData()).getCollectedData();
	}

	/** CPU over SNMP; memory from the CLI's "show system-information" (used share of the total, whole MiB). */
	@Test
	public void kpiDefinitionsAndCollection() throws Exception {
		String oid = device(true);
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		assertTrue(names.containsAll(List.of("UpTime", "CpuUtilization", "MemoryUtilization")));
		Map<String, Object> data = kpi(oid);
		// The CPU value of 7.0 is the same with or without CLI credentials, as kpiMemoryWithoutCli
		// shows.
		assertEquals(Collections.singletonMap("CPU", 7.0), data.get("CpuUtilization"));
		assertEquals(Collections.singletonMap("Memory", 25.0), data.get("MemoryUtilization"));
	}

	/** Without CLI credentials the memory KPI is 0, the CPU is still read. */
	@Test
	public void kpiMemoryWithoutCli() throws Exception {
		Map<String, Object> data = kpi(device(false));
		assertEquals(Collections.singletonMap("CPU", 7.0), data.get("CpuUtilization"));
		// Memory falls back to 0.0 rather than going missing, so the key is present and only its
		// value shows the CLI was unavailable.
		assertEquals(Collections.singletonMap("Memory", 0.0), data.get("MemoryUtilization"));
	}
}
