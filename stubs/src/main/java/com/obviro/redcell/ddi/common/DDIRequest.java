/* Stand-in for the host's DDIRequest: the request of a DDI method call (job id and in params). */
package com.obviro.redcell.ddi.common;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;

public class DDIRequest extends OWEvent {
	private String jobID;
	private IOWEvent inParams;

	public String getJobID() { return jobID; }
	public void setJobID(String pValue) { jobID = pValue; }
	public IOWEvent getInParams() { return inParams; }
	public void setInParams(IOWEvent pValue) { inParams = pValue; }
}
