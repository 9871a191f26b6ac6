/* Stand-in for the host's INotification: a notification (trap) with its source, variables and
   correlations. */
package com.obviro.redcell.rci.notifications;

public interface INotification {
	String getNotificationOID();
	void setNotificationOID(String pValue);
	String getDeviceIP();
	void setSourceIP(String pValue);
	int getProtocolType();
	long getRecvTime();
	void setRecvTime(long pValue);
	void setControlFlag(int pValue);
	String getInstanceID();
	void addCorrelation(String pInstanceID);
	INotificationVariable[] getVariables();
}
