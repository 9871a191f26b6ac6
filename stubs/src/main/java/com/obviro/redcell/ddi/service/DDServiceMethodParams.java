/* Stand-in for the host's DDServiceMethodParams: the param set of a service method call (job,
   device and service, method, common and vendor data, private state) and its outcome; plain fields. */
package com.obviro.redcell.ddi.service;

import com.obviro.redcell.ddi.common.DDIPrivateState;
import com.obviro.redcell.ddi.common.IDDIResponse;
import com.obviro.runtime.IOWBaseBean;

public class DDServiceMethodParams extends IDDIResponse {
	private String jobID;
	private String methodName;
	private DDServiceFactoryParams factoryParams;
	private IOWBaseBean commonData;
	private IOWBaseBean vendorData;
	private DDIPrivateState privateState;

	public String getJobID() { return jobID; }
	public void setJobID(String pValue) { jobID = pValue; }
	public String getMethodName() { return methodName; }
	public void setMethodName(String pValue) { methodName = pValue; }
	public DDServiceFactoryParams getFactoryParams() { return factoryParams; }
	public void setFactoryParams(DDServiceFactoryParams pValue) { factoryParams = pValue; }
	public IOWBaseBean getCommonData() { return commonData; }
	public void setCommonData(IOWBaseBean pValue) { commonData = pValue; }
	public IOWBaseBean getVendorData() { return vendorData; }
	public void setVendorData(IOWBaseBean pValue) { vendorData = pValue; }
	public DDIPrivateState getPrivateState() { return privateState; }
	public void setPrivateState(DDIPrivateState pValue) { privateState = pValue; }
}
