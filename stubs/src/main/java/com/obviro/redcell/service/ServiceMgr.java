/* Stand-in for the host's service managers: find the services kept in the inventory, by their ID attribute or,
   as adaptive services, by OID. */
package com.obviro.redcell.service;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;
import com.obviro.redcell.service.adaptive.api.IAdaptiveServiceMgr57;
import com.obviro.redcell.service.api.IService57;
import com.obviro.redcell.service.api.IServiceMgr57;

public class ServiceMgr implements IServiceMgr57, IAdaptiveServiceMgr57 {
	public IService57 getServiceByID(String pId) {
		for (IInvObject54 _o : InvDataMgr.objects()) {
			if (_o instanceof IService57 && pId.equals(_o.readProperty("ID"))) return (IService57) _o;
		}
		return null;
	}

	public IAdaptiveService57 getService(String pOid) {
		return (IAdaptiveService57) InvDataMgr.find(pOid);
	}
}
