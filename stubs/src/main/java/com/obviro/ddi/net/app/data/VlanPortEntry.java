/* Stand-in for the host's VlanPortEntry: VLAN settings of a port. */
package com.obviro.ddi.net.app.data;

public class VlanPortEntry {

	private String oid;
	private int pvid;
	private VlanFrameType frameType;
	private boolean ingressFiltering;
	private boolean gvrpEnabled;

	public VlanPortEntry(String oid, int pvid, VlanFrameType frameType, boolean ingressFiltering, boolean gvrpEnabled) {
		this.oid = oid;
		this.pvid = pvid;
		this.frameType = frameType;
		this.ingressFiltering = ingressFiltering;
		this.gvrpEnabled = gvrpEnabled;
	}

	public String getOid() { return oid; }
	public int getPvid() { return pvid; }
	public VlanFrameType getFrameType() { return frameType; }
	public boolean isIngressFiltering() { return ingressFiltering; }
	public boolean isGvrpEnabled() { return gvrpEnabled; }
}
