/*
 * Runs the F5 driver through HostExample against the stubs that the F5Devices class rule starts
 * once for all tests. Each test adds its own named device and enables only the protocols it needs.
 * The resync, reboot and KPI values expected here are the ones served by the stub files.
 */
package com.obviro.devicedriver.f5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import RedCell.Config.EquipmentManager;
import RedCell.Config.Interface;

import com.obviro.ddi.control.AbstractDeviceControlService;
import com.obviro.devicedriver.f5.resync.F5ControlService;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 011 F5: resync, reboot over the CLI, CPU and memory KPIs, through the host example against the BIG-IP stand-ins. */
public class F5JobTest {
	@ClassRule
	public static F5Devices devices = new F5Devices();

	@Test
	public void resyncStoresTheInterfacesAndGivesTheRebootCapability() throws Exception {
		String oid = devices.device("bigip-resync", true, false);
		assertTrue(HostExample.resync(oid).getSuccess());
		EquipmentManager device = (EquipmentManager) HostExample.find(EquipmentManager.class, "Name", "bigip-resync");
		// The capability mask must be exactly 1 << 14, that is 16384, with no other bit set.
		assertEquals(1L << 14, ((Number) device.readProperty("CapabilityMask")).longValue());
		assertEquals("Linux bigip1 2.6.32 BIG-IP 11.6.0", device.readProperty("DeviceDescription"));
		// The interface is found by its EntityName, which is the device OID.
		assertEquals("mgmt", HostExample.find(Interface.class, "EntityName", oid).readProperty("Name"));
	}

	/** The host's reboot runs the profile's REBOOT transaction on the device; without CLI credentials it fails. */
	@Test
	public void rebootSendsTheRebootCommand() throws Exception {
		String oid = devices.device("bigip-reboot", true, true);
		// Clearing first means "reboot" must come from this call.
		devices.cli.received.clear();
		((F5ControlService) HostExample.ddi("F5BIGIP", AbstractDeviceControlService.class, oid)).reboot();
		assertTrue(devices.cli.received.toString(), devices.cli.received.contains("reboot"));
		try {
			((F5ControlService) HostExample.ddi("F5BIGIP", AbstractDeviceControlService.class, devices.device("bigip-nocli", true, false))).reboot();
			fail("rebooted without CLI credentials");
		} catch (RuntimeException e) {
			// expected
		}
	}

	/** CPU per CPU id as read; memory per host in MiB (bytes / 2^20), available = total - used, utilization in percent. */
	@Test
	public void kpisAreDefinedAndCollectedFromTheHostTables() throws Exception {
		String oid = devices.device("bigip-kpi", true, false);
		List<String> names = new ArrayList<String>();
		// The definitions may list more KPIs; only these four are required.
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		assertTrue(names.containsAll(List.of("CpuUtilization", "MemoryAvailable", "MemoryUsed", "MemoryUtilization")));
		DDServiceMethodParams p = HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "CpuUtilization", "MemoryAvailable", "MemoryUsed", "MemoryUtilization");
		assertTrue(p.getSuccess());
		Map<String, Object> kpis = ((KPICollectedData) p.getCommonData()).getCollectedData();
		// CPU values are keyed "CPU ID n" and passed through as read.
		assertEquals(Map.of("CPU ID 0", 12, "CPU ID 1", 47), kpis.get("CpuUtilization"));
		// Host 0: 1536 available + 512 used = 2048 MiB total, so 512/2048 = 25.0%. Host 1: 256 +
		// 768 = 1024, so 768/1024 = 75.0%.
		assertEquals(Map.of("Host 0", 1536, "Host 1", 256), kpis.get("MemoryAvailable"));
		assertEquals(Map.of("Host 0", 512, "Host 1", 768), kpis.get("MemoryUsed"));
		assertEquals(Map.of("Host 0", 25.0, "Host 1", 75.0), kpis.get("MemoryUtilization"));
		// Only the requested KPIs are collected, so UpTime is absent.
		assertFalse(kpis.containsKey("UpTime"));
	}
}
