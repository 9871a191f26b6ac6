/* Stand-in for the host's VlanInfo: VLAN settings of a device. */
package com.obviro.ddi.net.app.data;

public class VlanInfo {

	private int maxVlanId;
	private int numVlans;
	private boolean gvrpEnabled;

	public VlanInfo(int maxVlanId, int numVlans, boolean gvrpEnabled) {
		this.maxVlanId = maxVlanId;
		this.numVlans = numVlans;
		this.gvrpEnabled = gvrpEnabled;
	}

	public int getMaxVlanId() { return maxVlanId; }
	public int getNumVlans() { return numVlans; }
	public boolean isGvrpEnabled() { return gvrpEnabled; }
}
