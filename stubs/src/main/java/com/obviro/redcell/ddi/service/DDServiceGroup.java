/* Stand-in for the host's DDServiceGroup: a service that groups other services. */
package com.obviro.redcell.ddi.service;

import com.obviro.runtime.OWBaseVector;

public class DDServiceGroup extends DDService {
	private OWBaseVector<DDService> services = new OWBaseVector<DDService>();

	public OWBaseVector<DDService> getServices() { return services; }
	public void setServices(OWBaseVector<DDService> pValue) { services = pValue; }
}
