/* Stand-in for the host's CdpNeighborEntry: a CDP neighbour seen on a port. */
package com.obviro.ddi.net.app.data;

public class CdpNeighborEntry {

	private String oid;
	private String deviceId;
	private String devicePort;
	private String address;
	private String platform;

	public CdpNeighborEntry(String oid, String deviceId, String devicePort, String address, String platform) {
		this.oid = oid;
		this.deviceId = deviceId;
		this.devicePort = devicePort;
		this.address = address;
		this.platform = platform;
	}

	public String getOid() { return oid; }
	public String getDeviceId() { return deviceId; }
	public String getDevicePort() { return devicePort; }
	public String getAddress() { return address; }
	public String getPlatform() { return platform; }
}
