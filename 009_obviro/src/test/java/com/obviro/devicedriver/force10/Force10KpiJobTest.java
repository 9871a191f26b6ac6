/*
 * JUnit tests of KPI support and collection. collect() adds a device with the given firmware, asks
 * for six KPIs, asserts success and returns the collected values by KPI name. Each KPI's value is
 * a map from instance key to number. The firmware version picks the source, so each block below
 * calls collect() with another version.
 */
package com.obviro.devicedriver.force10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** 009 KPIs: the supported ones, collected over SNMP (firmware 9.10/9.11 chassis tables, 9.9 S-series tables) or CLI. */
public class Force10KpiJobTest {
	@ClassRule
	public static Force10Devices devices = new Force10Devices();

	/**
	 * Every call adds a new device, so firmware versions never mix between collections.
	 */
	private static Map<String, Object> collect(String pFirmware) throws Exception {
		DDServiceMethodParams p = HostExample.kpi(devices.device(Force10Devices.S5000, pFirmware), "KPI_COLLECT_DATA", null,
				"CpuUtilization", "MemoryAvailable", "MemoryUtilization", "Temperature", "UpTime", "TcpConnections");
		assertTrue(p.getSuccess());
		return ((KPICollectedData) p.getCommonData()).getCollectedData();
	}

	@Test
	public void supportedKpisAddCpuTemperatureAndMemoryToTheMib2Ones() throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType k : HostExample.kpiDefinitions(devices.device(Force10Devices.S5000, "9.10(0.1)")).getSupportedData()) names.add(k.getName());
		assertTrue(names.containsAll(List.of("UpTime", "CpuUtilization", "Temperature", "MemoryAvailable", "MemoryUtilization")));
	}

	@Test
	public void firmwarePicksTheChassisTablesTheSSeriesTablesOrTheCli() throws Exception {
		Map<String, Object> data = collect("9.10(0.1)");
		// Map equality also compares value types: 12.0 is a Double, and a Long 12 would not match.
		assertEquals(Map.of("Unit:2.1.1", 12.0), data.get("CpuUtilization"));
		assertEquals(Map.of("Unit:2.1.1", 1536.0), data.get("MemoryAvailable"));
		assertEquals(Map.of("Temperature:2.1", 44.0), data.get("Temperature"));
		assertTrue(data.get("UpTime") instanceof Long);
		assertEquals(3L, data.get("TcpConnections"));
		data = collect("9.9(0.0)");
		assertEquals(Map.of("Unit:1", 7.0), data.get("CpuUtilization"));
		assertEquals(Map.of("Unit:1", 31.0), data.get("MemoryUtilization"));
		data = collect("9.8(0.0)");
		// On the CLI path the instance key is a single space.
		assertEquals(Map.of(" ", 6.0), data.get("CpuUtilization"));
		// For example, 2147483648 total bytes / 1048576 gives 2048, a Long.
		assertEquals(Map.of(" ", 2048L), data.get("MemoryAvailable")); // total bytes / 2^20
		// 512 used of 2048 is 512 × 100 / 2048 = 25 percent.
		assertEquals(Map.of(" ", 25.0), data.get("MemoryUtilization")); // 512 of 2048
		assertEquals(Map.of(" ", 43.0), data.get("Temperature")); // S5000: thermal-sensor transaction
	}
}
