/* Stand-in for the host's DeviceDiscoveryDefinitionEvent: the discovery hooks a driver sets up
   (detect unique id, override class id); plain fields. */
package com.obviro.redcell.ddi.discovery;

import com.obviro.runtime.OWEvent;

public class DeviceDiscoveryDefinitionEvent extends OWEvent {
	private DetectUniqueIdEvent detectUniqueId;
	private OverrideClassIdEvent overrideClassId;

	public DetectUniqueIdEvent getDetectUniqueId() { return detectUniqueId; }
	public void setDetectUniqueId(DetectUniqueIdEvent pValue) { detectUniqueId = pValue; }
	public OverrideClassIdEvent getOverrideClassId() { return overrideClassId; }
	public void setOverrideClassId(OverrideClassIdEvent pValue) { overrideClassId = pValue; }
}
