/* Stand-in for the host's BridgeForwardingEntry: a bridge forwarding-table entry on a port. */
package com.obviro.ddi.net.app.data;

public class BridgeForwardingEntry {

	private String oid;
	private String address;
	private ForwardingStatus status;
	private int instanceId;

	public BridgeForwardingEntry(String oid, String address, ForwardingStatus status, int instanceId) {
		this.oid = oid;
		this.address = address;
		this.status = status;
		this.instanceId = instanceId;
	}

	public String getOid() { return oid; }
	public String getAddress() { return address; }
	public ForwardingStatus getStatus() { return status; }
	public int getInstanceId() { return instanceId; }
}
