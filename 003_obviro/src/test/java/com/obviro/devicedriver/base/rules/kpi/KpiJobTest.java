/*
 * Covers the test driver's KPI service. The definition lists the RFC 1213 device metrics followed
 * by five profile KPIs, or only the profile's when the device has no SNMP credentials. Collection
 * fills a map from KPI name to value for the names asked for, leaving missing or driver-specific
 * ones null. DriverCollector shows the hook a driver overrides to fill the KPIs the base leaves
 * out, and the Y.1731 request goes to the driver's service. collected checks success and unwraps
 * the map that every collection test reads.
 */
package com.obviro.devicedriver.base.rules.kpi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.devicedriver.base.TestDevices;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.kpi.KPICollectedData;
import com.obviro.redcell.ddi.service.kpi.KPIDataType;
import com.obviro.redcell.ddi.service.kpi.KPISelectedData;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;

import stubs.HostExample;

/** KPI definition and collection (device, interface, profile and driver KPIs, Y.1731). */
public class KpiJobTest {
	@ClassRule
	public static TestDevices devices = new TestDevices();

	private static Map<String, Object> collected(DDServiceMethodParams p) {
		assertTrue(p.getSuccess());
		return ((KPICollectedData) p.getCommonData()).getCollectedData();
	}

	@Test
	public void definitionListsRfc1213AndProfileKpis() throws Exception {
		List<String> names = new ArrayList<String>();
		KPIDataType mtu = null;
		for (KPIDataType t : HostExample.kpiDefinitions(devices.device(null)).getSupportedData()) {
			names.add(t.getName());
			if (t.getName().equals("DDTEST.IF_MTU")) mtu = t;
		}
		// The RFC 1213 metrics plus the profile's five: IF_COUNT, IF_MTU, MEM_FREE, TEMP and FAN.
		assertEquals(KpiAttributeDef.RFC_1213_DEVICE_METRICS.length + 5, names.size());
		// The RFC 1213 metrics come first, starting with UpTime.
		assertEquals("UpTime", names.get(0));
		assertTrue(names.containsAll(List.of("DDTEST.IF_COUNT", "DDTEST.MEM_FREE", "DDTEST.TEMP", "DDTEST.FAN")));
		// IF_MTU is composite, one value per interface, with an upper bound of 65535.
		assertTrue(mtu.getComposite());
		assertEquals(65535, mtu.getMaxValue());
		// a device without SNMP credentials has only the profile's KPIs
		String noSnmp = HostExample.addDevice(HostExample.OWNER, "kpi-cli-only", TestDevices.TS100, null, 0, devices.cliPort, 0);
		assertEquals(5, HostExample.kpiDefinitions(noSnmp).getSupportedData().size());
	}

	/** SNMP and CLI profile KPIs and RFC1213 sums; a KPI the device's output lacks stays unset, others go on. */
	@Test
	public void collectionFillsTheKpisAskedFor() throws Exception {
		String oid = devices.device(null);
		// A plain service call returns the selection untouched: not mediation-ready, and tagged
		// with the driver's owner code.
		DDServiceMethodParams p = HostExample.service(oid, "DDI_KPI", "KPI_COLLECT_DATA", new KPISelectedData(), "read");
		assertFalse(((KPISelectedData) p.getCommonData()).getMediationReady());
		assertEquals("DDTEST", ((KpiBaseData) p.getVendorData()).getOwnerCode());
		Map<String, Object> kpis = collected(HostExample.kpi(oid, "KPI_COLLECT_DATA", null, "UpTime", "SnmpInTraps", "SnmpOutTraps",
				"SnmpTotalTraps", "DDTEST.IF_MTU", "DDTEST.MEM_FREE", "DDTEST.TEMP", "DDTEST.FAN", "CpuUtilization"));
		assertTrue((Long) kpis.get("UpTime") > 0);
		// The total is derived, not read: for example, 3 in plus 2 out must give 5.
		assertEquals((Long) kpis.get("SnmpInTraps") + (Long) kpis.get("SnmpOutTraps"), kpis.get("SnmpTotalTraps"));
		// A composite KPI is a map keyed by interface index; interface 1 reports an MTU of 1500,
		// boxed as an Integer.
		assertEquals(1500, ((Map<?, ?>) kpis.get("DDTEST.IF_MTU")).get("1"));
		assertEquals(163840L, kpis.get("DDTEST.MEM_FREE"));
		// The literal types matter: assertEquals compares boxed objects, so MEM_FREE must be
		// stored as a Long and TEMP as an Integer.
		assertEquals(41, kpis.get("DDTEST.TEMP"));
		// The device's output has no fan reading, so FAN stays null while the other KPIs are still
		// filled.
		assertNull(kpis.get("DDTEST.FAN"));
		// CpuUtilization is not a base KPI and is left for a driver.
		assertNull(kpis.get("CpuUtilization"));
	}

	@Test
	public void interfaceCollectionReadsTheIfTableRow() throws Exception {
		// Interface KPIs are collected on the port's OID, here port 1, whose ifTable row supplies
		// the traffic counters.
		String port = HostExample.port(devices.device(null), 1);
		Map<String, Object> kpis = collected(HostExample.kpi(port, "KPI_COLLECT_INTERFACE_DATA", null, "InboundTraffic",
				"OutboundTraffic", "TotalTraffic", "UpTime"));
		assertTrue((Long) kpis.get("InboundTraffic") > 0);
		assertEquals((Long) kpis.get("InboundTraffic") + (Long) kpis.get("OutboundTraffic"), kpis.get("TotalTraffic"));
		assertNull(kpis.get("UpTime")); // a device KPI is not the port's
	}

	/** A driver's collector gets the KPIs the base does not collect, on the mediation-ready path. */
	public static class DriverCollector extends KpiCollect {
		/**
		 * Returning true sends the collection down the mediation-ready path, where
		 * collectDriverSpecific is called.
		 */
		protected boolean isCustomAttributesMedReady() {
			return true;
		}

		/**
		 * Writes the number of attributes it was handed, so the test can tell how many KPIs the
		 * base passed on.
		 */
		protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) {
			pCollection.put("CpuUtilization", Map.of("CPU", pAttributes.size()));
		}
	}

	@Test
	public void driverSpecificKpisAreLeftToTheDriver() throws Exception {
		DDServiceMethodParams p = HostExample.service(devices.device(null), "DDI_KPI", "KPI_COLLECT_DATA", new KPISelectedData(), "read");
		KPICollectedData data = new KPICollectedData();
		data.setCollectedData(new java.util.LinkedHashMap<String, Object>());
		// Keys with null values are the KPIs requested, and the LinkedHashMap keeps them in
		// insertion order.
		data.getCollectedData().put("TcpConnections", null);
		data.getCollectedData().put("CpuUtilization", null);
		data.getCollectedData().put("Temperature", null);
		p.setCommonData(data);
		// The rule is then run directly through execute, on the params of a real service call.
		p.setMethodName("execute");
		HostExample.rule(DriverCollector.class.getName(), p);
		// Of the three keys the base fills TcpConnections, leaving CpuUtilization and Temperature
		// for the driver, so it records CPU=2.
		assertEquals(Map.of("CPU", 2), collected(p).get("CpuUtilization"));
		assertTrue(collected(p).get("TcpConnections") instanceof Long);
	}

	@Test
	public void y1731CollectionAsksTheDriversService() throws Exception {
		// The vendor string carries the MEG and MEP ids for the Y.1731 request.
		Map<String, Object> kpis = collected(HostExample.kpi(devices.device(null), "Y1731_COLLECT_DATA", "megId=M1, mepId=7", "FrameDelay"));
		assertTrue(kpis.containsKey("FrameDelay"));
		assertNull(kpis.get("FrameDelay")); // the base Y.1731 service gives no data
	}
}
