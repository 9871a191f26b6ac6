/* Stand-in for the host's IKPIDefs: the common KPIs; each is named by its constant and gives a
   KPI attribute of that name. */
package com.obviro.redcell.ddi.service.kpi;

public interface IKPIDefs {
	enum KpiCommon {
		ActiveProcesses, CpuUtilization, IcmpInEchos, IcmpInErrors, IcmpOutEchoReps, InboundPktDiscards,
		InboundPktErrors, InboundPktPerSec, InboundTraffic, IpInAddrErrors, IpInDiscards, IpInHdrErrors,
		IpOutDiscards, IpOutNoRoutes, IpTotalDiscards, MemoryAvailable, MemoryUsed, MemoryUtilization,
		OutboundPktErrors, OutboundPktPerSec, OutboundTraffic, OutboutPktDiscards, SnmpInTraps,
		SnmpOutTraps, SnmpTotalTraps, TcpAttemptFails, TcpConnections, TcpInErrs, Temperature,
		TotalMemory, TotalPktDiscards, TotalPktErrors, TotalPktPerSec, TotalTraffic, UdpInErrors,
		UdpNoPorts, UpTime;

		public String getName() { return name(); }

		public KPIDataType getKpiDataType() {
			KPIDataType _type = new KPIDataType();
			_type.setName(getName());
			return _type;
		}
	}
}
