/*
 * Collects CPU and memory KPIs over SNMP. collectDriverSpecific fetches the device's SNMP
 * credentials, builds one SnmpCommunicator and sorts each requested attribute name into a CPU or
 * memory group. The matching private method reads scalar OIDs and puts one map per KPI into the
 * caller's collection map, each holding its single value under the key " ".
 */
package com.obviro.devicedriver.brocaderx.kpi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KpiCollect extends
		com.obviro.devicedriver.base.rules.kpi.KpiCollect {

	private static Logger log = Logger.getLogger(KpiCollect.class);

	/**
	 * Method isCustomAttributesMedReady - method returns true if the mediation
	 * is ready to perform custom metrics collection
	 * 
	 * @return boolean
	 */
	protected boolean isCustomAttributesMedReady() {
		// Returns true unconditionally, so this driver always reports itself ready for custom
		// metric collection.
		return true;
	}

	/**
	 * Method collectDriverSpecific
	 * 
	 * @param pCollection
	 *            - Map
	 * @param pDriverData
	 *            - KpiBaseData
	 * @param pAttributes
	 *            - List
	 * @throws Exception
	 */
	protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes)
			throws Exception {

		SnmpCommunicator _snmpAPI;
		try {
			// Credentials are looked up by the device OID and cast to the SNMP type, so a
			// credential object of another type throws here and is rethrown below.
			IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
			SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC) _authUtil
					.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);

			// One communicator serves every collect call in this pass; the second argument passes
			// whether this runs on a mediation server.
			_snmpAPI = new SnmpCommunicator(_snmpCreds, OWAppServerUtility.isMediationServer());

			boolean _isCollectCPU = false;
			boolean _isCollectMemory = false;
			boolean _isCollectTemperature = false;

			// Flags stay set once raised. For keys [CpuUtilization, MemoryUsed], the first pass
			// collects CPU and the second collects CPU and memory, rewriting the same entries.
			// ActiveProcesses also selects the CPU group.
			for (String _key : pAttributes) {

				if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key)
						|| IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key)) {
					_isCollectCPU = true;
				} else if (IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key)
						|| IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key)
						|| IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)) {
					_isCollectMemory = true;
				}

				if (_isCollectCPU) {
					collectCPUData(_snmpAPI, pCollection, pDriverData.getDeviceModel());
				}
				if (_isCollectMemory) {
					collectMemoryData(_snmpAPI, pCollection, pDriverData.getDeviceModel());
				}

			}
		} catch (Exception _e) {
			// Any failure is printed and rethrown unchanged, so the caller sees the original
			// exception.
			_e.printStackTrace();
			throw _e;
		}
	}

	/**
	 * Method collectCPUData
	 * 
	 * @param pSnmp
	 *            - SnmpCommunicator
	 * @param pDriverData
	 *            - Map
	 * @param pModel
	 *            - String
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void collectCPUData(SnmpCommunicator pSnmp, Map<String, Object> pDriverData, String pModel) throws Exception {

		HashMap<String, Object> _cpuUtilMap = new HashMap<String, Object>();
		Double _totalUtilization = 0.0;

		ArrayList<String> _oid = new ArrayList<String>();
		_oid.add("1.3.6.1.4.1.1991.1.1.2.1.51");

		HashMap<String, Object> _collectedData = (HashMap<String, Object>) pSnmp.getScalars(_oid);

		// The single OID's value must be a Long; a missing or differently typed value throws here,
		// outside the try block.
		long _cpuUtil = ((Long) _collectedData.get(_oid.get(0))).longValue();

		try {
			_totalUtilization = new Double(_cpuUtil);

		} catch (Exception e) {
			if (log.isTraceEnabled()) {
				log.trace("Invalid data found in agentSwitchCpuProcessTable");
			}
		}

		// Stored as a Double, so a reading of 37 becomes 37.0, replacing any earlier
		// CpuUtilization entry.
		_cpuUtilMap.put(" ", _totalUtilization);

		pDriverData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuUtilMap);
	}

	/**
	 * Method collectMemoryData
	 * 
	 * @param pSnmp
	 *            - SnmpCommunicator
	 * @param pDriverData
	 *            - Map
	 * @param pModel
	 *            - String
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	private void collectMemoryData(SnmpCommunicator pSnmp, Map<String, Object> pDriverData, String pModel)
			throws Exception {

		HashMap<String, Object> _memAvailMap = new HashMap<String, Object>();
		HashMap<String, Object> _memUsedMap = new HashMap<String, Object>();
		HashMap<String, Object> _memUtilMap = new HashMap<String, Object>();

		double _memUtil;
		long _memAvail;
		long _memUsed;
		long _memFree;

		ArrayList<String> _oids = new ArrayList<String>();

		_oids.add("1.3.6.1.4.1.1991.1.1.2.1.53");
		_oids.add("1.3.6.1.4.1.1991.1.1.2.1.54");
		_oids.add("1.3.6.1.4.1.1991.1.1.2.1.55");

		// All three OIDs are read in one request: index 0 is used as utilization, index 1 as
		// available and index 2 as free.
		HashMap<String, Object> _collectedData = (HashMap<String, Object>) pSnmp.getScalars(_oids);

		// Available and free arrive as Integer values and are widened to long; a null or other
		// type throws.
		_memAvail = ((Integer) _collectedData.get(_oids.get(1))).intValue();
		_memFree = ((Integer) _collectedData.get(_oids.get(2))).intValue();
		// Used is derived rather than read: available 1000 and free 300 give used 700.
		_memUsed = _memAvail - _memFree;
		_memUtil = ((Long) _collectedData.get(_oids.get(0))).longValue();
		_memAvailMap.put(" ", _memAvail);
		_memUsedMap.put(" ", _memUsed);
		_memUtilMap.put(" ", _memUtil);

		pDriverData.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), _memUsedMap);
		pDriverData.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailMap);
		pDriverData.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memUtilMap);
	}

}
