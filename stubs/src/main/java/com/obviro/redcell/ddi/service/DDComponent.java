/* Stand-in for the host's DDComponent: a component type of a driver with its services; plain fields. */
package com.obviro.redcell.ddi.service;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWNPBean;

public class DDComponent extends OWNPBean {
	private String componentID;
	private String name;
	private String description;
	private String tooltip;
	private OWBaseVector<DDService> services;

	public String getComponentID() { return componentID; }
	public void setComponentID(String pValue) { componentID = pValue; }
	public String getName() { return name; }
	public void setName(String pValue) { name = pValue; }
	public String getDescription() { return description; }
	public void setDescription(String pValue) { description = pValue; }
	public String getTooltip() { return tooltip; }
	public void setTooltip(String pValue) { tooltip = pValue; }
	public OWBaseVector<DDService> getServices() { return services; }
	public void setServices(OWBaseVector<DDService> pValue) { services = pValue; }
}
