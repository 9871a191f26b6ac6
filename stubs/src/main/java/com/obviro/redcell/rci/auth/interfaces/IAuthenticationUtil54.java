/* Stand-in for the host's IAuthenticationUtil54: the credentials of a device given by OID. */
package com.obviro.redcell.rci.auth.interfaces;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

public interface IAuthenticationUtil54 extends IAuthenticationUtil42 {
	/** The credentials of a type of the device that holds the object with the OID. */
	EquipmentCredentialsNPC getEquipmentCredentials(String pOid, int pType) throws AuthenticationException;
}
