/* Stand-in for the host's OWAssignmentBean: a device's assignment to a mediation partition. */
package com.obviro.oware.core.mediation.agent;

public class OWAssignmentBean implements java.io.Serializable {
	private String partitionName;
	private int onlineStatus;

	public String getPartitionName() { return partitionName; }
	public int getOnlineStatus() { return onlineStatus; }
}
