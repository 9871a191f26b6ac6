/*
 * Reads one device's identity and load figures from its own OID branch in a single SNMP scalar
 * fetch, and stores them for the getters. read must be called before any getter; until then the
 * strings are null and the counters zero. String values are trimmed with null mapped to empty, and
 * CPU and memory are unboxed from Long entries of the result map.
 */
package com.obviro.devicedriver.ruckus.mibs;

import com.obviro.devicedriver.base.snmp.SnmpCommunicator;

import java.util.ArrayList;
import java.util.Map;

public class RuckusUAPData
{
   // uap sysinfo
   private static final String OID_SYSTEMNAME = "1.3.6.1.4.1.25053.1.15.1.1.1.1.1";
   private static final String OID_SYSTEMIP = "1.3.6.1.4.1.25053.1.15.1.1.1.1.2";
   private static final String OID_SYSTEMMACADDR = "1.3.6.1.4.1.25053.1.15.1.1.1.1.3";
   private static final String OID_MODEL = "1.3.6.1.4.1.25053.1.15.1.1.1.1.9";
   private static final String OID_SERIAL = "1.3.6.1.4.1.25053.1.15.1.1.1.1.15";
   private static final String OID_VERSION = "1.3.6.1.4.1.25053.1.15.1.1.1.1.18";

   // uap cpu utilization
   private static final String OID_CPU = "1.3.6.1.4.1.25053.1.15.1.1.1.15.13";
   private static final String OID_MEMORY = "1.3.6.1.4.1.25053.1.15.1.1.1.15.14";

   private String controllerip, model, hostname, version, mac, serial;
   private long cpu, memory;

   public RuckusUAPData()
   {
   }

   /**
    * Gathers the eight OIDs into one getScalars call and then looks up each field by the same OID
    * string used as the map key.
    */
   public void read(SnmpCommunicator pApi) throws Exception
   {
      ArrayList<String> _oids = new ArrayList<String>();

      _oids.add(OID_SYSTEMNAME);
      _oids.add(OID_SYSTEMIP);
      _oids.add(OID_MODEL);
      _oids.add(OID_CPU);
      _oids.add(OID_MEMORY);
      _oids.add(OID_VERSION);
      _oids.add(OID_SYSTEMMACADDR);
      _oids.add(OID_SERIAL);

      Map<String, Object> _data = pApi.getScalars(_oids);

      // uap sysinfo
      controllerip = clean((String) _data.get(OID_SYSTEMIP));
      hostname = clean((String) _data.get(OID_SYSTEMNAME));
      model = clean((String) _data.get(OID_MODEL));
      version = clean((String) _data.get(OID_VERSION));
      mac = clean((String) _data.get(OID_SYSTEMMACADDR));
      serial = clean((String) _data.get(OID_SERIAL));
      // A non-Long value under either OID makes this cast throw ClassCastException.
      cpu = (Long) _data.get(OID_CPU);
      memory = (Long) _data.get(OID_MEMORY);
   }

   private String clean(String pData)
   {
      if (pData == null)
      {
         return "";
      }
      return pData.trim();
   }

   /**
    * @return the controllerip
    */
   public String getControllerIp()
   {
      return controllerip;
   }

   /**
    * @return the model
    */
   public String getModel()
   {
      return model;
   }

   /**
    * @return the hostname
    */
   public String getHostname()
   {
      return hostname;
   }

   /**
    * @return the version
    */
   public String getVersion()
   {
      return version;
   }

   /**
    * @return the mac
    */
   public String getMac()
   {
      return mac;
   }

   /**
    * @return the serial
    */
   public String getSerial()
   {
      return serial;
   }

   /**
    * @return the cpu
    */
   public int getCPUUtilization()
   {
      // intValue truncates the long to its low 32 bits, so only values within int range are
      // returned unchanged.
      return new Long(cpu).intValue();
   }

   /**
    * @return the memory
    */
   public int getMemoryUtilization()
   {
      return new Long(memory).intValue();
   }
}
