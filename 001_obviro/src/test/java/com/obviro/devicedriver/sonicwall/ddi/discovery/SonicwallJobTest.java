/*
 * Drives the firewall driver's discovery, resync and KPI jobs end to end through HostExample
 * against one SNMP agent that the class starts once. It then checks what lands in the inventory
 * and the job log. Tests that add a device rely on the @After cleanup, so the serial counts as
 * unique again in the next test. Two tests call the discovery rules directly: one against a port
 * with no agent, and one with an SnmpUtil whose model is fixed per case.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.devicedriver.sonicwall.mibs.SnwlSysGroup;
import com.obviro.devicedriver.sonicwall.util.SnmpUtil;
import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.SnmpAgent;

/** The Sonicwall jobs through the host example against the NSA 220 stand-in (stubs/devices/sonicwall.snmpd.conf). */
public class SonicwallJobTest {
	/**
	 * FIREWALL is the class id handed in and the prefix of every expected updated class id. SERIAL
	 * is the serial the agent reports.
	 */
	static final String FIREWALL = ".1.3.6.1.4.1.8741.1", SERIAL = "0017C5000220";
	static SnmpAgent agent;
	static int port;

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the agent bind a free port. getPort gives the bound one, which every device
		// and discovery call is pointed at.
		agent = new SnmpAgent("stubs/devices/sonicwall.snmpd.conf", 0);
		port = agent.getPort();
		// Started once per class, so objects a test stores stay for later tests unless
		// removeFirewalls deletes them.
		HostExample.startUp();
	}

	@AfterClass
	public static void stop() {
		agent.close();
	}

	/** Each test starts with no Sonicwall in the inventory. */
	@After
	public void removeFirewalls() {
		// Only equipment owned by "SONICWALL" is removed. Without this, a device resynced in one
		// test would make discovery in a later test report the serial as not unique.
		for (IOWBean b : OWBOMOptimisticClient.getStoredObjects()) {
			if (b instanceof EquipmentManager && "SONICWALL".equals(((EquipmentManager) b).getOwner())) new OWBOMOptimisticClient().deleteObject(b);
		}
	}

	@Test
	public void discoveryReadsSerialAndModelSuffix() throws Exception {
		// The casts show the order of the responses: the unique-id detection comes first, the
		// class-id override second.
		DDIResponse[] r = HostExample.discover(FIREWALL, port, 0, 0);
		DetectUniqueIdEvent detect = (DetectUniqueIdEvent) r[0].getOutParams();
		assertEquals(SERIAL, detect.getUniqueId());
		assertTrue(detect.getIsUnique());
		assertEquals(FIREWALL + "_NSA_220", ((OverrideClassIdEvent) r[1].getOutParams()).getUpdatedClassId());
	}

	@Test
	public void resyncStoresVersionsSerialAndPorts() throws Exception {
		// Each test uses its own device name, so find by "Name" picks the device of this test.
		String oid = HostExample.addDevice("SONICWALL", "fw-1", FIREWALL, null, port, 0, 0);
		assertTrue(HostExample.resync(oid).getSuccess());
		EquipmentManager fw = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "fw-1");
		assertEquals(SERIAL, fw.getSerialNumber());
		assertEquals("5.0.2.11", fw.getFirmwareVersion());
		assertEquals("SonicOS Enhanced 5.9.0.1-17o", fw.getSoftwareVersion());
		// Resync also stores the device's ports; the port named "X0" must exist afterwards.
		assertTrue(HostExample.find(RedCell.Config.Port.class, "Name", "X0") != null);
	}

	@Test
	public void kpiDefinitionsAndCollection() throws Exception {
		String oid = HostExample.addDevice("SONICWALL", "fw-2", FIREWALL, null, port, 0, 0);
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		assertTrue(names.containsAll(List.of("UpTime", "CpuUtilization", "MemoryUtilization")));
		// UpTime changes between reads, so only its type is checked. CPU and memory come as
		// one-entry maps keyed "Sonicwall", and TcpConnections as a plain Long.
		DDServiceMethodParams p = HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUtilization", "UpTime", "TcpConnections");
		Map<String, Object> data = ((KPICollectedData) p.getCommonData()).getCollectedData();
		assertEquals(Collections.singletonMap("Sonicwall", 12.0), data.get("CpuUtilization"));
		assertEquals(Collections.singletonMap("Sonicwall", 37.0), data.get("MemoryUtilization"));
		assertTrue(data.get("UpTime") instanceof Long);
		assertEquals(6L, data.get("TcpConnections"));
	}

	/** A serial that a resynced Sonicwall already holds is not unique; the job log names the device holding it. */
	@Test
	public void serialInInventoryIsNotUnique() throws Exception {
		// The resync runs first, so the serial is stored under fw-3 before discovery looks for it.
		HostExample.resync(HostExample.addDevice("SONICWALL", "fw-3", FIREWALL, null, port, 0, 0));
		DetectUniqueIdEvent detect = (DetectUniqueIdEvent) HostExample.discover(FIREWALL, port, 0, 0)[0].getOutParams();
		assertFalse(detect.getIsUnique());
		// The log line holds the code, level 3, and the serial and holder's name joined by "|".
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString().contains("SONICWALL.discovery-3 (level 3): " + SERIAL + "|fw-3"));
	}

	/** No answer: no serial (not unique) and the generic class id. */
	@Test
	public void silentDeviceIsGeneric() throws Exception {
		SNMPEquipmentCredentialsNPC silent = new SNMPEquipmentCredentialsNPC();
		silent.setDeviceID("127.0.0.1");
		// No agent is started on port + 1. A 1-second timeout keeps the unanswered request short.
		silent.setPort(port + 1);
		silent.setCommRead("public");
		silent.setTimeout(1);
		DDIFactoryParams fp = new DDIFactoryParams();
		DetectUniqueIdEvent detect = new DetectUniqueIdEvent();
		detect.setEquipmentCredentials(List.of(silent));
		OverrideClassIdEvent override = new OverrideClassIdEvent();
		override.setInClassId(FIREWALL);
		override.setEquipmentCredentials(List.of(silent));
		// Both rules are called by class name with the same empty factory params, without going
		// through discover.
		detect = (DetectUniqueIdEvent) HostExample.method(DetectUniqueId.class.getName(), fp, detect).getOutParams();
		assertFalse(detect.getIsUnique());
		assertEquals(null, detect.getUniqueId());
		assertEquals(FIREWALL + "_GENERIC", ((OverrideClassIdEvent) HostExample.method(OverrideClassId.class.getName(), fp, override).getOutParams()).getUpdatedClassId());
	}

	/** The model suffix: exact names, the "contains" families (more specific first), unknown models. */
	@Test
	public void modelSuffix() throws Exception {
		// "NSA 250M Wireless" has no space before M and ends up generic. "NSA 220 Wireless-N" must
		// get _NSA_220W rather than _NSA_220. "NSA E5500 (lab)" shows that extra text after a
		// known name still matches.
		String[][] cases = { { "SuperMassive 10200", "_E10200" }, { "NSA 220 Wireless-N", "_NSA_220W" }, { "NSA 250M Wireless", "_GENERIC" },
				{ "NSA 250 M Wireless-N", "_NSA_250M_WIRELESS" }, { "NSA 250 M", "_NSA_250M" }, { "TZ 215 Wireless-N", "_TZ215_WIRELESS" },
				{ "PRO 2040 Enhanced", "_PRO_2040" }, { "NSA E5500 (lab)", "_NSA_E5500" }, { "TZ 170", "_GENERIC" } };
		for (String[] c : cases) {
			OverrideClassId rule = new OverrideClassId();
			// The field is overwritten with a subclass whose getSnwlSysGroup returns a group
			// holding only the case's model; the constructor gets no session and empty
			// credentials.
			rule.snmpUtil = new SnmpUtil(null, new SNMPEquipmentCredentialsNPC()) {
				public SnwlSysGroup getSnwlSysGroup() {
					SnwlSysGroup g = new SnwlSysGroup();
					g.populate(SnwlSysGroup.SNWL_SYS_MODEL, c[0]);
					return g;
				}
			};
			OverrideClassIdEvent in = new OverrideClassIdEvent();
			in.setInClassId(FIREWALL);
			// c[0] as the message names the model of a failing case.
			assertEquals(c[0], FIREWALL + c[1], rule.overrideClassId(in).getUpdatedClassId());
		}
	}
}
