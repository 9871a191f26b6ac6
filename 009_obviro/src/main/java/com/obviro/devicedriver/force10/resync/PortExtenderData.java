package com.obviro.devicedriver.force10.resync;

import java.util.List;

/**
 * What resync learns of one port extender (PE) of a C9010: PE table row, entity row and cascade
 * LAG/ports. The name is the extender's device identifier.
 */
public class PortExtenderData {
	private String name;
	private String description;
	private int peId;
	private int unitId;
	private int peIndex;
	private String hwVer;
	private String swVer;
	private String sysMACAddr;
	private String cascLag;
	private List<String> cascPorts;
	private String operState;

	public PortExtenderData(String name) {
		this.name = name;
	}

	public String getName() { return name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public int getPeId() { return peId; }
	public void setPeId(int peId) { this.peId = peId; }
	public int getUnitId() { return unitId; }
	public void setUnitId(int unitId) { this.unitId = unitId; }
	public int getPeIndex() { return peIndex; }
	public void setPeIndex(int peIndex) { this.peIndex = peIndex; }
	public String getHwVer() { return hwVer; }
	public void setHwVer(String hwVer) { this.hwVer = hwVer; }
	public String getSwVer() { return swVer; }
	public void setSwVer(String swVer) { this.swVer = swVer; }
	public void setSysMACAddr(String sysMACAddr) { this.sysMACAddr = sysMACAddr; }
	public String getCascLag() { return cascLag; }
	public void setCascLag(String cascLag) { this.cascLag = cascLag; }
	public void setCascPorts(List<String> cascPorts) { this.cascPorts = cascPorts; }
	public String getOperState() { return operState; }
	public void setOperState(String operState) { this.operState = operState; }

	/** The PE table key "peId:peUnitId", e.g. "1:1". */
	public String getInternalPEIndex() {
		return peId + ":" + unitId;
	}

	/** The cascade ports joined with ", "; empty when there are none. */
	public String getCascPortsAsString() {
		return cascPorts == null ? "" : String.join(", ", cascPorts);
	}
}
