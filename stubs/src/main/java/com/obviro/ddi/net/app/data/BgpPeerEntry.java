/* Stand-in for the host's BgpPeerEntry: a BGP peer. */
package com.obviro.ddi.net.app.data;

public class BgpPeerEntry {

	private String localAddr;
	private String remoteAddr;
	private int remoteAs;
	private String identifier;
	private BgpPeerState state;

	public BgpPeerEntry(String localAddr, String remoteAddr, int remoteAs, String identifier, BgpPeerState state) {
		this.localAddr = localAddr;
		this.remoteAddr = remoteAddr;
		this.remoteAs = remoteAs;
		this.identifier = identifier;
		this.state = state;
	}

	public String getLocalAddr() { return localAddr; }
	public String getRemoteAddr() { return remoteAddr; }
	public int getRemoteAs() { return remoteAs; }
	public String getIdentifier() { return identifier; }
	public BgpPeerState getState() { return state; }
}
