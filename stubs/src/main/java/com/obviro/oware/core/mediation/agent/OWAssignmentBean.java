/* Stand-in for the host's OWAssignmentBean: a device's assignment to a mediation partition. */
package com.obviro.oware.core.mediation.agent;

public class OWAssignmentBean implements java.io.Serializable {
	private String partitionName;
	private int onlineStatus;

	public String getPartitionName() { return partitionName; }
	public void setPartitionName(String pPartitionName) { partitionName = pPartitionName; }
	public int getOnlineStatus() { return onlineStatus; }
	public void setOnlineStatus(int pOnlineStatus) { onlineStatus = pOnlineStatus; }
}
