/* Stand-in for the host's CdpPortEntry: CDP state of a port. */
package com.obviro.ddi.net.app.data;

public class CdpPortEntry {

	private String oid;
	private String name;
	private boolean enabled;

	public CdpPortEntry(String oid, String name, boolean enabled) {
		this.oid = oid;
		this.name = name;
		this.enabled = enabled;
	}

	public String getOid() { return oid; }
	public String getName() { return name; }
	public boolean isEnabled() { return enabled; }
}
