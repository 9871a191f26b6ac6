/* Stand-in for the host's StpEntry: spanning-tree settings of a bridge instance. */
package com.obviro.ddi.net.app.data;

public class StpEntry {

	private String rootAddress;
	private StpProtocolType protocol;
	private int priority;
	private int rootCost;
	private String rootPortOid;
	private int maxAge;
	private int instanceId;
	private String bridgeAddress;
	private int bridgeForwardDelay;
	private int bridgeHelloTime;
	private int bridgeMaxAge;
	private String designatedRootAddress;
	private int designatedRootPriority;
	private int forwardDelay;
	private int helloTime;
	private int holdTime;
	private long lastchange;

	public StpEntry(String rootAddress, StpProtocolType protocol, int priority, int rootCost, String rootPortOid, int maxAge, int instanceId, String bridgeAddress) {
		this.rootAddress = rootAddress;
		this.protocol = protocol;
		this.priority = priority;
		this.rootCost = rootCost;
		this.rootPortOid = rootPortOid;
		this.maxAge = maxAge;
		this.instanceId = instanceId;
		this.bridgeAddress = bridgeAddress;
	}

	public String getRootAddress() { return rootAddress; }
	public StpProtocolType getProtocol() { return protocol; }
	public int getPriority() { return priority; }
	public int getRootCost() { return rootCost; }
	public String getRootPortOid() { return rootPortOid; }
	public int getMaxAge() { return maxAge; }
	public int getInstanceId() { return instanceId; }
	public String getBridgeAddress() { return bridgeAddress; }
	public int getBridgeForwardDelay() { return bridgeForwardDelay; }
	public void setBridgeForwardDelay(int bridgeForwardDelay) { this.bridgeForwardDelay = bridgeForwardDelay; }
	public int getBridgeHelloTime() { return bridgeHelloTime; }
	public void setBridgeHelloTime(int bridgeHelloTime) { this.bridgeHelloTime = bridgeHelloTime; }
	public int getBridgeMaxAge() { return bridgeMaxAge; }
	public void setBridgeMaxAge(int bridgeMaxAge) { this.bridgeMaxAge = bridgeMaxAge; }
	public String getDesignatedRootAddress() { return designatedRootAddress; }
	public void setDesignatedRootAddress(String designatedRootAddress) { this.designatedRootAddress = designatedRootAddress; }
	public int getDesignatedRootPriority() { return designatedRootPriority; }
	public void setDesignatedRootPriority(int designatedRootPriority) { this.designatedRootPriority = designatedRootPriority; }
	public int getForwardDelay() { return forwardDelay; }
	public void setForwardDelay(int forwardDelay) { this.forwardDelay = forwardDelay; }
	public int getHelloTime() { return helloTime; }
	public void setHelloTime(int helloTime) { this.helloTime = helloTime; }
	public int getHoldTime() { return holdTime; }
	public void setHoldTime(int holdTime) { this.holdTime = holdTime; }
	public long getLastchange() { return lastchange; }
	public void setLastchange(long lastchange) { this.lastchange = lastchange; }
}
