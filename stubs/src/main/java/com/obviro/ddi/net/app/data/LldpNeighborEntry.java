/* Stand-in for the host's LldpNeighborEntry: an LLDP neighbour seen on a port. */
package com.obviro.ddi.net.app.data;

public class LldpNeighborEntry {

	private String oid;
	private LldpChassisIdType chassisIdType;
	private String chassisId;
	private LldpPortIdType portIdType;
	private String portId;
	private String sysName;
	private String sysDescr;

	public LldpNeighborEntry(String oid, LldpChassisIdType chassisIdType, String chassisId, LldpPortIdType portIdType, String portId, String sysName, String sysDescr) {
		this.oid = oid;
		this.chassisIdType = chassisIdType;
		this.chassisId = chassisId;
		this.portIdType = portIdType;
		this.portId = portId;
		this.sysName = sysName;
		this.sysDescr = sysDescr;
	}

	public String getOid() { return oid; }
	public LldpChassisIdType getChassisIdType() { return chassisIdType; }
	public String getChassisId() { return chassisId; }
	public LldpPortIdType getPortIdType() { return portIdType; }
	public String getPortId() { return portId; }
	public String getSysName() { return sysName; }
	public String getSysDescr() { return sysDescr; }
}
