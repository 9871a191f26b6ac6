/* Stand-in for the host's DDServiceEnumAPI: the components and services a driver offers for a device. */
package com.obviro.redcell.ddi.service;

import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;

public class DDServiceEnumAPI extends OWEvent {
	private OWBaseVector<DDComponent> components;

	public OWBaseVector<DDComponent> getComponents() { return components; }
	public void setComponents(OWBaseVector<DDComponent> pValue) { components = pValue; }
}
