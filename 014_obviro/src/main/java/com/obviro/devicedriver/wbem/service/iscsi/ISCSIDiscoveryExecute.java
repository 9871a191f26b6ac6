/*
 * Creates or deletes iSCSI discovery portals listed in the job's discovery data. Each entry's
 * "ip:port" becomes the PORTAL substitution, and its action selects the create or delete CLI
 * command along with the MODE value "new" or "delete". The loop stops at the first failed command,
 * so later entries are not attempted. The job succeeds only if every attempted command succeeded,
 * and an exception also marks it as failed.
 */
package com.obviro.devicedriver.wbem.service.iscsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.core.AbstractWBEMServiceRule;
import com.obviro.devicedriver.wbem.core.WBEMRuleUtils;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionEntryNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIDiscoveryDataNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ISCSIDiscoveryExecute<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E>
{
  private static Logger log4j = Logger.getLogger(ISCSIDiscoveryExecute.class);

  private static final String COMMAND_PARAM_PORTAL = "PORTAL";
  private static final String COMMAND_PARAM_MODE = "MODE";
  private static final String COMMAND_VALUE_NEW = "new";
  private static final String COMMAND_VALUE_DELETE = "delete";

  @Override
  public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException
  {
    log4j.debug("start");
    try {
      ISCSIDiscoveryDataNPC _discoveryData = (ISCSIDiscoveryDataNPC) pParamSet.getCommonData();
      IComputerSystem56 _topLevelInvObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem", pParamSet);
      IEquipment56 _topLevelEqObj = (IEquipment56) WBEMRuleUtils.getReferenceObject(_topLevelInvObj);
      String _jobId = pParamSet.getJobID();

      boolean _hasNoErrors = true;
      // Entries are visited in the key set's order, so a failure partway leaves earlier entries
      // applied with no rollback.
      Set _keySet = _discoveryData.getISCSIDiscoveryEntries().keySet();
      for (Iterator it = _keySet.iterator(); it.hasNext();) {
        String _key = (String) it.next();
        ISCSIConnectionEntryNPC _discoveryEntry = (ISCSIConnectionEntryNPC) _discoveryData.getISCSIDiscoveryEntries().get(_key);

        String _action = _discoveryEntry.getAction();
        String _connection = _discoveryEntry.getIPAddress() + ":" + _discoveryEntry.getPort();
        // entries with any other action need no command and count as successful
        boolean _success = true;
        
        // A null action throws a NullPointerException here, which the catch turns into a failed
        // job.
        if (_action.equals("DELETE")) {
          Map<String,String> _substitutions = buildSubstParams(_connection, COMMAND_VALUE_DELETE);
          _success = (new CLIUtil()).setCommand(_topLevelEqObj,"iscsiadm_discovery_delete",_jobId,_substitutions);
        }
        else if (_action.equals("CREATE")) {
          Map<String,String> _substitutions = buildSubstParams(_connection, COMMAND_VALUE_NEW);
          _success = (new CLIUtil()).setCommand(_topLevelEqObj,"iscsiadm_discovery_create",_jobId,_substitutions);
        }
        if (!_success) {
          _hasNoErrors = false;
          break;
        }
      }
      // True if every entry was processed without a failed command, including the case of no
      // entries at all.
      pParamSet.setSuccess(_hasNoErrors);
    }
    catch (Exception e) {
      log4j.error("Error", e);
      pParamSet.setSuccess(false);
    }
    log4j.debug("exiting");
  }

  /**
   * Returns a new map per call holding only PORTAL and MODE.
   */
  private Map<String,String> buildSubstParams(String pConnection, String pAction)
  {
    Map<String,String> _substitutions = new HashMap();
    _substitutions.put(COMMAND_PARAM_PORTAL, pConnection);
    _substitutions.put(COMMAND_PARAM_MODE, pAction);
    return _substitutions;
  }


}
