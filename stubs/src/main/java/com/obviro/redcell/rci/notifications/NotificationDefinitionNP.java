/* Stand-in for the host's NotificationDefinitionNP: the definition of a notification (OID,
   description, severity, behaviour, key bindings, correlated events); plain fields. */
package com.obviro.redcell.rci.notifications;

import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;

public class NotificationDefinitionNP extends OWNPBean {
	private String notificationOID;
	private String description;
	private int severity;
	private int behavior;
	private OWSet<String> keyBindings;
	private OWSet<String> correlatedEvents;

	public String getNotificationOID() { return notificationOID; }
	public void setNotificationOID(String pValue) { notificationOID = pValue; }
	public String getDescription() { return description; }
	public void setDescription(String pValue) { description = pValue; }
	public int getSeverity() { return severity; }
	public void setSeverity(int pValue) { severity = pValue; }
	public int getBehavior() { return behavior; }
	public void setBehavior(int pValue) { behavior = pValue; }
	public OWSet<String> getKeyBindings() { return keyBindings; }
	public void setKeyBindings(OWSet<String> pValue) { keyBindings = pValue; }
	public OWSet<String> getCorrelatedEvents() { return correlatedEvents; }
	public void setCorrelatedEvents(OWSet<String> pValue) { correlatedEvents = pValue; }
}
