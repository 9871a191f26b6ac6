/* Stand-in for the host's BridgeInfo: bridge settings of a device. */
package com.obviro.ddi.net.app.data;

public class BridgeInfo {

	private String address;
	private int numPorts;
	private BridgeType type;

	public BridgeInfo(String address, int numPorts, BridgeType type) {
		this.address = address;
		this.numPorts = numPorts;
		this.type = type;
	}

	public String getAddress() { return address; }
	public int getNumPorts() { return numPorts; }
	public BridgeType getType() { return type; }
}
