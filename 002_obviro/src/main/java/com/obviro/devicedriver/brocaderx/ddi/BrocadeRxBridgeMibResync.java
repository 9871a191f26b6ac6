/*
 * Adds device-specific steps to the bridge MIB resync. getModel derives a model name from the
 * device's SNMP system description for one exact sysObjectId and returns null whenever it cannot.
 * updateComponent sets a common type on router components before the base update runs.
 */
package com.obviro.devicedriver.brocaderx.ddi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.resync.BridgeMibResync;
import com.obviro.devicedriver.base.resync.IDeviceResync;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.util.ArrayList;
import java.util.HashMap;

public class BrocadeRxBridgeMibResync extends BridgeMibResync implements IDeviceResync {

	protected String getModel(IEquipment56 device){
		try{
			// Exact string match, so any other sysObjectId gets no model; a null sysObjectId
			// throws and is caught below, which also gives null.
			if(!device.getSysObjectId().equals("1.3.6.1.4.1.1991.1.3.48.2.1"))
				return null;
			
			IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
			// credential type 0 selects the SNMP credentials
			SNMPEquipmentCredentialsNPC credentials = 
				(SNMPEquipmentCredentialsNPC)authUtil.getEquipmentCredentials(device.getOID(), 0,true);
			
			SnmpCommunicator _snmpAPI = new SnmpCommunicator(credentials,OWAppServerUtility.isMediationServer() );
			ArrayList<String>  _oid = new ArrayList<String> ();
			// 1.3.6.1.2.1.1.1 is the standard MIB-II sysDescr object; the reply map is keyed by
			// the same OID string.
			_oid.add("1.3.6.1.2.1.1.1");
			HashMap<String,Object> _collectedData=(HashMap<String,Object>)_snmpAPI.getScalars(_oid);
			String SysDescription=(String) _collectedData.get(_oid.get(0)+"");
			
			// The greedy group runs to the last comma after the phrase: "Stacking System X1, ver
			// 2" gives "B-X1", while "Stacking System X1, A, B" gives "B-X1, A".
			RE reModel = new RE ("Stacking System (.*),");
			REMatch match = reModel.getMatch(SysDescription);
			
			if (match ==null)
				return null;
			
			return "B-"+ match.toString(1);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			return null;
		}

	}

	@Override
	public void updateComponent(IComponent56 component) {
		// The common type is set before super.updateComponent so the base update sees it; other
		// entity types keep the type they had.
		if(component.getEntityType().equals("BROCADERX.MLXe_Router"))
			component.setCommonType("SWRT");
		
		
		super.updateComponent(component);
	}
}
