/* Stand-in for the host's IAuthenticationUtil57: the credentials of a device, and credentials for an
   address and protocol. */
package com.obviro.redcell.rci.auth.interfaces;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

public interface IAuthenticationUtil57 extends IAuthenticationUtil56 {
	EquipmentCredentialsNPC getEquipmentCredentials(String pOid, int pType, boolean pDecrypt) throws AuthenticationException;

	/** Credentials for the device at the address with the protocol ("SNMP", "Telnet", "SSH", "HTTP",
	    "HTTPS") and the given port, timeout and retries; null if the device holds none. */
	EquipmentCredentialsNPC getCredentialInfo(String pIpAddress, String pAuthOid, String pProtocol, int pPort,
			int pTimeout, int pRetries);
}
