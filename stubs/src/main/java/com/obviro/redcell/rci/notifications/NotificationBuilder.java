/* Stand-in for the host's NotificationBuilder: builds a notification of an OID about an entity of a
   device, with string variable bindings. */
package com.obviro.redcell.rci.notifications;

import java.util.ArrayList;
import java.util.List;

public class NotificationBuilder {
	private final String notificationOID;
	private final List<INotificationVariable> variables = new ArrayList<INotificationVariable>();

	public NotificationBuilder(String pNotificationOID, String pDeviceOid, String pEntityOid, String pEntityType) {
		notificationOID = pNotificationOID;
		addStringBinding("DeviceOID", pDeviceOid);
		addStringBinding("EntityOID", pEntityOid);
		addStringBinding("EntityType", pEntityType);
	}

	public void addStringBinding(String pName, String pValue) {
		variables.add(NotificationFactory.createNotificationVariable(pName, pValue, 4));
	}

	public INotification buildNotification() {
		INotification _n = NotificationFactory.createNotification(null, 0, variables.toArray(new INotificationVariable[0]));
		_n.setNotificationOID(notificationOID);
		return _n;
	}
}
