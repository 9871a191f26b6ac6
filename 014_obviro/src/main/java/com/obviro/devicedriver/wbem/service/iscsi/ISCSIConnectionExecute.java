/*
 * Applies the login, logout or setting changes requested for each iSCSI connection entry in the
 * job's common data on the target computer system. Each entry's action picks one or more CLI
 * commands. Each command gets a substitution map holding the entry's target and its "ip:port"
 * portal, plus action-specific keys. Processing stops at the first entry whose commands report
 * failure. The job's success flag ends up true only if every entry processed before that point
 * succeeded, and any exception also marks the job as failed.
 */
package com.obviro.devicedriver.wbem.service.iscsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.core.AbstractWBEMServiceRule;
import com.obviro.devicedriver.wbem.core.WBEMRuleUtils;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionDataNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionEntryNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class ISCSIConnectionExecute<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E>
{
  private static Logger log4j = Logger.getLogger(ISCSIConnectionExecute.class);
    
  private static final String COMMAND_PARAM_NAME = "NAME";
  private static final String COMMAND_PARAM_VALUE = "VALUE";
  private static final String COMMAND_PARAM_ACTION = "ACTION";
  private static final String COMMAND_PARAM_LOGIN = "LOGIN";
  private static final String COMMAND_PARAM_TARGET = "TARGET";
  private static final String COMMAND_PARAM_PORTAL = "PORTAL";
  private static final String COMMAND_VALUE_LOGIN = "--login";
  private static final String COMMAND_VALUE_LOGOUT = "--logout";
  private static final String COMMAND_VALUE_UPDATE = "update";    
    
  @Override
  public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException
  {
    log4j.debug("start");
    try {
      // Declared outside the loop but always true at the top of each pass, because a false value
      // ends the loop. An entry whose action is not LOGIN, LOGOFF or EDIT sends nothing and counts
      // as successful.
      boolean _success = true;
      ISCSIConnectionDataNPC _connectionData = (ISCSIConnectionDataNPC) pParamSet.getCommonData();
      IComputerSystem56 _topLevelInvObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem", pParamSet);
      IEquipment56 _topLevelEqObj = (IEquipment56) WBEMRuleUtils.getReferenceObject(_topLevelInvObj);
      String _jobId = pParamSet.getJobID();

      boolean _hasNoErrors = true;
      // Entries are visited in whatever order this key set yields, so a failure can leave some
      // entries applied and others untouched. Nothing here reverts commands that already ran.
      Set _keySet = _connectionData.getISCSIConnectionEntries().keySet();
      for (Iterator it = _keySet.iterator(); it.hasNext();) {
        String _key = (String) it.next();
        ISCSIConnectionEntryNPC _connectionEntry = (ISCSIConnectionEntryNPC) _connectionData.getISCSIConnectionEntries().get(_key);

        String _action = _connectionEntry.getAction();
        String _target = _connectionEntry.getTargetName();
        String _portal = _connectionEntry.getIPAddress() + ":" + _connectionEntry.getPort();
        
        // A null action throws a NullPointerException here, which the catch below turns into a
        // failed job.
        if (_action.equals("LOGIN")) {
          Map<String, String> _substitutions = buildSubstParams(_target, _portal);
          _substitutions.put(COMMAND_PARAM_LOGIN, COMMAND_VALUE_LOGIN);
          _success = (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_login", _jobId, _substitutions);
        }
        else if (_action.equals("LOGOFF")) {
          // Logout uses the same iscsiadm_login command as login and differs only in the LOGIN
          // substitution value.
          Map<String, String> _substitutions = buildSubstParams(_target, _portal);
          _substitutions.put(COMMAND_PARAM_LOGIN, COMMAND_VALUE_LOGOUT);
          _success = (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_login", _jobId, _substitutions);
        }
        else if (_action.equals("EDIT")) {
          // The one map is reused for every update below. TARGET, PORTAL and ACTION stay fixed
          // while NAME and VALUE are overwritten before each command.
          Map<String, String> _substitutions = buildSubstParams(_target, _portal);
          _substitutions.put(COMMAND_PARAM_ACTION, COMMAND_VALUE_UPDATE);
          _substitutions.put(COMMAND_PARAM_NAME, "node.startup");
          _substitutions.put(COMMAND_PARAM_VALUE, _connectionEntry.getAutoStartup() ? "automatic" : "manual");
          _success = (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_update", _jobId, _substitutions);

          _substitutions.put(COMMAND_PARAM_NAME, "node.session.auth.authmethod");
          _substitutions.put(COMMAND_PARAM_VALUE, _connectionEntry.getAuthEnabled() ? "CHAP" : "None");
          // The &= operator evaluates its right side every time, so every later update is still
          // sent after an earlier one fails. The failure is remembered in _success.
          _success &= (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_update", _jobId, _substitutions);

          if (_connectionEntry.getAuthEnabled()) {
            // The username is only sent when CHAP is enabled and the value is neither null nor the
            // literal "<empty>".
            if (_connectionEntry.getRemoteUsername() != null && !_connectionEntry.getRemoteUsername().equals("<empty>")) {
              _substitutions.put(COMMAND_PARAM_NAME, "node.session.auth.username");
              _substitutions.put(COMMAND_PARAM_VALUE, _connectionEntry.getRemoteUsername());
              _success &= (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_update", _jobId, _substitutions);
            }
            // A password equal to "********" or "<empty>" is not sent, so the stored value is left
            // unchanged.
            if (_connectionEntry.getRemotePassword() != null && !_connectionEntry.getRemotePassword().equals("********")
                && !_connectionEntry.getRemotePassword().equals("<empty>")) {
              _substitutions.put(COMMAND_PARAM_NAME, "node.session.auth.password");
              _substitutions.put(COMMAND_PARAM_VALUE, _connectionEntry.getRemotePassword());
              _success &= (new CLIUtil()).setCommand(_topLevelEqObj, "iscsiadm_update", _jobId, _substitutions);
            }
          }
        }
        if (!_success) {
          _hasNoErrors = false;
          break;
        }
      }
      pParamSet.setSuccess(_hasNoErrors);
    }
    catch (Exception e) {
      log4j.error("Error", e);
      pParamSet.setSuccess(false);
    }
    log4j.debug("exiting");
  }

  /**
   * Returns a fresh mutable map each call, so callers can add their own keys without affecting
   * other entries.
   */
  private Map<String, String> buildSubstParams(String pTarget, String pPortal)
  {
    Map<String, String> _substitutions = new HashMap();
    _substitutions.put(COMMAND_PARAM_TARGET, pTarget);
    _substitutions.put(COMMAND_PARAM_PORTAL, pPortal);    
    return _substitutions;
  }
  
  
  
}
