/* Stand-in for the host's DDServiceFactoryParams: the device and service a service interface is made for. */
package com.obviro.redcell.ddi.service;

import com.obviro.redcell.ddi.common.DDIFactoryParams;

public class DDServiceFactoryParams extends DDIFactoryParams {
	private DDService service;

	public DDService getService() { return service; }
	public void setService(DDService pValue) { service = pValue; }
}
