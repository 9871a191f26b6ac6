/* Stand-in for the host rule GetSNMPAuthenticationParamsForEquipment: fills in the SNMP parameters
   from the SNMP credentials held for the device with the key (none: left empty). */
package com.obviro.redcell.inventory.auth;

import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil54;
import com.obviro.runtime.OWRule;

import RedCell.Config.EquipmentManager;

public class GetSNMPAuthenticationParamsForEquipment extends OWRule {
	public void runRule(GetSNMPAuthenticationParamsForEquipmentParamSet pParamSet) throws Exception {
		SNMPEquipmentCredentialsNPC _creds;
		try {
			EquipmentManager _device = (EquipmentManager) getBOM().getObject(
					new OWBOMQueryByKey(EquipmentManager.class.getName(), pParamSet.getNetworkResourceKey())).getReturnObject();
			_creds = (SNMPEquipmentCredentialsNPC) ((IAuthenticationUtil54) AuthenticationInterfaceFactory
					.createAuthenticationInterface()).getEquipmentCredentials(_device.getHandle().getOID(), 0);
		} catch (OWBOMNotFoundException | AuthenticationException _e) {
			return;
		}
		pParamSet.setIPAddress(_creds.getDeviceID());
		pParamSet.setPort(_creds.getPort());
		pParamSet.setEZAuthVersion(_creds.getVersion());
		pParamSet.setReadCommunity(_creds.getCommRead());
		pParamSet.setV3UserName(_creds.getV3UserName());
		pParamSet.setV3AuthProtocol(_creds.getV3AuthProtocol());
		pParamSet.setV3AuthPassword(_creds.getV3AuthPassword());
		pParamSet.setV3PrivProtocol(_creds.getV3PrivProtocol());
		pParamSet.setV3PrivPassword(_creds.getV3PrivPassword());
	}
}
