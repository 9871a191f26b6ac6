/* Stand-in for the host's LinkDataDeviceLocatorEvent: the device ids a driver is asked to locate
   (job id, locator entries); plain fields. */
package com.obviro.redcell.ddi.discovery.link;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;

public class LinkDataDeviceLocatorEvent extends OWEvent {
	private String jobId;
	private OWBaseVector<LinkDeviceLocatorNPC> locatorIds;

	public String getJobId() { return jobId; }
	public void setJobId(String pValue) { jobId = pValue; }
	public OWBaseVector<LinkDeviceLocatorNPC> getLocatorIds() { return locatorIds; }
	public void setLocatorIds(OWBaseVector<LinkDeviceLocatorNPC> pValue) { locatorIds = pValue; }
}
