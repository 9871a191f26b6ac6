/*
 * Exercises the driver through HostExample: discovery, resync and KPI jobs, credential checks
 * through IDeviceCredentials, and the OverrideClassId rule called directly. The class rule starts
 * its listeners once for the whole class. Tests that need a device therefore add their own under a
 * distinct name rather than sharing inventory objects.
 */
package com.obviro.devicedriver.aerohive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import RedCell.Config.EquipmentManager;
import RedCell.RCJobUtil;

import com.obviro.ddi.common.IDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.aerohive.discovery.OverrideClassId;
import com.obviro.redcell.ddi.common.DDIResponse;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;
import stubs.devices.SnmpAgent;

/** 012 Aerohive: discovery (unique id, class id by model), resync, credential test and KPIs against the HiveAP stand-ins. */
public class AerohiveJobTest {
	@ClassRule
	public static AerohiveDevices devices = new AerohiveDevices();

	@Test
	public void discoveryTakesTheAddressAsUniqueIdAndTheModelFromSysDescr() throws Exception {
		// Only the generic class id and the SNMP port are given. The responses are read by
		// position: index 0 is the unique-id event and index 1 is the class-id override.
		DDIResponse[] r = HostExample.discover("1.3.6.1.4.1.26928.1", devices.snmpPort, 0, 0);
		DetectUniqueIdEvent id = (DetectUniqueIdEvent) r[0].getOutParams();
		assertTrue(id.getIsUnique());
		assertEquals("127.0.0.1", id.getUniqueId());
		// The expected id is the same string as AerohiveDevices.MODEL, the class id the other
		// tests give their devices.
		assertEquals("1.3.6.1.4.1.26928.1_AP230", ((OverrideClassIdEvent) r[1].getOutParams()).getUpdatedClassId());
	}

	/** Models are tried in the rule's order (AP121 before AP330), the first named in sysDescr wins; none gives the generic model. */
	@Test
	public void classIdByModel() {
		OverrideClassIdEvent in = new OverrideClassIdEvent();
		in.setInClassId("1.3.6.1.4.1.26928.1");
		OverrideClassId rule = new OverrideClassId();
		assertEquals("1.3.6.1.4.1.26928.1_AP1130", rule.overrideClassId(in, "HiveAP AP1130").getUpdatedClassId());
		assertEquals("1.3.6.1.4.1.26928.1_AP121", rule.overrideClassId(in, "AP330 AP121").getUpdatedClassId());
		assertEquals("1.3.6.1.4.1.26928.1_GENERIC", rule.overrideClassId(in, "BR100").getUpdatedClassId());
		// A null sysDescr gives the same generic result as one that names no known model, rather
		// than throwing.
		assertEquals("1.3.6.1.4.1.26928.1_GENERIC", rule.overrideClassId(in, null).getUpdatedClassId());
	}

	@Test
	public void resyncStoresSerialAndVersions() throws Exception {
		// The device has SNMP access only, so every property checked below comes from the shared
		// agent.
		assertTrue(HostExample.resync(devices.device("ap-resync", true, false)).getSuccess());
		EquipmentManager ap = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "ap-resync");
		assertEquals("23020110090001", ap.readProperty("SerialNumber"));
		assertEquals("01", ap.readProperty("HardwareVersion"));
		assertEquals("HiveOS 6.5r3 release build-178", ap.readProperty("FirmwareVersion"));
		assertEquals("HiveOS 6.5r3 release build-178", ap.readProperty("SoftwareVersion"));
	}

	/** An agent without the Aerohive scalars: each is read alone, left empty, and the job log names them. */
	@Test
	public void resyncOfAnAgentWithoutTheAerohiveScalars() throws Exception {
		try (SnmpAgent base = new SnmpAgent("stubs/devices/base.snmpd.conf", 0)) {
			// Added directly rather than through devices.device(), because its SNMP port must be
			// the base agent's, and try-with-resources closes that agent right after the resync.
			String oid = HostExample.addDevice("AEROHIVE", "ap-plain", AerohiveDevices.MODEL, null, base.getPort(), 0, 0);
			assertTrue(HostExample.resync(oid).getSuccess());
		}
		// Read after the agent is closed: the serial that could not be read is stored as an empty
		// string, not null.
		assertEquals("", HostExample.find(EquipmentManager.class, "Name", "ap-plain").readProperty("SerialNumber"));
		assertTrue(RCJobUtil.getJobLog(HostExample.JOB).toString().contains("ahFirmwareVersion = 1.3.6.1.4.1.26928.1.2.12"));
	}

	/** SNMP and CLI are tested on the device; HTTP is not tested at all (no server at its port). */
	@Test
	public void credentialTest() throws Exception {
		IDeviceCredentials dc = HostExample.ddi("AEROHIVE", IDeviceCredentials.class, null);
		// The list order is relied on, since entry 1 is cast to CLI credentials below. The third
		// port is merely a free one, so nothing answers there.
		List<EquipmentCredentialsNPC> creds = HostExample.credentials(devices.snmpPort, devices.cli.getPort(), AerohiveDevices.udpPort());
		for (EquipmentCredentialsNPC c : creds) dc.testCredentials(AerohiveDevices.MODEL, c);
		((CLIEquipmentCredentialsNPC) creds.get(1)).setPassword("wrong");
		// The same entry, reused with only its password changed, must now be refused, so the
		// refusal can come from the password alone.
		try {
			dc.testCredentials(AerohiveDevices.MODEL, creds.get(1));
			fail("a wrong CLI password passed");
		} catch (InvalidCredentialsException e) {
			// the device refused the login
		}
	}

	@Test
	public void kpisAreDefinedAndCollected() throws Exception {
		String oid = devices.device("ap-kpi", true, false);
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		assertTrue(names.containsAll(List.of("UpTime", "CpuUtilization", "MemoryUtilization", "Temperature")));
		// Only two of the four names checked above are requested.
		DDServiceMethodParams p = HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryUtilization");
		assertTrue(p.getSuccess());
		Map<String, Object> kpis = ((KPICollectedData) p.getCommonData()).getCollectedData();
		// Each KPI value is itself a map from a short label to an integer reading.
		assertEquals(Map.of("CPU", 17), kpis.get("CpuUtilization"));
		assertEquals(Map.of("Mem", 63), kpis.get("MemoryUtilization"));
	}
}
