/* Stand-in for the host's XrlAuthUtil: builds management interface and authentication beans for a
   rule. */
package com.obviro.redcell.inventory.auth;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.equipment.IManagementInterface56;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;

import RedCell.Config.Authentication;
import RedCell.Config.ManagementInterface;
import RedCell.Config.SNMPAuthentication;

public class XrlAuthUtil {
	public XrlAuthUtil(OWRule pRule) {
	}

	/** A new management interface of the protocol type at the address and port. */
	public ManagementInterface CreateManagementInterface(String pType, String pIpAddress, int pPort) {
		ManagementInterface _mi = new ManagementInterface();
		IManagementInterface56 _inv = (IManagementInterface56) InvDataMgr.wrap(_mi);
		_inv.setIPAddress(pIpAddress);
		_inv.setProtocolType(pType);
		_inv.setPort(pPort);
		return _mi;
	}

	/** A new SNMP authentication with the read community. */
	public Authentication GetSNMPAuthentication(String pReadCommunity) {
		SNMPAuthentication _auth = new SNMPAuthentication();
		try {
			_auth.storeProperty("CommRead", pReadCommunity);
		} catch (OWMutatorException _e) {
			// the authentication bean has no such attribute
		}
		return _auth;
	}

}
