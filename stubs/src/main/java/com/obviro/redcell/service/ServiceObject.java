/* Stand-in for the host's service inventory object: a service (entity type "Service") holding its attributes,
   read as adaptive-service attributes by name. */
package com.obviro.redcell.service;

import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.api.IService57;

public class ServiceObject extends AbstractBaseObject implements IService57, IAdaptiveService57 {
	public ServiceObject(String pEntityType) {
		super(pEntityType);
	}

	public OWBCDTAttribute getAttribute(String pName) {
		OWBCDTAttribute _a = new OWBCDTAttribute();
		_a.setName(pName);
		_a.setValue(readProperty(pName));
		return _a;
	}
}
