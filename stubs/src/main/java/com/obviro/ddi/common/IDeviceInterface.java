/* Stand-in for the host's IDeviceInterface: a DDI service told which device and job it works for. */
package com.obviro.ddi.common;

public interface IDeviceInterface {

	void setDeviceOid(String oid);

	void setJobId(String jobId);
}
