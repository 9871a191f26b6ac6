/*
 * Collects the SonicWall CPU and memory utilization KPIs. It looks up the device's SNMP
 * credentials by its OID, reads the firewall stats group over SNMP, and puts each reading into a
 * one-entry map keyed by the label Sonicwall. Each map is stored in the collection under the
 * matching KPI name. Exceptions from the credential lookup or the SNMP reads are not caught and
 * propagate to the caller.
 */
package com.obviro.devicedriver.sonicwall.ddi.kpi;

import com.obviro.devicedriver.base.rules.kpi.KpiCollect;
import com.obviro.devicedriver.sonicwall.mibs.SonicwallFwStatsGroup;
import com.obviro.devicedriver.sonicwall.util.SnmpUtil;
import com.obviro.redcell.ddi.service.kpi.IKPIDefs;
import com.obviro.redcell.devicedriver.base.kpi.KpiBaseData;
import com.obviro.redcell.rci.auth.AuthenticationInterfaceFactory;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.interfaces.IAuthenticationUtil57;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class KpiCollectData extends KpiCollect
{
  /**
   * The logger is registered under the base KpiCollect class, so its output falls in that class's
   * category.
   */
  private static Logger log = Logger.getLogger(KpiCollect.class);
  SnmpUtil snmpUtil = null;
  
  protected boolean isCustomAttributesMedReady()
  {
    return true;
  }
  
  protected void collectDriverSpecific(Map collection, KpiBaseData driverData, List<String> pAttributes)
    throws Exception
  {
    IAuthenticationUtil57 authUtil = (IAuthenticationUtil57)AuthenticationInterfaceFactory.createAuthenticationInterface();
    SNMPEquipmentCredentialsNPC snmpCreds = (SNMPEquipmentCredentialsNPC)authUtil.getEquipmentCredentials(driverData.getDeviceOID(), 0, true);
    // A null job id is passed here, whereas the resync path passes its jobid.
    this.snmpUtil = new SnmpUtil(null, snmpCreds);
    SonicwallFwStatsGroup fwStatsGroup = this.snmpUtil.getFWStatsGroup();
    
    Map<String, Double> cpuUtilMap = Maps.newHashMap();
    Map<String, Double> memUtilMap = Maps.newHashMap();
    
    // Each map holds a single entry, giving the device one instance per KPI. For example, a CPU
    // reading of 42 becomes {Sonicwall=42.0} stored under the CPU utilization name.
    cpuUtilMap.put("Sonicwall", new Double(fwStatsGroup.getCurrentCPUUtil()));
    memUtilMap.put("Sonicwall", new Double(fwStatsGroup.getCurrentRAMUtil()));
    collection.put(IKPIDefs.KpiCommon.CpuUtilization.getName(), cpuUtilMap);
    collection.put(IKPIDefs.KpiCommon.MemoryUtilization.getName(), memUtilMap);
  }
}
