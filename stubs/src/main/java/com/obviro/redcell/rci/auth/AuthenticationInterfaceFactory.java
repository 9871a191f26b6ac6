/* Stand-in for the host's AuthenticationInterfaceFactory: hands out the authentication utility,
   which reads the credentials held by the devices of the inventory. */
package com.obviro.redcell.rci.auth;

import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil42;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWMutatorException;

import RedCell.Config.EquipmentManager;

public class AuthenticationInterfaceFactory {
	public static IAuthenticationUtil42 createAuthenticationInterface() {
		return new AuthenticationUtil();
	}

	static class AuthenticationUtil implements IAuthenticationUtil57 {
		public EquipmentCredentialsNPC getEquipmentCredentials(EquipmentManager pDevice, int pType) throws AuthenticationException {
			return getEquipmentCredentials(pDevice.getHandle().getOID(), pType);
		}

		public EquipmentCredentialsNPC getEquipmentCredentials(String pOid, int pType, boolean pDecrypt) throws AuthenticationException {
			return getEquipmentCredentials(pOid, pType);
		}

		public EquipmentCredentialsNPC getEquipmentCredentials(String pOid, int pType) throws AuthenticationException {
			IInvObject54 _o = InvDataMgr.find(pOid);
			IComponent56 _top = _o instanceof IComponent56 ? ((IComponent56) _o).getTopLevelParent() : null;
			if (!(_top instanceof IEquipment56)) throw new AuthenticationException("No device in the inventory for " + pOid);
			return ((IEquipment56) _top).getCredentials(pType);
		}

		public EquipmentCredentialsNPC getCredentialInfo(String pIpAddress, String pAuthOid, String pProtocol, int pPort,
				int pTimeout, int pRetries) {
			int _type = "SNMP".equalsIgnoreCase(pProtocol) ? 0 : String.valueOf(pProtocol).toUpperCase().startsWith("HTTP") ? 5 : 1;
			for (IOWBean _b : OWBOMOptimisticClient.getStoredObjects()) {
				if (!(_b instanceof EquipmentManager) || !pIpAddress.equals(((EquipmentManager) _b).getIPAddress())) continue;
				try {
					EquipmentCredentialsNPC _held = ((IEquipment56) InvDataMgr.wrap((EquipmentManager) _b)).getCredentials(_type);
					EquipmentCredentialsNPC _creds = _held.getClass().getConstructor().newInstance();
					_creds.storeProperties(_held.readProperties());
					_creds.setPort(pPort);
					_creds.setTimeout(pTimeout);
					_creds.setRetries(pRetries);
					if (_type == 1) _creds.setProtocolType("SSH".equalsIgnoreCase(pProtocol) ? 1 : 0);
					return _creds;
				} catch (AuthenticationException _e) {
					// this device holds none of that type
				} catch (ReflectiveOperationException | OWMutatorException _e) {
					throw new IllegalStateException(_e);
				}
			}
			return null;
		}
	}
}
