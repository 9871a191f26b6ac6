/*
 * Reuses KpiCollect's collection for a single port or interface: it swaps in ifTable columns and
 * indexes every object by the component's ifIndex. The profile and driver KPI paths are inherited
 * unchanged.
 */
package com.obviro.devicedriver.base.rules.kpi;

import com.obviro.redcell.ddi.service.kpi.IKPIDefs.KpiCommon;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * KPI collection of a port or interface (service DDI_KPI.KPI_COLLECT_INTERFACE_DATA): the RFC1213 interface
 * KPIs that KpiAttributeDef declares, read from the ifTable row of the component's ifIndex; the profile's and
 * the driver's KPIs as KpiCollect does.
 */
public class KpiInterfaceCollect extends KpiCollect
{
	/** The ifTable columns each RFC1213 interface KPI is read from; a KPI of several columns is their sum. */
	private static final Map<KpiCommon, String[]> INTERFACE_OIDS = new HashMap<KpiCommon, String[]>();

	static
	{
		String _in = "1.3.6.1.2.1.2.2.1.10", _inUcast = "1.3.6.1.2.1.2.2.1.11", _inNUcast = "1.3.6.1.2.1.2.2.1.12",
				_inDiscards = "1.3.6.1.2.1.2.2.1.13", _inErrors = "1.3.6.1.2.1.2.2.1.14", _out = "1.3.6.1.2.1.2.2.1.16",
				_outUcast = "1.3.6.1.2.1.2.2.1.17", _outNUcast = "1.3.6.1.2.1.2.2.1.18", _outDiscards = "1.3.6.1.2.1.2.2.1.19",
				_outErrors = "1.3.6.1.2.1.2.2.1.20";
		INTERFACE_OIDS.put(KpiCommon.InboundPktDiscards, new String[] { _inDiscards });
		INTERFACE_OIDS.put(KpiCommon.OutboutPktDiscards, new String[] { _outDiscards });
		INTERFACE_OIDS.put(KpiCommon.TotalPktDiscards, new String[] { _inDiscards, _outDiscards });
		INTERFACE_OIDS.put(KpiCommon.InboundPktErrors, new String[] { _inErrors });
		INTERFACE_OIDS.put(KpiCommon.OutboundPktErrors, new String[] { _outErrors });
		INTERFACE_OIDS.put(KpiCommon.TotalPktErrors, new String[] { _inErrors, _outErrors });
		INTERFACE_OIDS.put(KpiCommon.InboundTraffic, new String[] { _in });
		INTERFACE_OIDS.put(KpiCommon.OutboundTraffic, new String[] { _out });
		INTERFACE_OIDS.put(KpiCommon.TotalTraffic, new String[] { _in, _out });
		// Packet counts add the unicast and non-unicast counters. The stored value is the raw
		// counter sum; no rate is computed here.
		INTERFACE_OIDS.put(KpiCommon.InboundPktPerSec, new String[] { _inUcast, _inNUcast });
		INTERFACE_OIDS.put(KpiCommon.OutboundPktPerSec, new String[] { _outUcast, _outNUcast });
		// The total adds all four packet columns of the row.
		INTERFACE_OIDS.put(KpiCommon.TotalPktPerSec, new String[] { _inUcast, _inNUcast, _outUcast, _outNUcast });
	}

	/** Only a component with an ifIndex has the interface KPIs. */
	@Override
	protected Map<KpiCommon, String[]> getRFC1213Oids(KpiBaseData pDriverData)
	{
		// An ifIndex not above 0 turns the interface KPIs off, so their names fall through to the
		// profile or the driver.
		return pDriverData.getIfIndex() > 0 ? INTERFACE_OIDS : Collections.<KpiCommon, String[]> emptyMap();
	}

	@Override
	protected String getInstance(String pOid, KpiBaseData pDriverData)
	{
		// Example: ifIndex 3 reads "1.3.6.1.2.1.2.2.1.10" as "1.3.6.1.2.1.2.2.1.10.3", the
		// InboundTraffic cell of row 3.
		return pOid + "." + pDriverData.getIfIndex();
	}
}
