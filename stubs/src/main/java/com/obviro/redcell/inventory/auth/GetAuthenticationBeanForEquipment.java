/* Stand-in for the host rule GetAuthenticationBeanForEquipment: gives the device's management
   interface of the authentication type (and the authentication bean it holds, if any). */
package com.obviro.redcell.inventory.auth;

import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.runtime.OWRule;

import RedCell.Config.Authentication;
import RedCell.Config.EquipmentManager;
import RedCell.Config.ManagementInterface;

public class GetAuthenticationBeanForEquipment extends OWRule {
	public void runRule(GetAuthenticationBeanForEquipmentParamSet pParamSet) throws Exception {
		EquipmentManager _device = (EquipmentManager) getBOM().getObject(new OWBOMQueryByOWOID(pParamSet.getEquipmentOid())).getReturnObject();
		if (_device.getAuthentication() == null) return;
		for (ManagementInterface _mi : _device.getAuthentication()) {
			if (pParamSet.getAuthenticationTypeName().equals(((IManagementInterface56) InvDataMgr.wrap(_mi)).getProtocolType())) {
				pParamSet.setManagementInterfaceBean(_mi);
				pParamSet.setAuthenticationBean((Authentication) _mi.readProperty("Authentication"));
				return;
			}
		}
	}
}
