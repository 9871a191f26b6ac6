/* Stand-in for the host's IAuthenticationUtil42: the credentials of a device. */
package com.obviro.redcell.rci.auth.interfaces;

import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;

import RedCell.Config.EquipmentManager;

public interface IAuthenticationUtil42 {
	/** The device's credentials of a type (0 SNMP, 1 CLI, 5 HTTP). */
	EquipmentCredentialsNPC getEquipmentCredentials(EquipmentManager pDevice, int pType) throws AuthenticationException;
}
