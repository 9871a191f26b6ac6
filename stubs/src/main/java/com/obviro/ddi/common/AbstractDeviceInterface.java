/* Stand-in for the host's AbstractDeviceInterface: holds the device OID and job id of a DDI service. */
package com.obviro.ddi.common;

public abstract class AbstractDeviceInterface implements IDeviceInterface {

	protected String oid;
	protected String jobid;

	public void setDeviceOid(String oid) {
		this.oid = oid;
	}

	public void setJobId(String jobId) {
		this.jobid = jobId;
	}
}
