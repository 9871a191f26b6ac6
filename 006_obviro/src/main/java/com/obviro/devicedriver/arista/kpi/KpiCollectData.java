/*
 * Collects CPU and memory KPI values for a device over SNMP from the HOST-RESOURCES-MIB processor
 * and storage tables. collectDriverSpecific fetches the device's SNMP credentials and builds one
 * SnmpCommunicator. It scans the requested attribute names to set CPU and memory flags, and then
 * calls collectCPUData and collectMemoryData. Each collector fills per-KPI maps and puts them into
 * the shared pCollection under the KPI name, replacing any earlier entry for that name.
 */
package com.obviro.devicedriver.arista.kpi;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KpiCollectData
  extends KpiCollect
{
  private Logger log4j = Logger.getLogger(getClass());
  
  protected boolean isCustomAttributesMedReady()
  {
    return true;
  }
  
  protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes) throws Exception
  {
    IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
    
    // The cast needs the device's credentials to be SNMP credentials; any other type throws
    // ClassCastException before the try block.
    SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData.getDeviceOID(), 0, true);
    SnmpCommunicator _snmpAPI = new SnmpCommunicator(_snmpCreds, OWAppServerUtility.isMediationServer());
    try
    {
      boolean _isCollectCPU = false;
      boolean _isCollectMemory = false;
      boolean _isCollectTemperature = false;
      
      // Once a flag is set it stays true, so its collector runs on that iteration and each later
      // one, and each run overwrites the earlier maps. Example: keys [CpuUtilization, MemoryUsed]
      // call collectCPUData twice and collectMemoryData once.
      for (String _key : pAttributes) {
        if ((IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key)) || 
          (IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key)))
        {
          _isCollectCPU = true;
        }
        else if ((IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key)) || 
          (IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key)) || 
          (IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key))) {
          _isCollectMemory = true;
        }
        if (_isCollectCPU)
        {
          collectCPUData(_snmpAPI, pDriverData, pCollection);
        }
        if (_isCollectMemory)
        {
          collectMemoryData(_snmpAPI, pDriverData, pCollection);
        }
      }
    }
    catch (Exception e)
    {
      // The failure is logged with the device name, and the exception is printed and rethrown
      // unchanged to the caller.
      log4j.error("Failed to collect KPI for :" + pDriverData.name());
      e.printStackTrace();
      throw e;
    }
  }
  
  private void collectCPUData(SnmpCommunicator pSnmp, KpiBaseData pDriverData, Map pCollection) throws Exception
  {
    // Keys are "Processor " plus the processor's hrDeviceIndex, for example "Processor 1" -> 12.0.
    HashMap<String, Object> _cpuUtilMap = new HashMap();
    
    // HOST-RESOURCES-MIB hrProcessorTable: hrProcessorFrwID, hrProcessorLoad
    String[] _oids = { "1.3.6.1.2.1.25.3.3.1.1", "1.3.6.1.2.1.25.3.3.1.2" };
    
    double _cpuUtil = 0.0D;
    // Row values follow the order of _oids: column 1 is hrProcessorLoad; the row index is the
    // processor's hrDeviceIndex.
    SnmpTable _table = pSnmp.getTable(_oids, null, true);
    
    List<SnmpTableRow> _rows = _table.getRows();
    for (SnmpTableRow _snmpRow : _rows) {
      if (_snmpRow != null)
      {
        try
        {
          // A load value that does not parse as a double throws, and the catch drops that
          // processor from the map.
          _cpuUtil = Double.parseDouble(_snmpRow.getValueAsString(1));
          
          _cpuUtilMap.put("Processor " + _snmpRow.getIndex(), Double.valueOf(_cpuUtil));
        }
        catch (Exception e)
        {
          if (this.log4j.isTraceEnabled()) {
            this.log4j.trace("Disregarding row: " + _snmpRow.getIndex());
            this.log4j.trace(_snmpRow.getValueAsString(2));
          }
        }
      }
    }
    // The map is stored even when every row was dropped, so after a normal return the CPU KPI name
    // is present.
    pCollection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuUtilMap);
  }
  
  private void collectMemoryData(SnmpCommunicator pSnmp, KpiBaseData pDriverData, Map pCollection)
    throws Exception
  {
    HashMap<String, Object> _memAvailMap = new HashMap();
    HashMap<String, Object> _memUsedMap = new HashMap();
    HashMap<String, Object> _memUtilMap = new HashMap();
    
    // HOST-RESOURCES-MIB: hrStorageDescr, hrStorageSize, hrStorageUsed
    String[] _oids = { "1.3.6.1.2.1.25.2.3.1.3", "1.3.6.1.2.1.25.2.3.1.5", "1.3.6.1.2.1.25.2.3.1.6" };
    
    SnmpTable _table = pSnmp.getTable(_oids, null, true);
    
    List<SnmpTableRow> _rows = _table.getRows();
    for (SnmpTableRow _snmpRow : _rows) {
      if (_snmpRow != null)
      {
        try
        {
          String memDescr = _snmpRow.getValueAsString(0);
          // Only rows described as RAM feed the maps; with several such rows, the last one wins
          // because every put uses the same fixed key.
          if (memDescr.equals("RAM"))
          {
            int _memTotal = Integer.valueOf(_snmpRow.getValueAsInt(1)).intValue();
            int _memUsed = Integer.valueOf(_snmpRow.getValueAsInt(2)).intValue();
            
            int _memAvail = _memTotal - _memUsed;
            // Multiplying by 100.0 makes the division double, so a zero total gives NaN or
            // Infinity instead of an exception. Example: total 8000 and used 2000 give available
            // 6000 and utilisation 2000 * 100.0 / 8000 = 25.0.
            double _memUtil = _memUsed * 100.0D / _memTotal;
            
            _memAvailMap.put("Available Memory", Long.valueOf(_memAvail));
            _memUsedMap.put("Used Memory", Long.valueOf(_memUsed));
            _memUtilMap.put("Memory Utilisation", Double.valueOf(_memUtil));
          }
        }
        catch (Exception e)
        {
          if (this.log4j.isTraceEnabled()) {
            this.log4j.trace("Disregarding row: " + _snmpRow.getIndex());
            this.log4j.trace(_snmpRow.getValueAsString(2));
          }
        }
      }
    }
    // All three maps are stored even when no RAM row was found, and then they are empty.
    pCollection.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), _memUsedMap);
    pCollection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailMap);
    pCollection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memUtilMap);
  }
}
