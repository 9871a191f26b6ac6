/* Stand-in for the host's BgpInfo: BGP settings of a device. */
package com.obviro.ddi.net.app.data;

public class BgpInfo {

	private int localAs;
	private String identifier;

	public BgpInfo(int localAs, String identifier) {
		this.localAs = localAs;
		this.identifier = identifier;
	}

	public int getLocalAs() { return localAs; }
	public String getIdentifier() { return identifier; }
}
