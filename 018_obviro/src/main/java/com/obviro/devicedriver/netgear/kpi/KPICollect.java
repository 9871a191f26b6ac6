/*
 * Collects Netgear KPIs over SNMP for the attributes requested. It looks up the device's SNMP
 * credentials, builds an SnmpCommunicator, and maps each requested attribute name onto one of
 * three groups: CPU, memory or temperature. Each group reads its OIDs and puts into pCollection,
 * under the KPI name, a map holding one value keyed by a single space. SNMP and conversion errors,
 * apart from per-row CPU parse errors, propagate to the caller.
 */
package com.obviro.devicedriver.netgear.kpi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KPICollect extends KpiCollect implements Serializable {
    
    private static Logger log4j = Logger.getLogger(KPICollect.class);    
    
    
    
    @Override
    protected boolean isCustomAttributesMedReady() {
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void collectDriverSpecific(Map pCollection, 
	                             KpiBaseData pDriverData, 
	                             List<String> pAttributes) throws Exception {


        // The cast assumes the credentials returned for the device OID are SNMP ones; any other
        // type throws ClassCastException.
        IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory.createAuthenticationInterface();
        SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);
        
        SnmpCommunicator _snmpAPI = new SnmpCommunicator(_snmpCreds, OWAppServerUtility.isMediationServer());
        
        boolean _isCollectCPU = false;
        boolean _isCollectMemory = false;
        boolean _isCollectTemperature = false;
        
        
    
        
        // CPU utilization and active processes come from the same table read, and the three memory
        // KPIs come from the same scalar read. Temperature has its own read. Attribute names that
        // match none of these are ignored.
        for (String _key : pAttributes) {
            
            if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key) || IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key)) {
                _isCollectCPU = true;
	            } else if (IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key) || 
                       IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key) || 
                       IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)) {
                _isCollectMemory = true;
	            } else if (IKPIDefs.KpiCommon.Temperature.getName().equals(_key)){
                _isCollectTemperature = true;
	                  

                }
	            if (_isCollectCPU) {
                collectCPUData(_snmpAPI, pCollection);
	            }
	            if (_isCollectMemory) {
	              collectMemoryData(_snmpAPI, pCollection);
	            }
	            if (_isCollectTemperature) {
                collectTemperatureData(_snmpAPI, pCollection);  
                
	        }
	    }
	    
        
    }
    
    
    
    /**
     * Reads a single scalar. A missing value makes the conversion to double throw, and that exception
     * reaches the caller.
     */
    private void collectTemperatureData(SnmpCommunicator pSnmp, Map<String, Object> pDriverData) throws Exception {
        HashMap<String, Object> _cpuTempMap = new HashMap<String, Object>();
        ArrayList<String> _oid = new ArrayList<String>();
          _oid.add("1.3.6.1.4.1.4526.10.43.1.8.1.4");
            HashMap<String, Object> _collectedData = (HashMap<String, Object>) pSnmp.getScalars(_oid);
            
            
           double _cpuTemp = ((Number) _collectedData.get("1.3.6.1.4.1.4526.10.43.1.8.1.4")).doubleValue();
        // One-entry map keyed by a single space, the same shape the CPU and memory maps use.
        _cpuTempMap.put(" ", _cpuTemp);
        
        
        pDriverData.put(IKPIDefs.KpiCommon.Temperature.getName(), _cpuTempMap);


    }
    
    
    
    
    
    
    private void collectCPUData(SnmpCommunicator pSnmp, Map<String, Object> pDriverData) throws Exception {
        HashMap<String, Object> _activeProcMap = new HashMap<String, Object>();
	        HashMap<String, Object> _cpuUtilMap = new HashMap<String, Object>();
        // Columns of a per-process CPU table; the loop below parses the third column as a
        // utilization string.
        String[] _oids = new String[]{"1.3.6.1.4.1.4526.10.1.1.5.3.1.1", 
                                  "1.3.6.1.4.1.4526.10.1.1.5.3.1.2",
                                  "1.3.6.1.4.1.4526.10.1.1.5.3.1.3"};
	        long _totalProcesses = 0L;
	        double _totalUtilization = 0.0d;
        
        // The table rows are read in order, and null rows are skipped below.
        SnmpTable _table = pSnmp.getTable(_oids, null);
        List<SnmpTableRow> _rows = _table.getRows();
	        for (SnmpTableRow _snmpRow : _rows) {
            if (_snmpRow != null) {
                    
                    try {
                        // utilization is the number between '(' and '%' in the third column
                        String _rawCPUUtilString = _snmpRow.getValueAsString(2);
                        // For a value such as "(  3.40 %)", '(' is at index 0 and '%' at index 8,
                        // so substring(1, 7) gives "  3.40" and trim leaves 3.40. If '(' or '%' is
                        // missing, indexOf returns -1 and substring or parseDouble throws. The
                        // catch then drops that row's utilization.
                        int _beginParan = _rawCPUUtilString.indexOf('(');
                        int _endParan = _rawCPUUtilString.indexOf('%');
                        String _cpuUtilString = _rawCPUUtilString.substring(_beginParan + 1, _endParan-1).trim();
                        _totalUtilization += Double.parseDouble(_cpuUtilString);
                    } catch (Exception e) {
                        
                        if (log4j.isTraceEnabled()) {
                            log4j.trace("Invalid data found in agentSwitchCpuProcessTable");
                            log4j.trace("Disregarding row: " + _snmpRow.getIndex());
                            log4j.trace(_snmpRow.getValueAsString(2));
                        }
                        
                    }
                    // Counted outside the try, so a row whose utilization failed to parse still
                    // adds to the process count.
                    _totalProcesses++;
                    
	            }
	        }
        
        // Per-row utilizations are summed, not averaged; with no rows both totals stay zero.
        _cpuUtilMap.put(" ", _totalUtilization);
        _activeProcMap.put(" ", _totalProcesses);            
        pDriverData.put(IKPIDefs.KpiCommon.ActiveProcesses.getName(), _activeProcMap);
        pDriverData.put(IKPIDefs.KpiCommon.CpuUtilization.getName(),  _cpuUtilMap);
         
    }

    
    @SuppressWarnings("unchecked")
    private void collectMemoryData(SnmpCommunicator pSnmp, Map<String, Object> driverData) throws Exception {
        
        HashMap<String, Object> memAvailMap = new HashMap<String,Object>();
        HashMap<String, Object> memUsedMap = new HashMap<String,Object>();
        HashMap<String, Object> memUtilMap = new HashMap<String,Object>();

        
        ArrayList<String> oids = new ArrayList<String>();
        oids.add("1.3.6.1.4.1.4526.10.1.1.5.1");
        oids.add("1.3.6.1.4.1.4526.10.1.1.5.2");
        
        HashMap<String, Object> _collectedData = (HashMap<String, Object>)pSnmp.getScalars(oids);

        // Total comes from .5.2 and free memory from .5.1. A missing value throws
        // NullPointerException on unboxing, and a non-Integer value throws ClassCastException.
        int totalMemAvail = (Integer)_collectedData.get("1.3.6.1.4.1.4526.10.1.1.5.2");
        int memFree = (Integer)_collectedData.get("1.3.6.1.4.1.4526.10.1.1.5.1");
        // Example: a total of 256000 and free memory of 64000 give used memory of 192000 and a
        // utilization of 192000/256000*100 = 75.0. A total of zero gives NaN or an infinite value
        // from the double division rather than an exception.
        int memUsed = totalMemAvail - memFree;
        double memUtil = (((double)memUsed)/((double)totalMemAvail))*100.0d;

        // MemoryAvailable is filled with the free value, widened to long like MemoryUsed, while
        // utilization stays a double.
        memAvailMap.put(" ", (long)memFree);
        memUsedMap.put(" ", (long)memUsed);
        memUtilMap.put(" ", (double)memUtil);
        
        driverData.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), memUsedMap);
        driverData.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), memAvailMap);                    
        driverData.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), memUtilMap);

    }
    
}
