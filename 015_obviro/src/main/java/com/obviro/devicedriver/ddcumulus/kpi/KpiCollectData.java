package com.obviro.devicedriver.ddcumulus.kpi;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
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

/**
 * KpiCollectData class uses the authentication interface to get the SNMP
 * credentials and creates object of SnmpCommunicator. it uses the methods provided by
 * SnmpCommunicator to collect the data and store in 'pCollection'. Once
 * 'KpiCollectData' stores 'HashMap' in the 'pCollection', it returns the
 * collected kpi values' 'HashMap' to 'KpiCollect'
 */
public class KpiCollectData extends KpiCollect
{

   private Logger log4j = org.apache.log4j.Logger.getLogger(this.getClass());

   @SuppressWarnings("unchecked")
   protected boolean isCustomAttributesMedReady()
   {
      return true;
   }

   /**
    * Driver should add all its specific KPI attribute's data in pCollection.
    * Also, driver is responsible for all communication and data collection from device.
    *
    * @param pCollection
    * @param pDriverData
    * @param pAttributes
    * @throws Exception
    */
   @SuppressWarnings("unchecked")
   protected void collectDriverSpecific(Map pCollection, KpiBaseData pDriverData, List<String> pAttributes)
            throws Exception
   {

      // get the authentication interface
      IAuthenticationUtil57 _authUtil = (IAuthenticationUtil57) AuthenticationInterfaceFactory
               .createAuthenticationInterface();

      // get the SNMP credentials (credential type 0)
      SNMPEquipmentCredentialsNPC _snmpCreds = (SNMPEquipmentCredentialsNPC) _authUtil.getEquipmentCredentials(pDriverData
               .getDeviceOID(), 0, true);

      SnmpCommunicator _snmpAPI = new SnmpCommunicator(_snmpCreds, OWAppServerUtility.isMediationServer());

      try
      {

         boolean _isCollectCPU = false;
         boolean _isCollectMemory = false;
         boolean _isCollectTemperature = false;

         // Once a flag is set it stays set, so its collection call runs on that key and on every
         // later one. An empty attribute list collects nothing.
         for (String _key : pAttributes)
         {

            // ActiveProcesses also triggers the CPU read, though only CpuUtilization is stored.
            if (IKPIDefs.KpiCommon.CpuUtilization.getName().equals(_key) || IKPIDefs.KpiCommon.ActiveProcesses.getName().equals(_key))
            {
               _isCollectCPU = true;
            }
            else if ((IKPIDefs.KpiCommon.MemoryAvailable.getName().equals(_key))
                     || (IKPIDefs.KpiCommon.MemoryUsed.getName().equals(_key))
                     || (IKPIDefs.KpiCommon.MemoryUtilization.getName().equals(_key)))
            {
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
         // Logs the device name, then rethrows the same exception so the caller sees the failure.
         log4j.error("Failed to collect KPI for :" + pDriverData.name());

         e.printStackTrace();
         throw (e);
      }

   }

   private void collectCPUData(SnmpCommunicator pSnmp, KpiBaseData pDriverData, Map pCollection) throws Exception
   {
      HashMap<String, Object> _collectedData = new HashMap<String, Object>();

      HashMap<String, Object> _cpuUtilMap = new HashMap<String, Object>();

      Double _cpuUtil = 0.0;

      ArrayList<String> _oid = new ArrayList<String>();
      // Read below as the user, nice, system, idle and wait counters, in this order. The get(0)
      // to get(4) lookups depend on it.
      _oid.add("1.3.6.1.4.1.2021.11.50");
      _oid.add("1.3.6.1.4.1.2021.11.51");
      _oid.add("1.3.6.1.4.1.2021.11.52");
      _oid.add("1.3.6.1.4.1.2021.11.53");
      _oid.add("1.3.6.1.4.1.2021.11.54");
     
      _collectedData = (HashMap<String, Object>) pSnmp.getScalars(_oid);
      
      log4j.debug("CpuUser Value is  :" + _oid.get(0) + " ");

      // The values must arrive as Long. A missing OID gives null, and longValue() then throws
      // NullPointerException.
      Long cpuUser = (Long) _collectedData.get(_oid.get(0));
      Long cpuNice = (Long) _collectedData.get(_oid.get(1));
      Long cpuSystem = (Long) _collectedData.get(_oid.get(2));
      Long cpuIdle = (Long) _collectedData.get(_oid.get(3));
      Long cpuWait = (Long) _collectedData.get(_oid.get(4));

      // Non-idle share of the five-counter sum, in percent, summed in double. Example: user 200, nice
      // 0, system 100, idle 50 and wait 50 give 350 * 100 / 400 = 87.5. All zero gives NaN.
      double cpuUtil = ((double) cpuUser + cpuNice.longValue() + cpuSystem.longValue() + cpuWait.longValue()) * 100.0
               / ((double) cpuUser + cpuNice.longValue() + cpuSystem.longValue()
               + cpuIdle.longValue() + cpuWait.longValue());

      // Stored as a nested map under the CpuUtilization KPI name.
      _cpuUtilMap.put("CpuUtilization", cpuUtil);

      pCollection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), _cpuUtilMap);
   }

   private void collectMemoryData(SnmpCommunicator pSnmp, KpiBaseData pDriverData, Map pCollection) throws Exception
   {
      HashMap<String, Object> _collectedData = new HashMap<String, Object>();

      HashMap<String, Object> _memAvailMap = new HashMap<String, Object>();
      HashMap<String, Object> _memUsedMap = new HashMap<String, Object>();
     
      HashMap<String, Object> _memUtilMap = new HashMap<String, Object>();

      ArrayList<String> _oids = new ArrayList<String>();
      _oids.add("1.3.6.1.4.1.2021.4.5");
      _oids.add("1.3.6.1.4.1.2021.4.6");

      _collectedData = (HashMap<String, Object>) pSnmp.getScalars(_oids);

      // The values must arrive as Integer. A missing OID makes the unboxing throw
      // NullPointerException.
      int _memTotal = (Integer) _collectedData.get("1.3.6.1.4.1.2021.4.5");
      int _memAvail = (Integer) _collectedData.get("1.3.6.1.4.1.2021.4.6");
      
      // Example: total 4000000 and available 1000000 give used 3000000 and utilisation 75.0. A
      // total of 0 gives a non-finite result.
      int _memUsed = _memTotal - _memAvail;
      
      double _memUtil = _memUsed * 100.0 / _memTotal;
      
      // Widened to long before storing.
      _memAvailMap.put("Available Memory", (long) _memAvail);
      _memUsedMap.put("Used Memory", (long) _memUsed);
      _memUtilMap.put("Memory Utilisation", _memUtil);

      pCollection.put(IKPIDefs.KpiCommon.MemoryUsed.getName(), _memUsedMap);
      pCollection.put(IKPIDefs.KpiCommon.MemoryAvailable.getName(), _memAvailMap);
      pCollection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), _memUtilMap);

   }


 }
