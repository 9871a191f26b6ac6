/*
 * Collects CPU and memory utilization KPIs over SNMP for a device. `collectDriverSpecific` looks
 * up the device's credentials and builds one SNMP communicator for the whole request. It then
 * sends each requested attribute name to a helper. Each helper tries the controller MIB first and
 * falls back to the access-point MIB. The value is stored as a one-entry map under the KPI's name
 * in the shared collection map.
 */
package com.obviro.devicedriver.ruckus.rules;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.ruckus.mibs.RuckusControllerData;
import com.obviro.devicedriver.ruckus.mibs.RuckusUAPData;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KpiCollection extends KpiCollect implements Serializable {
	private static Logger log4j = Logger.getLogger(KpiCollection.class);
	/**
	 * Read once, when each instance is created.
	 */
	private boolean debug = log4j.isDebugEnabled();

	//-----------------------------------------------------------------------
	//- Protected
	//-----------------------------------------------------------------------
	@Override
	protected boolean isCustomAttributesMedReady()
	{
		return true;
	}

	@Override
	protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception
	{
	   // Credentials are looked up again on every collection call, keyed by the device OID from
	   // the driver data.
	   IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
	   SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC)_authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);
	   // One communicator serves every attribute in the loop below.
	   SnmpCommunicator _snmpApi = new SnmpCommunicator(_snmpCreds, OWAppServerUtility.isMediationServer());
		for (String _key : pAttributes)
		{
			// A separate try for each attribute means a failure on one KPI leaves only that KPI
			// out of the collection and the loop goes on.
			try{
				if(IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key)){
					collectCpuLoad(_snmpApi,pCollection);

				}else if(IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)){
					collectMem(_snmpApi,pCollection);

				}else{
					// Names other than CPU and memory utilization are logged and produce no entry.
					log4j.error("Unknown type: " + _key);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}


	private void collectMem(SnmpCommunicator pApi,Map<String,Object> pData) throws Exception
	{

	    // Any exception from the controller read, the getter or the put falls through to the
	    // access-point read. If that read also fails, the exception goes up to the per-attribute
	    // catch in `collectDriverSpecific`.
	    try {		//1st attempt controller
	    	RuckusControllerData controllerData = new RuckusControllerData();
	    	controllerData.read(pApi);

			Map<String,Integer> _compositData = new HashMap<String,Integer>();
			// Wraps the single value in a one-entry map, which is the shape stored under the KPI
			// name.
			_compositData.put("", controllerData.getMemoryUtilization());

			pData.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _compositData);
		} catch (Exception e){
			RuckusUAPData uapData = new RuckusUAPData();
			uapData.read(pApi);

			Map<String,Integer> _compositData = new HashMap<String,Integer>();
			_compositData.put("", uapData.getMemoryUtilization());
			pData.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _compositData);
		}
	}

	private void collectCpuLoad(SnmpCommunicator pApi,Map<String,Object> pData) throws Exception
	{

		// Same controller-then-access-point fallback as `collectMem`, applied to CPU utilization.
		try {
			RuckusControllerData controllerData = new RuckusControllerData();
			controllerData.read(pApi);
			Map<String,Integer> _compositData = new HashMap<String,Integer>();
			_compositData.put("", controllerData.getCPUUtilization());

			pData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _compositData);
		} catch (Exception e){
			RuckusUAPData uapData = new RuckusUAPData();
			uapData.read(pApi);

			Map<String,Integer> _compositData = new HashMap<String,Integer>();
			_compositData.put("", uapData.getCPUUtilization());
			pData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _compositData);
		}
	}



}
