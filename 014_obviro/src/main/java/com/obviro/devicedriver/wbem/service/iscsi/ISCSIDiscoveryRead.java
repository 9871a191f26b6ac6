/*
 * Reads the iSCSI discovery records from the target system and groups them by portal. Each record
 * adds its target name to the entry keyed "ip:port", creating that entry with action DISPLAY on
 * first sight. The updated data is written back as the job's common data, and any exception marks
 * the job as failed.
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
import com.obviro.redcell.ddi.service.iscsi.ISCSIConnectionEntryNPC;
import com.obviro.redcell.ddi.service.iscsi.ISCSIDiscoveryDataNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWRuleException;

import java.util.List;

import org.apache.log4j.Logger;

public class ISCSIDiscoveryRead<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E>
{
  private static Logger log4j = Logger.getLogger(ISCSIDiscoveryRead.class);

  @Override
  public void runRule(E pParamSet) throws OWUserException, OWRuleException,
      OWRuleEngineException
  {
    if (log4j.isDebugEnabled() )
      log4j.debug("start");
    try {
      // The incoming data and its discovery entry map must already exist. A null here throws, and
      // the job is reported as failed.
      ISCSIDiscoveryDataNPC _discoveryData = (ISCSIDiscoveryDataNPC) pParamSet.getCommonData();
      IComputerSystem56 _topLevelInvObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem",pParamSet);
      IEquipment56 _topLevelEqObj = (IEquipment56)WBEMRuleUtils.getReferenceObject(_topLevelInvObj);
      
      String _wbemType = (String) _topLevelInvObj.readProperty("SLM-ComputerSystem_TemplateId");
      List<WBEMAttribSet> _cliResponse = (new CLIUtil()).getResponse(
          _topLevelEqObj,
          WBEMUtil.getISCSIDiscoveryAttribs(_wbemType));
      for (WBEMAttribSet _attribSet : _cliResponse) {
        String _port = _attribSet.getAttributeValue("wbem.iscsi.discovery.port");
        String _ipAddress = _attribSet.getAttributeValue("wbem.iscsi.discovery.ipaddress");
        String _key = _ipAddress + ":" + _port;
        String _iqn = _attribSet.getAttributeValue("wbem.iscsi.discovery.iqn");
        
        // Existing entries, including any already in the incoming data, are reused, so new targets
        // are appended to their lists.
        ISCSIConnectionEntryNPC _discoveryEntry = (ISCSIConnectionEntryNPC) _discoveryData.getISCSIDiscoveryEntries().get(_key);
        if (_discoveryEntry == null) {
          _discoveryEntry = new ISCSIConnectionEntryNPC();
          _discoveryEntry.setIPAddress(_ipAddress);
          // A port that is not numeric throws NumberFormatException and fails the rule.
          _discoveryEntry.setPort(Integer.parseInt(_port));
          _discoveryEntry.setAction("DISPLAY");
          _discoveryData.getISCSIDiscoveryEntries().put(_key, _discoveryEntry);
        }
        
        _discoveryEntry.getTargetNames().add(_iqn);
      }
      pParamSet.setCommonData(_discoveryData);
      // Set to true even when the CLI returned no records, which leaves the entries unchanged.
      pParamSet.setSuccess(true);
    }
    catch (Exception e) {
      log4j.error("Error", e);
      pParamSet.setSuccess(false);
    }
    if (log4j.isDebugEnabled())
      log4j.debug("exiting");
  }

}
