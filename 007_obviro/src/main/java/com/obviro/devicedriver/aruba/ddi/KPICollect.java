/*
 * Gathers CPU, memory and temperature KPIs for a device over SNMP and stores them in the
 * collection map, keyed by KPI name. collectDriverSpecific looks up the device's SNMP credentials
 * and decides from the requested keys which groups to read. For instant access points it first
 * fetches the access-point table from the master AP, and the private collectors then fill the map.
 * Each KPI value is itself a map from an instance name to a number, with " " used when there is a
 * single instance. The fields entityType, deviceIP and apRows are set in collectDriverSpecific and
 * read by the collectors, so the collectors must run after it within one call.
 */
package com.obviro.devicedriver.aruba.ddi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.aruba.snmp.AiAccessPointRow;
import com.obviro.devicedriver.aruba.snmp.AiAccessPointTable;
import com.obviro.devicedriver.aruba.snmp.AiInfoGroup;
import com.obviro.devicedriver.aruba.snmp.CpuRow;
import com.obviro.devicedriver.aruba.snmp.CpuTable;
import com.obviro.devicedriver.aruba.snmp.MemoryRow;
import com.obviro.devicedriver.aruba.snmp.MemoryTable;
import com.obviro.devicedriver.aruba.snmp.SwitchData;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class
KPICollect extends KpiCollect
                   implements Serializable
{
	private static Logger log4j = Logger.getLogger(KPICollect.class);
	/**
	 * deviceIP and apRows are set only on the instant access point path, and the collectors read
	 * them only when entityType names that type.
	 */
	private String deviceIP = null;
	private String entityType = null;
	private List <AiAccessPointRow> apRows = null; 

	protected
	boolean isCustomAttributesMedReady() { 
		return true; 
	}
 
	protected void
	collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception
											 
	{
		boolean collectCPUStats = false;
		boolean collectMemStats = false;
		boolean collectTempStats = false;
		// Only the keys of pCollection are read here, to choose what to collect; the collectors
		// later put their results under those same keys.
		Set <String> _kpiKeys = pCollection.keySet() ;
 
        IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();

         SNMPEquipmentCredentialsNPC snmpCreds
			= (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);
  
         SnmpCommunicator snmpApi = new SnmpCommunicator(snmpCreds, OWAppServerUtility.isMediationServer());
         
         // Memory available, used and utilization share one SNMP read, so any of the three turns
         // on memory collection. Unrecognized keys are logged and otherwise ignored.
         for (String _key : _kpiKeys) { 
        	 if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key)) {
        		 collectCPUStats = true;
        	 } else if (IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key)
         		|| IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key)
         		|| IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)) {
        		 collectMemStats = true;
        	 } else if (IKPIDefs.KpiCommon.Temperature.getName().equals(_key)) {
        		 collectTempStats = true;
        	 } else {
        		 log4j.error("Unknown type: " + _key);
        	 }
         }
         
         entityType = pDriverData.getEntityType();
         if (entityType.equals("ARUBA.INSTANT_ACCESS_POINT")) {
             // For instant APs, the info group read from this AP gives the master's IP. The AP
             // table is then read from the master by temporarily setting the credentials' device
             // ID to that IP. The ID is restored afterwards so the credentials again name this AP.
             AiInfoGroup aiInfoGroup = new AiInfoGroup();
 			aiInfoGroup.read(snmpApi);
 			deviceIP = snmpCreds.getDeviceID();
 			String masterIP = aiInfoGroup.getMasterIPAddress();
 			if (!deviceIP.equals(masterIP)) {
 				// need to swap out device credentials
				snmpCreds.setDeviceID(masterIP);
 			}
 			AiAccessPointTable apTable = new AiAccessPointTable();
 			SnmpCommunicator masterApi = new SnmpCommunicator(snmpCreds, false);
 			apTable.read(masterApi, null);
 			snmpCreds.setDeviceID(deviceIP);
			apRows = apTable.getRows();
         }

         // For instant APs, snmpApi still addresses this AP. CPU and memory use apRows, and
         // temperature is read through snmpApi.
         if (collectCPUStats)
         {
     	   	collectCpuLoad(snmpApi, pCollection);
         }
         if (collectMemStats)
         {
         	collectMemAvailable(snmpApi, pCollection);
         }
         if (collectTempStats)
         {
         	collectTempAvailable(snmpApi, pCollection);
         }
         
	}
	 
	private void 
	collectMemAvailable(SnmpCommunicator pApi, Map<String, Object> pData) throws Exception
	{
		HashMap <String,Object> memAvailMap = new HashMap<String,Object>();
		HashMap <String,Object> memUsedMap = new HashMap<String,Object>();
		HashMap <String,Object> memUtilMap = new HashMap<String,Object>();
		// For instant APs only MemoryAvailable is filled, from this AP's row in the master's
		// table; for example, 268435456 free divided by 1048576 gives 256. If no row has deviceIP,
		// nothing is put.
		if (entityType.equals("ARUBA.INSTANT_ACCESS_POINT")) {
			for (AiAccessPointRow row : apRows) {
				if (row.getIPAddress().equals(deviceIP)) {
					memAvailMap.put(" ", (row.getMemoryFree() / 1048576L));
					pData.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), memAvailMap);
					return;
				}
			}
			return;
		}

		MemoryTable memTable = new MemoryTable();
		memTable.read(pApi, null);
		List <MemoryRow> rows = memTable.getRows();
		// More than one row is only warned about. Each row overwrites the " " entries, so the last
		// row's values win.
		if (rows.size() != 1) {
			log4j.warn("collectMemAvailable: there are " + rows.size() +
				" memeory table rows, expecting 1");
		}
		
		for (MemoryRow mem : rows) {
			// Integer division truncates, so any value below 1024 becomes 0.
			int memSize = mem.getSize() / 1024;
			int memUsed = mem.getUsed() / 1024;
			int memFree = mem.getFree() / 1024;
			
			if (log4j.isDebugEnabled()) {
				log4j.debug("collectMemAvailable: Size " + memSize);
				log4j.debug("collectMemAvailable: Used " + memUsed);
				log4j.debug("collectMemAvailable: Free " + memFree);
			}
			
			// Computed in double; for example, 512 used of 2048 gives 25.0. A size of 0 yields NaN
			// or Infinity rather than an exception.
			double memUtil = ((double) memUsed * 100) / (double) memSize;
			long longAvail = (long) memFree;
			long longUsed = (long) memUsed;
			 
			memAvailMap.put(" ", longAvail);
			memUsedMap.put(" ", longUsed);
			memUtilMap.put(" ", memUtil);
			
			pData.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), memAvailMap);			
			pData.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), memUsedMap);
			pData.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), memUtilMap);
			
		}
	}

	private void 
	collectCpuLoad(SnmpCommunicator pApi, Map<String, Object> pData) throws Exception
	{

		HashMap <String,Object> cpuUtilMap = new HashMap<String,Object>();
		
		// For instant APs the single " " entry comes from the matching AP row. If none matches,
		// CpuUtilization is not put at all.
		if (entityType.equals("ARUBA.INSTANT_ACCESS_POINT")) {
			for (AiAccessPointRow row : apRows) {
				if (row.getIPAddress().equals(deviceIP)) {
					cpuUtilMap.put(" ", (double) row.getCPUUtilization());
					pData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), cpuUtilMap);
					return;
				}
			}
			return;
		}
		
		
		CpuTable cpuTable = new CpuTable();
		cpuTable.read(pApi, null);
		List <CpuRow> rows = cpuTable.getRows();
		for (CpuRow cpu : rows) {
	        if(log4j.isDebugEnabled())
	            log4j.debug("collectCpuLoad: adding " + cpu.getName() + " values is " + (double) cpu.getLoad());
			
			// Otherwise there is one entry per CPU row, keyed by its name, and the map is put even
			// when the table has no rows.
			cpuUtilMap.put(cpu.getName(), (double) cpu.getLoad());
		}
		
		pData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), cpuUtilMap);

	}

	private void collectTempAvailable(SnmpCommunicator pApi, Map<String, Object> pData) throws Exception {
		HashMap <String,Object> tempMap = new HashMap<String,Object>();

		SwitchData switchData = new SwitchData();
		// Temperature is read through pApi for every entity type, including instant APs.
		double temp = switchData.getTemperature(pApi);
		tempMap.put(" ", temp);
		pData.put(IKPIDefs.KpiCommon.Temperature.getName(), tempMap);

	}

}
