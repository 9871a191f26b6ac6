/* Stand-in for the host's LldpPortConfigEntry: LLDP configuration of a port. */
package com.obviro.ddi.net.app.data;

public class LldpPortConfigEntry {

	private String oid;
	private LldpStatus status;
	private boolean notificationEnabled;

	public LldpPortConfigEntry(String oid, LldpStatus status, boolean notificationEnabled) {
		this.oid = oid;
		this.status = status;
		this.notificationEnabled = notificationEnabled;
	}

	public String getOid() { return oid; }
	public LldpStatus getStatus() { return status; }
	public boolean isNotificationEnabled() { return notificationEnabled; }
}
