/* Stand-in for the host's DDService: a service a driver offers on a component; plain fields. */
package com.obviro.redcell.ddi.service;

import com.obviro.runtime.OWNPBean;

public class DDService extends OWNPBean {
	private String componentID;
	private String serviceID;
	private String name;
	private String description;
	private String tooltip;

	public String getComponentID() { return componentID; }
	public void setComponentID(String pValue) { componentID = pValue; }
	public String getServiceID() { return serviceID; }
	public void setServiceID(String pValue) { serviceID = pValue; }
	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getDescription() { return description; }
	public void setDescription(String pValue) { description = pValue; }
	public String getTooltip() { return tooltip; }
	public void setTooltip(String pValue) { tooltip = pValue; }
}
