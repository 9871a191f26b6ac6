/*
 * Runs on the mediation server as a closure that pushes model changes to a Cisco MDS switch. A CLI
 * session is opened with the job's credentials and logged in through the switch's prompts. The
 * session, an SNMP API and the ModelDeltaEngine then go to CiscoMDSModelPusher. The pusher's
 * boolean result becomes error code 0 or 1 on a PushModelResponse, which is set on the transport
 * event. Exceptions yield code 1, and a created CLI session is disconnected whatever the outcome.
 */
package com.obviro.devicedriver.ciscomds.mbean;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.ciscomds.MediationUtil;
import com.obviro.devicedriver.ciscomds.configuration.CiscoMDSModelPusher;
import com.obviro.devicedriver.storage.mediation.ICLIClient;
import com.obviro.devicedriver.storage.smis.configuration.IModelPusher;
import com.obviro.devicedriver.storage.smis.configuration.ModelDeltaEngine;
import com.obviro.devicedriver.storage.smis.mbean.PushModelResponse;
import com.obviro.redcell.devicedriver.storage.smis.mbean.ExecuteClosureMedServerTransport;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import java.io.Serializable;

import org.apache.commons.collections.Closure;
import org.apache.log4j.Logger;

public class PushModelMedServerAction
  implements Closure, Serializable
{
  private static final long serialVersionUID = 1L;
  private static final Logger log4j = Logger.getLogger(PushModelMedServerAction.class);

  private SNMPEquipmentCredentialsNPC m_snmpCreds;
  CLIEquipmentCredentialsNPC m_cliCreds;
  /**
   * Passed straight to the pusher; this class does not read it.
   */
  private ModelDeltaEngine m_engine;
  /**
   * The job ID and message category go both to the CLI client factory and to the pusher, so the
   * login and the push are tied to the same job.
   */
  private String m_jobID;
  private String m_messageCat;

  public PushModelMedServerAction(CLIEquipmentCredentialsNPC creds, SNMPEquipmentCredentialsNPC snmpCreds, ModelDeltaEngine engine, String jobID, String messageCat)
  {
    this.m_snmpCreds = snmpCreds;
    this.m_engine = engine;
    this.m_jobID = jobID;
    this.m_messageCat = messageCat;
    this.m_cliCreds = creds;
  }

  /**
   * resp must be an ExecuteClosureMedServerTransport; the cast happens before the try, so a wrong
   * type throws and no response is set.
   */
  public void execute(Object resp)
  {
    if (log4j.isDebugEnabled()) {
      log4j.debug("start: execute");
    }

    ExecuteClosureMedServerTransport event = (ExecuteClosureMedServerTransport)resp;
    PushModelResponse response = new PushModelResponse();
    // Declared outside the try so the finally block can see it; it stays null if getCliClient
    // throws, and the null check then skips disconnect.
    ICLIClient client = null;
    try {
      client = MediationUtil.getCliClient(this.m_cliCreds, this.m_jobID, this.m_messageCat);
      // The login steps must stay in this order. Each write waits for its prompt, so the pusher
      // starts at the switch's prompt, ending in "#".
      client.connect();
      client.readUntil("login:");
      client.write(this.m_cliCreds.getUserName());
      client.readUntil("Password:");
      client.write(this.m_cliCreds.getPassword());
      client.readUntil("#");

      // The SNMP API is created only after the CLI login completes, so a login failure never
      // reaches it.
      OWSnmpAPI api = MediationUtil.getSnmpAPI(this.m_snmpCreds);
      IModelPusher builder = new CiscoMDSModelPusher(api, client, this.m_engine, this.m_jobID, this.m_messageCat);
      boolean success = builder.pushModel();
      if (!success) {
        log4j.error("Got a <FAILED> result reported from model puller!");
      }
      if (success)
        response.setErrorCode(0);
      else
        response.setErrorCode(1);
      // An exception above skips this, and the catch below sets a failure response instead.
      event.setResponse(response);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      response.setErrorCode(1);
      event.setResponse(response);
    }
    finally
    {
      // The session ends here whether or not the push succeeded.
      if (client != null)
        client.disconnect();
    }

    if (log4j.isDebugEnabled())
      log4j.debug("end: execute");
  }
}
