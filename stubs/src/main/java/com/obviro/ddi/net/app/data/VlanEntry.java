/* Stand-in for the host's VlanEntry: a VLAN with its member ports. */
package com.obviro.ddi.net.app.data;

import java.util.Set;

public class VlanEntry {

	private int vlanId;
	private String name;
	private Set<String> egressPorts;
	private Set<String> untaggedPorts;
	private VlanStatus status;

	public VlanEntry(int vlanId, String name, Set<String> egressPorts, Set<String> untaggedPorts, VlanStatus status) {
		this.vlanId = vlanId;
		this.name = name;
		this.egressPorts = egressPorts;
		this.untaggedPorts = untaggedPorts;
		this.status = status;
	}

	public int getVlanId() { return vlanId; }
	public String getName() { return name; }
	public Set<String> getEgressPorts() { return egressPorts; }
	public Set<String> getUntaggedPorts() { return untaggedPorts; }
	public VlanStatus getStatus() { return status; }
}
