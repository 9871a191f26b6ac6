/*
 * Runs on the mediation server as a closure that pulls a Cisco MDS switch's configuration over
 * SNMP. The API is built from the stored credentials, CiscoMDSModelPuller runs, and a
 * PullModelResponse is set on the transport event. The response carries the pulled AdminDomain
 * model with error code 0 on success or 1 on failure. An exception is logged and becomes error
 * code 1, with the response still set on the event.
 */
package com.obviro.devicedriver.ciscomds.mbean;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.ciscomds.MediationUtil;
import com.obviro.devicedriver.ciscomds.configuration.CiscoMDSModelPuller;
import com.obviro.devicedriver.storage.smis.configuration.IModelPuller;
import com.obviro.devicedriver.storage.smis.mbean.PullModelResponse;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.devicedriver.storage.smis.model.FCSwitch;
import com.obviro.devicedriver.storage.smis.model.ZoneCapabilities;
import com.obviro.redcell.devicedriver.storage.smis.mbean.ExecuteClosureMedServerTransport;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.io.Serializable;

import org.apache.commons.collections.Closure;
import org.apache.log4j.Logger;

/**
 * The SNMP credentials given at construction are the only instance state, so each execute builds
 * its own API and puller from them.
 */
public class PullModelMedServerAction
  implements Closure, Serializable
{
  private static final long serialVersionUID = 1L;
  private static final Logger log4j = Logger.getLogger(PullModelMedServerAction.class);

  private SNMPEquipmentCredentialsNPC m_snmpCreds;

  public PullModelMedServerAction(SNMPEquipmentCredentialsNPC snmpCreds)
  {
    this.m_snmpCreds = snmpCreds;
  }

  /**
   * resp must be an ExecuteClosureMedServerTransport; the cast sits outside the try, so any other
   * type throws ClassCastException and no response is set.
   */
  public void execute(Object resp)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("start: execute");
    }
    ExecuteClosureMedServerTransport event = (ExecuteClosureMedServerTransport)resp;
    PullModelResponse response = new PullModelResponse();
    try {
      OWSnmpAPI api = MediationUtil.getSnmpAPI(this.m_snmpCreds);
      IModelPuller puller = new CiscoMDSModelPuller(api);
      boolean success = puller.pullConfig();
      // The model is read even when pullConfig returns false, so a failed pull still returns
      // whatever model the puller holds, along with error code 1.
      AdminDomain model = (AdminDomain)puller.getModel();
      if (success)
        response.setErrorCode(0);
      else {
        response.setErrorCode(1);
      }
      response.setModel(model);
      // An exception before this point skips it, and the catch below sets a failure response instead.
      event.setResponse(response);

      ZoneCapabilities zonecaps = new ZoneCapabilities();
      zonecaps.setAllowsEmptyZonesInActiveZoneSet(false);
      zonecaps.setAllowsEmptyZonesInInactiveZoneSet(true);
      zonecaps.setSupportsVsans(true);

      FCSwitch fcswitch = new FCSwitch(this.m_snmpCreds.getDeviceID(), 1, "fooid", "foowwn", this.m_snmpCreds.getDeviceID());

      fcswitch.setAdminDomain(model);
    } catch (Exception e) {
      e.printStackTrace();
      // The same response object is reused, so it keeps a model only if the exception came after
      // setModel.
      response.setErrorCode(1);
      event.setResponse(response);
    }

    if (log4j.isDebugEnabled()) {
      log4j.debug("end: execute");
    }
  }
}
