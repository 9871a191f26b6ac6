/* Stand-in for the host's ProcessAlarmParams: a notification handed to a driver's alarm handler
   with the entity it concerns; plain fields. */
package com.obviro.redcell.ddi.assure;

import com.obviro.runtime.OWEvent;

public class ProcessAlarmParams extends OWEvent {
	private Object notification;
	private String entityOID;
	private String entityType;

	public Object getNotification() { return notification; }
	public void setNotification(Object pValue) { notification = pValue; }
	public String getEntityOID() { return entityOID; }
	public void setEntityOID(String pValue) { entityOID = pValue; }
	public String getEntityType() { return entityType; }
	public void setEntityType(String pValue) { entityType = pValue; }
}
