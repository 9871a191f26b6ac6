/*
 * Gathers CPU and memory utilisation for one device. collectDriverSpecific fetches a single SNMP
 * scalar with the device's SNMP credentials, then walks the requested KPI names. Memory goes
 * through getMemory, which runs the profile's SHOW_MEMORY CLI transaction and derives a
 * percentage, while the CPU value comes from the SNMP result. Each KPI is stored in the caller's
 * collection as a one-entry map keyed "Memory" or "CPU".
 */
package com.obviro.devicedriver.procurve.kpi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.sdk.ProfileUtil;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.mediation.data.CliResponse;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.devicedriver.base.profile.CliAttribute;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.devicedriver.base.show.CliCollectedAttribute;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Collects the KPIs supported by the Procurve device driver: CPU utilisation
 * via SNMP and memory utilisation via the CLI.
 */
public class ProcurveKpiCollect extends KpiCollect {
	private static Logger log = Logger.getLogger(ProcurveKpiCollect.class);
	/**
	 * Evaluated once when each instance is created, so a log level changed later does not alter
	 * debug output of an existing collector.
	 */
	private boolean debug = log.isDebugEnabled();
	private Profile profile;

	private static final String OID_CPU_UTILIZATION = "1.3.6.1.4.1.11.2.14.11.5.1.9.6.1";

	private static Map<String, String> KPI_ID_TO_OID = new HashMap<String, String>();
	
	static {
		KPI_ID_TO_OID.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), OID_CPU_UTILIZATION);
	}
	
	public ProcurveKpiCollect() {
		if (profile == null) {
			// The cached PROCURVE profile supplies the SHOW_MEMORY transaction and attribute
			// definitions that getMemory reads.
			profile = ProfileCache.getInstance().getProfile("PROCURVE");
		}
	}

	/* (non-Javadoc)
	 * @see com.obviro.devicedriver.base.rules.kpi.KpiCollect#isCustomAttributesMedReady()
	 */
	protected boolean isCustomAttributesMedReady()
	{
		return (true);
	}
	
	protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception {

		// Pull the CPU utilisation from SNMP
		List<String> _oids = new ArrayList<String>();
		String _oid = OID_CPU_UTILIZATION;
		double memUtilisation=0;

		if (debug) {
			log.debug("adding oid '"+_oid+"'");
		}
		// The SNMP fetch happens before the attribute loop whatever KPIs were requested, so even a
		// memory-only request performs it.
		_oids.add(_oid);

		// 0 selects the SNMP credentials
		IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
		SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 
																				0, true);
		SnmpCommunicator _snmpApi = new SnmpCommunicator(_snmpCreds,OWAppServerUtility.isMediationServer());

		// Results are keyed by OID string, which is why the loop looks values up with _oid.
		Map<String, Object> _data = _snmpApi.getScalars(_oids);

		for (int i=0; i<pAttributes.size(); i++) {
			String _attrib = pAttributes.get(i);
            
			System.out.println("KPI :"+_attrib);
            
			// Memory is collected once per occurrence in the list; a repeated name reruns the CLI
			// command and overwrites the earlier entry.
			if (_attrib.equals(IKPIDefs.KpiCommon.MemoryUtilization.getName()))
			{
				// Call the function to return the memory utilisation for the device
				memUtilisation = getMemory(pDriverData);
				HashMap<String, Object> _dataMemMap = new HashMap<String, Object>();
				_dataMemMap.put("Memory",memUtilisation);                
				pCollection.put(_attrib, _dataMemMap);	
			}
			else
			{   
				// Every attribute other than memory looks up the CPU OID, but only the CPU name is
				// stored; any other name is skipped without a message.
				Object _value = _data.get(_oid);
				if (debug) {
					log.debug("storing '"+_value+"' for "+_attrib+" ("+_oid+")");
				}
				if (_attrib.equals(IKPIDefs.KpiCommon.CpuUtilization.getName()) && _value != null) {
					HashMap<String, Object> _dataMap = new HashMap<String, Object>();
					// Not stored if the device returned no value for the OID; the other KPIs
					// are still collected.
					_dataMap.put("CPU", new Double(_value.toString()));
					pCollection.put(_attrib, _dataMap);
                    System.out.println("Adding CPU");
				}
			}
		}

	}
	
	/**
	 * Returns memory used as a percentage of the first collected value, or 0.0 when the CLI
	 * reports an error code above zero, a value is null, or any exception occurs, so callers
	 * cannot tell a failure from an idle device.
	 */
	private double getMemory(KpiBaseData pDriverData)
	{							
		try {
			// 1 selects the CLI credentials
			IAuthenticationUtil57 util = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
			CLIEquipmentCredentialsNPC cliCreds = (CLIEquipmentCredentialsNPC) util.getEquipmentCredentials(pDriverData.getDeviceOID(), 1, true);
			CliCommunicator cli = new CliCommunicator(cliCreds,null);

			CliTransaction trans = ProfileUtil.getCliTransaction(profile,"SHOW_MEMORY");
			CliResponse response = cli.readDevice(profile,trans,null);
			if( response.getErrorCode() > 0 )
			{
				return(0.0);
			}

			List<CliAttribute> cliattribs = ProfileUtil.getCliAttributes(profile,"SHOW_MEMORY");
			List<CliCollectedAttribute> collectedattribs = ProfileUtil.getAttributes(cliattribs,response.getResponse());
			// The SHOW_MEMORY attributes are read by position: index 0 is taken as the total and
			// index 1 as the free amount.
			if( collectedattribs.get(0).getValue() == null || collectedattribs.get(1).getValue() == null ){
				System.out.println("Null values returned for memeory data");
				return (0.0);
			}                
			 log.debug("Values returned:" + collectedattribs.get(0).getValue()+" and " + collectedattribs.get(1).getValue() + " for " + pDriverData.name());
			 String memAvail =  collectedattribs.get(0).getValue();
			 // Thousands separators must be removed before Long.valueOf, which would otherwise
			 // throw and fall into the 0.0 path.
			 memAvail = memAvail.replace(",", "");
			 String memFree = collectedattribs.get(1).getValue();                    
			 memFree = memFree.replace(",", "");   
			 // Both figures are truncated to whole 1048576-byte units before subtracting; for
			 // example 268,435,456 total and 67,108,864 free give 256 and 64, so 192 used and
			 // 192*100.0/256 = 75.0.
			 long _memAvail = Long.valueOf(memAvail) / 1048576;
			 long _memFree = Long.valueOf(memFree) / 1048576;
			 long _memUsed = _memAvail-_memFree;
			 double _memUtil = (_memUsed*100.0) / _memAvail;
			 return((double)_memUtil);           
		} catch (Exception e) {
			e.printStackTrace();
			return 0.0;
		}
	}
}
