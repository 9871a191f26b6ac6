/* Stand-in for the host's INotificationVariable: one variable binding of a notification (OID, SNMP
   type code, value). */
package com.obviro.redcell.rci.notifications;

public interface INotificationVariable {
	String getOID();

	int getType();

	Object getData();

	String getDataAsString();
}
