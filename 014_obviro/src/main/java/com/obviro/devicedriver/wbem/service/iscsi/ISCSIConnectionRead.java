/*
 * Builds the iSCSI connection list for a computer system by combining three CLI queries. The first
 * query, in node mode, lists known nodes. A second query per node reads its startup,
 * authentication and credential settings. A final query in session mode marks the nodes that have
 * a live session. Entries are keyed by "iqn:ip:port", and that key is what links the session
 * records back to the nodes. The result is written back as the job's common data, and any
 * exception marks the job as failed.
 */
package com.obviro.devicedriver.wbem.service.iscsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.devicedriver.wbem.core.AbstractWBEMServiceRule;
import com.obviro.devicedriver.wbem.core.WBEMRuleUtils;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionDataNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionEntryNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class ISCSIConnectionRead<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E>
{
  private static Logger log4j = Logger.getLogger(ISCSIConnectionRead.class);

  private static final String COMMAND_PARAM_TARGET = "TARGET";
  private static final String COMMAND_PARAM_PORTAL = "PORTAL";
  private static final String COMMAND_PARAM_MODE = "MODE";
  private static final String COMMAND_VALUE_NODE = "node";
  private static final String COMMAND_VALUE_SESSION = "session";

  @Override
  public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException
  {
    log4j.debug("start");
    try {
      ISCSIConnectionDataNPC _connectionData = (ISCSIConnectionDataNPC) pParamSet.getCommonData();

      // A missing data object or entry map is created, so that later puts and lookups never see
      // null. Entries already present in the incoming data are kept.
      if (_connectionData == null) {
        _connectionData = new ISCSIConnectionDataNPC();
        _connectionData.setISCSIConnectionEntries(new OWBaseHashtable(ISCSIConnectionEntryNPC.class));
      }
      else if (_connectionData.getISCSIConnectionEntries() == null) {
        _connectionData.setISCSIConnectionEntries(new OWBaseHashtable(ISCSIConnectionEntryNPC.class));
      }
      IComputerSystem56 _topLevelInvObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem", pParamSet);
      IEquipment56 _topLevelEqObj = (IEquipment56) WBEMRuleUtils.getReferenceObject(_topLevelInvObj);
      String _wbemType = (String) _topLevelInvObj.readProperty("SLM-ComputerSystem_TemplateId");
      // MODE stays "node" for the per-node queries below, which also reuse this map.
      HashMap<String, String> _substitutions = new HashMap();
      _substitutions.put(COMMAND_PARAM_MODE, COMMAND_VALUE_NODE);
      List<WBEMAttribSet> _cxnResponse = (new CLIUtil()).getResponse(
          _topLevelEqObj, WBEMUtil.getISCSICxnModeAttribs(_wbemType), null, false, _substitutions);
      String _nodePort;
      String _ipAddress;
      String _iqn;
      if (log4j.isDebugEnabled())
        log4j.debug("number of connections response: " + _cxnResponse.size());
      for (WBEMAttribSet _attribSet : _cxnResponse) {
        _nodePort = _attribSet.getAttributeValue("wbem.iscsi.cxnmode.port");
        _ipAddress = _attribSet.getAttributeValue("wbem.iscsi.cxnmode.ipaddress");
        _iqn = _attribSet.getAttributeValue("wbem.iscsi.cxnmode.iqn");
        String _key = _iqn + ":" + _ipAddress + ":" + _nodePort;

        if (_nodePort == null || _ipAddress == null || _iqn == null) {
          if (log4j.isDebugEnabled())
            log4j.debug("connection data is null...skipping");
          continue;
        }

        ISCSIConnectionEntryNPC _connectionEntry = new ISCSIConnectionEntryNPC();
        _connectionEntry.setIPAddress(_ipAddress);
        // A port that is not numeric throws NumberFormatException and fails the whole rule.
        _connectionEntry.setPort(Integer.parseInt(_nodePort));
        _connectionEntry.setTargetName(_iqn);
        // Starts as INACTIVE and becomes CONNECTED only if the session query below finds a
        // matching key.
        _connectionEntry.setLoginStatus("INACTIVE");
        _connectionEntry.setAction("DISPLAY");
        
        // These keys overwrite the previous node's values in the shared map.
        _substitutions.put(COMMAND_PARAM_TARGET, _iqn);
        _substitutions.put(COMMAND_PARAM_PORTAL, _ipAddress + ":" + _nodePort);
          
        List<WBEMAttribSet> _nodeCxnResponse = (new CLIUtil()).getResponse(
            _topLevelEqObj, WBEMUtil.getISCSICxnShowAttribs(_wbemType), null, true, _substitutions);

        if (_nodeCxnResponse != null && _nodeCxnResponse.size() > 0) {
          // Only the first record of the show response is used.
          WBEMAttribSet _nodeAttribSet = _nodeCxnResponse.get(0);
          String _authMethod = _nodeAttribSet.getAttributeValue("wbem.iscsi.cxnshow.method");
          String _startup = _nodeAttribSet.getAttributeValue("wbem.iscsi.cxnshow.startup");
          String _username = _nodeAttribSet.getAttributeValue("wbem.iscsi.cxnshow.username");
          String _password = _nodeAttribSet.getAttributeValue("wbem.iscsi.cxnshow.password");

          // A null method or startup value throws and fails the rule. Any startup value other than
          // "manual" counts as automatic.
          _connectionEntry.setAuthEnabled(_authMethod.equals("CHAP"));
          _connectionEntry.setAutoStartup(!_startup.equals("manual"));
          if (_username != null && !_username.equals("<empty>"))
            _connectionEntry.setRemoteUsername(_username);
          if (_password != null && !_password.equals("<empty>"))
            _connectionEntry.setRemotePassword(_password);
          
          if (log4j.isDebugEnabled())
            log4j.debug("\n\nConnectionEntry: " + _connectionEntry.toXML());
          // Put replaces any existing entry with the same key. A node whose show query returned
          // nothing is never added, so it also cannot be marked CONNECTED later.
          _connectionData.getISCSIConnectionEntries().put(_key, _connectionEntry);
        }
        else
        {
          if (log4j.isDebugEnabled())
            log4j.debug("no connection info returned for " + _ipAddress + ":" + _nodePort);
        }
      }

      /* now determine if the connection potentially exists, and is currently logged in */
      if (_connectionData.getISCSIConnectionEntries().size() == 0) {
        if (log4j.isDebugEnabled())
          log4j.debug("no current iscsi nodes to verify connections.");
      }
      else {
        // A fresh map is built so that the TARGET and PORTAL values left over from the last node
        // are not sent with the session query.
        _substitutions = new HashMap();
        _substitutions.put(COMMAND_PARAM_MODE, COMMAND_VALUE_SESSION);
        List<WBEMAttribSet> _sessionCliResponse = (new CLIUtil()).getResponse(
            _topLevelEqObj, WBEMUtil.getISCSICxnSessionAttribs(_wbemType), null, false, _substitutions);
        for (WBEMAttribSet _attribSet : _sessionCliResponse) {
          _nodePort = _attribSet.getAttributeValue("wbem.iscsi.cxnsession.port");
          _ipAddress = _attribSet.getAttributeValue("wbem.iscsi.cxnsession.ipaddress");
          _iqn = _attribSet.getAttributeValue("wbem.iscsi.cxnsession.iqn");

          // Must match the node key format exactly, or the session will not be found.
          String _key = _iqn + ":" + _ipAddress + ":" + _nodePort;

          ISCSIConnectionEntryNPC _connectionEntry = (ISCSIConnectionEntryNPC) _connectionData.getISCSIConnectionEntries().get(_key);

          if (_connectionEntry != null) {
            _connectionEntry.setLoginStatus("CONNECTED");
          }
          else {
            log4j.error("Unable to find connection session '" + _key + "' with iscsi node database.");
          }
        }
      }
      // Always set to true, whatever the nodes report.
      _connectionData.setRequiresAuth(true);
      pParamSet.setCommonData(_connectionData);
      pParamSet.setSuccess(true);
    }
    catch (Exception e) {
      log4j.error("Error", e);
      pParamSet.setSuccess(false);
    }
    log4j.debug("exiting");
  }

}
