/* Stand-in for the host's GetAuthenticationBeanForEquipmentParamSet: asks for a device's
   authentication and management interface beans of a type; plain fields. */
package com.obviro.redcell.inventory.auth;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWEvent;

import RedCell.Config.Authentication;
import RedCell.Config.ManagementInterface;

public class GetAuthenticationBeanForEquipmentParamSet extends OWEvent {
	private OWOID equipmentOid;
	private String authenticationTypeName;
	private Authentication authenticationBean;
	private ManagementInterface managementInterfaceBean;

	public OWOID getEquipmentOid() { return equipmentOid; }
	public void setEquipmentOid(OWOID pValue) { equipmentOid = pValue; }
	public String getAuthenticationTypeName() { return authenticationTypeName; }
	public void setAuthenticationTypeName(String pValue) { authenticationTypeName = pValue; }
	public Authentication getAuthenticationBean() { return authenticationBean; }
	public void setAuthenticationBean(Authentication pValue) { authenticationBean = pValue; }
	public ManagementInterface getManagementInterfaceBean() { return managementInterfaceBean; }
	public void setManagementInterfaceBean(ManagementInterface pValue) { managementInterfaceBean = pValue; }
}
