/* Stand-in for the host's NotificationFactory: makes notifications and variables; the publisher
   writes each published notification to the log and keeps it. */
package com.obviro.redcell.rci.notifications;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.log4j.Logger;

public class NotificationFactory {
	private static final Logger log = Logger.getLogger(NotificationFactory.class);
	private static final List<INotification> PUBLISHED = new CopyOnWriteArrayList<INotification>();

	public static INotificationVariable createNotificationVariable(String pOid, Object pData, int pType) {
		return new Variable(pOid, pData, pType);
	}

	public static INotificationVariable createNotificationVariable(String pOid, long pData, int pType) {
		return new Variable(pOid, pData, pType);
	}

	public static INotification createNotification(String pDeviceIP, int pProtocolType, INotificationVariable[] pVariables) {
		return new Notification(pDeviceIP, pProtocolType, pVariables);
	}

	public static INotificationPublisher getPublisher() {
		// In this stub, publishing only logs the notification and adds it to PUBLISHED;
		// getPublished hands back a copy of that list.
		return pNotification -> {
			log.info("notification " + pNotification.getNotificationOID() + " from "
					+ pNotification.getDeviceIP() + ": " + Arrays.toString(pNotification.getVariables()));
			PUBLISHED.add(pNotification);
		};
	}

	/** The notifications published so far, oldest first. */
	public static List<INotification> getPublished() {
		return new ArrayList<INotification>(PUBLISHED);
	}

	static class Variable implements INotificationVariable, Serializable {
		private final String oid;
		private final Object data;
		private final int type;

		Variable(String pOid, Object pData, int pType) {
			oid = pOid;
			data = pData;
			type = pType;
		}

		public String getOID() { return oid; }
		public int getType() { return type; }
		public Object getData() { return data; }
		public String getDataAsString() { return data == null ? null : String.valueOf(data); }
		public String toString() { return oid + "=" + data; }
	}

	static class Notification implements INotification, Serializable {
		/**
		 * Each notification here gets a random UUID as its instance ID when it is built.
		 */
		private final String instanceID = UUID.randomUUID().toString();
		private final String deviceIP;
		private final int protocolType;
		private final INotificationVariable[] variables;
		private final List<String> correlations = new ArrayList<String>();
		private String notificationOID;
		private String sourceIP;
		private long recvTime = System.currentTimeMillis();
		private int controlFlag;

		Notification(String pDeviceIP, int pProtocolType, INotificationVariable[] pVariables) {
			deviceIP = pDeviceIP;
			protocolType = pProtocolType;
			variables = pVariables;
		}

		public String getNotificationOID() { return notificationOID; }
		public void setNotificationOID(String pValue) { notificationOID = pValue; }
		public String getDeviceIP() { return deviceIP; }
		public String getSourceIP() { return sourceIP; }
		public void setSourceIP(String pValue) { sourceIP = pValue; }
		public int getProtocolType() { return protocolType; }
		public long getRecvTime() { return recvTime; }
		public void setRecvTime(long pValue) { recvTime = pValue; }
		public int getControlFlag() { return controlFlag; }
		public void setControlFlag(int pValue) { controlFlag = pValue; }
		public String getInstanceID() { return instanceID; }
		public void addCorrelation(String pInstanceID) { correlations.add(pInstanceID); }
		public List<String> getCorrelations() { return correlations; }
		public INotificationVariable[] getVariables() { return variables; }
	}
}
