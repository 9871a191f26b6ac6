/* Stand-in for the host's GetEZAuthenticationForEquipmentParamSet: asks for an EZ mediation
   authentication of a class and type, for a device or from given management interface and
   authentication beans; plain fields. */
package com.obviro.redcell.inventory.auth;

import com.obviro.common.utility.OWOID;
import com.obviro.legacy.redcell.common.util.RCBeanProxy;
import com.obviro.runtime.OWEvent;

import oware.ezmediation.OWEZAuthentication;

public class GetEZAuthenticationForEquipmentParamSet extends OWEvent {
	private OWOID equipmentOid;
	private String authenticationTypeName;
	private String ezAuthClassName;
	private RCBeanProxy managementInterface;
	private RCBeanProxy authentication;
	private OWEZAuthentication ezAuthentication;

	public OWOID getEquipmentOid() { return equipmentOid; }
	public void setEquipmentOid(OWOID pValue) { equipmentOid = pValue; }
	public String getAuthenticationTypeName() { return authenticationTypeName; }
	public void setAuthenticationTypeName(String pValue) { authenticationTypeName = pValue; }
	public String getEZAuthClassName() { return ezAuthClassName; }
	public void setEZAuthClassName(String pValue) { ezAuthClassName = pValue; }
	public RCBeanProxy getManagementInterface() { return managementInterface; }
	public void setManagementInterface(RCBeanProxy pValue) { managementInterface = pValue; }
	public RCBeanProxy getAuthentication() { return authentication; }
	public void setAuthentication(RCBeanProxy pValue) { authentication = pValue; }
	public OWEZAuthentication getEZAuthentication() { return ezAuthentication; }
	public void setEZAuthentication(OWEZAuthentication pValue) { ezAuthentication = pValue; }
}
