/* Stand-in for the host's RCDiscoverySetupEvent: a discovery of addresses with an authentication,
   and its result (system groups of the addresses that answered, reasons of those that failed). */
package com.obviro.redcell.rci.discovery.equipment;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWEvent;

import java.util.List;
import java.util.Map;

public class RCDiscoverySetupEvent extends OWEvent {
	private List<String> discoveryIPs;
	private RCDiscoveryAuthNPC targetAuthentication;
	private OWBaseHashtable<RCSystemGroupNPC> successIPs;
	private Map<String, String> failureIPs;

	public List<String> getDiscoveryIPs() { return discoveryIPs; }
	public void setDiscoveryIPs(List<String> pValue) { discoveryIPs = pValue; }
	public RCDiscoveryAuthNPC getTargetAuthentication() { return targetAuthentication; }
	public void setTargetAuthentication(RCDiscoveryAuthNPC pValue) { targetAuthentication = pValue; }
	public OWBaseHashtable<RCSystemGroupNPC> getSuccessIPs() { return successIPs; }
	public void setSuccessIPs(OWBaseHashtable<RCSystemGroupNPC> pValue) { successIPs = pValue; }
	public Map<String, String> getFailureIPs() { return failureIPs; }
	public void setFailureIPs(Map<String, String> pValue) { failureIPs = pValue; }
}
