/* Stand-in for the host's StpPortEntry: spanning-tree state of a port. */
package com.obviro.ddi.net.app.data;

public class StpPortEntry {

	private String oid;
	private int instanceId;
	private int port;
	private int priority;
	private StpPortState state;
	private boolean enabled;
	private int pathCost;
	private int designatedCost;
	private int designatedPort;
	private String designatedBridgeAddress;
	private int designatedBridgePriority;
	private String designatedRootAddress;
	private int designatedRootPriority;
	private long forwardTransitions;

	public String getOid() { return oid; }
	public void setOid(String oid) { this.oid = oid; }
	public int getInstanceId() { return instanceId; }
	public void setInstanceId(int instanceId) { this.instanceId = instanceId; }
	public int getPort() { return port; }
	public void setPort(int port) { this.port = port; }
	public int getPriority() { return priority; }
	public void setPriority(int priority) { this.priority = priority; }
	public StpPortState getState() { return state; }
	public void setState(StpPortState state) { this.state = state; }
	public boolean isEnabled() { return enabled; }
	public void setEnabled(boolean enabled) { this.enabled = enabled; }
	public int getPathCost() { return pathCost; }
	public void setPathCost(int pathCost) { this.pathCost = pathCost; }
	public int getDesignatedCost() { return designatedCost; }
	public void setDesignatedCost(int designatedCost) { this.designatedCost = designatedCost; }
	public int getDesignatedPort() { return designatedPort; }
	public void setDesignatedPort(int designatedPort) { this.designatedPort = designatedPort; }
	public String getDesignatedBridgeAddress() { return designatedBridgeAddress; }
	public void setDesignatedBridgeAddress(String designatedBridgeAddress) { this.designatedBridgeAddress = designatedBridgeAddress; }
	public int getDesignatedBridgePriority() { return designatedBridgePriority; }
	public void setDesignatedBridgePriority(int designatedBridgePriority) { this.designatedBridgePriority = designatedBridgePriority; }
	public String getDesignatedRootAddress() { return designatedRootAddress; }
	public void setDesignatedRootAddress(String designatedRootAddress) { this.designatedRootAddress = designatedRootAddress; }
	public int getDesignatedRootPriority() { return designatedRootPriority; }
	public void setDesignatedRootPriority(int designatedRootPriority) { this.designatedRootPriority = designatedRootPriority; }
	public long getForwardTransitions() { return forwardTransitions; }
	public void setForwardTransitions(long forwardTransitions) { this.forwardTransitions = forwardTransitions; }
}
