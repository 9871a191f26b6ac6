/* Stand-in for the host rule GetEZAuthenticationForEquipment: builds an EZ mediation authentication
   of the class asked for, from the credentials held for the device (SNMP for "SNMP..." types, CLI
   otherwise) or, without a device, from the given management interface and authentication beans. */
package com.obviro.redcell.inventory.auth;

import com.obviro.redcell.inventory.base.AbstractBaseObject;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil54;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWRule;

import oware.ezmediation.OWEZAuthentication;

import RedCell.Config.ManagementInterface;

public class GetEZAuthenticationForEquipment extends OWRule {
	public void runRule(GetEZAuthenticationForEquipmentParamSet pParamSet) throws Exception {
		OWEZAuthentication _auth = (OWEZAuthentication) Class.forName(pParamSet.getEZAuthClassName()).getDeclaredConstructor().newInstance();
		if (pParamSet.getEquipmentOid() != null) {
			int _type = pParamSet.getAuthenticationTypeName().startsWith("SNMP") ? 0 : 1;
			EquipmentCredentialsNPC _creds = ((IAuthenticationUtil54) AuthenticationInterfaceFactory.createAuthenticationInterface())
					.getEquipmentCredentials(pParamSet.getEquipmentOid().getOID(), _type);
			_auth.storeProperties(_creds.readProperties());
		} else {
			if (pParamSet.getAuthentication() != null) _auth.storeProperties(((OWBaseBean) pParamSet.getAuthentication().getBean()).readProperties());
			if (pParamSet.getManagementInterface() != null) {
				AbstractBaseObject _mi = (AbstractBaseObject) InvDataMgr.wrap((ManagementInterface) pParamSet.getManagementInterface().getBean());
				_auth.setDeviceID((String) _mi.readProperty("IPAddress"));
				if (_mi.readProperty("Port") != null) _auth.setPort((Integer) _mi.readProperty("Port"));
			}
		}
		pParamSet.setEZAuthentication(_auth);
	}
}
