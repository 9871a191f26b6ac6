/*
 * Checks which KPIs the driver offers and what it collects, against one device backed by an SNMP
 * agent that is started and added once for the whole class. collect() asks the host for the named
 * KPIs and returns the map keyed by KPI name; each value is a map from instance label to reading.
 */
package com.obviro.devicedriver.arista.kpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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
import stubs.devices.SnmpAgent;

/** The Arista KPIs through the host example against the DCS-7050T-64 stand-in (stubs/devices/arista.snmpd.conf). */
public class AristaKpiJobTest {
	static SnmpAgent agent;
	static String oid;

	@BeforeClass
	public static void start() throws Exception {
		int port;
		agent = new SnmpAgent("stubs/devices/arista.snmpd.conf", 0);
		port = agent.getPort();
		// CLI port 0 gives the device SNMP only, so every KPI here comes from the agent.
		oid = HostExample.addDevice("ARISTA", "leaf-1", ".1.3.6.1.4.1.30065.1.3011.7050.1958.64", null, port, 0, 0);
	}

	@AfterClass
	public static void stop() {
		agent.close();
	}

	static Map<String, Object> collect(String... pKpis) throws Exception {
		return ((KPICollectedData) HostExample.kpi(oid, "KPI_COLLECT_DATA", null, pKpis).getCommonData()).getCollectedData();
	}

	/** Only the driver's KPIs are offered (no RFC 1213 ones). */
	@Test
	public void kpiDefinitions() throws Exception {
		List<String> names = new ArrayList<String>();
		for (KPIDataType t : HostExample.kpiDefinitions(oid).getSupportedData()) names.add(t.getName());
		// List equality fixes both the set of offered KPIs and their order.
		assertEquals(List.of("CpuUtilization", "MemoryUtilization", "MemoryAvailable", "MemoryUsed"), names);
	}

	/** hrProcessorLoad per processor, none for the hrDeviceTable's other devices; the hrStorage row "RAM" gives used, available and utilisation. */
	@Test
	public void kpiCollection() throws Exception {
		Map<String, Object> data = collect("CpuUtilization", "MemoryUtilization");
		// Only the two processor rows appear; other device rows add no CPU entry.
		assertEquals(Map.of("Processor 196608", 12.0, "Processor 196609", 9.0), data.get("CpuUtilization"));
		// The 75.0 agrees with 6,000,000 used out of 6,000,000 + 2,000,000 = 8,000,000 in all.
		assertEquals(Collections.singletonMap("Memory Utilisation", 75.0), data.get("MemoryUtilization"));
		// MemoryAvailable and MemoryUsed must be present even though only CpuUtilization and
		// MemoryUtilization were requested.
		assertEquals(Collections.singletonMap("Available Memory", 2000000L), data.get("MemoryAvailable"));
		assertEquals(Collections.singletonMap("Used Memory", 6000000L), data.get("MemoryUsed"));
	}

	/** CPU alone reads no storage table. */
	@Test
	public void cpuOnly() throws Exception {
		Map<String, Object> data = collect("CpuUtilization");
		// Asking for CPU alone leaves the memory values out, unlike kpiCollection, where they come
		// along.
		assertFalse(data.containsKey("MemoryUsed"));
		assertEquals(12.0, ((Map<?, ?>) data.get("CpuUtilization")).get("Processor 196608"));
	}
}
