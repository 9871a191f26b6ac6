/*
 * Pushes iSCSI initiator settings from the param set's common data to a managed computer system by
 * running CLI transactions against the system's reference equipment object. Each iscsi_local
 * setting is written by its own transaction using KEY/VALUE substitutions. The initiator name is
 * then written using a NAME substitution, and a restart transaction runs last. Every failure is
 * logged and clears one shared success flag, but later steps still run. The flag is stored on the
 * param set once, at the end.
 */
package com.obviro.devicedriver.wbem.service.iscsi;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.wbem.CLIUtil;
import com.obviro.devicedriver.wbem.core.AbstractWBEMServiceRule;
import com.obviro.devicedriver.wbem.core.WBEMRuleUtils;
import com.obviro.redcell.ddi.service.DDServiceMethodParams;
import com.obviro.redcell.ddi.service.iscsi.ISCSIServerSetupDataNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWRuleException;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ISCSIServerSetupExecute<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E> {
    private static Logger log4j = Logger.getLogger(ISCSIServerSetupExecute.class);
   
    /**
     * Each transaction id selects the CLI command template that CLIUtil.setCommand runs against
     * the equipment object.
     */
    private static final String ISCSI_LOCAL_WRITE_TRANSACTION_ID = "iscsi_local_write";
    private static final String ISCSINAME_WRITE_TRANSACTION_ID = "iscsiname_write";
    private static final String ISCSI_RESTART_TRANSACTION_ID = "iscsi_restart";
    
    // substitution keys used by the CLI command templates
    private static final String COMMAND_PARAM_KEY = "KEY";
    private static final String COMMAND_PARAM_VALUE = "VALUE";
    private static final String COMMAND_PARAM_NAME = "NAME";
    
    
    public ISCSIServerSetupExecute() {
    }

    @Override
    public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException {
        // Starts true and is only ever cleared, so a single failed transaction or any exception
        // leaves the overall result false.
        boolean success = true;
        try {
            // If the common data is not an ISCSIServerSetupDataNPC, the ClassCastException is
            // caught below and the rule reports failure.
            ISCSIServerSetupDataNPC _serverSetupData = (ISCSIServerSetupDataNPC) (Object) pParamSet.getCommonData();
            
            // get the compstuter system object from paramset
            IComputerSystem56 _invObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem", pParamSet);
            
            // get the reference object
            IEquipment56 _eqObj = (IEquipment56) WBEMRuleUtils.getReferenceObject(_invObj);
                        
            // write file iscsi_local
            Map<String, String> _localData = new HashMap<String, String>();
            _localData.put("isns.address", _serverSetupData.getSNSIP());
            // The port is written as a decimal string, so 3205 becomes "3205".
            _localData.put("isns.port", Integer.toString(_serverSetupData.getSNSPort()));
            
            // Only the strings "automatic" and "manual" are written here; the read rule maps
            // "manual" to false and anything else to true.
            if(_serverSetupData.getAutoStartup()) {
                _localData.put("node.startup", "automatic");
            } else {
                _localData.put("node.startup", "manual");
            }

            // With CHAP off, only the auth method is written, and no username or password keys are
            // sent.
            if(_serverSetupData.getAuthEnabled()) {
                _localData.put("node.session.auth.authmethod", "CHAP");
                _localData.put("node.session.auth.username", _serverSetupData.getInitiatorUsername());
                _localData.put("node.session.auth.password", _serverSetupData.getInitiatorPassword());
            } else {
                _localData.put("node.session.auth.authmethod", "None");
            }
            
            CLIUtil _cliUtil = new CLIUtil();
            // One map is reused for every key, and KEY and VALUE are overwritten on each pass.
            // Keys follow HashMap iteration order, so the writes run in no fixed sequence.
            Map<String, String> _substitutions = new HashMap<String, String>();
            for(String _localKey : _localData.keySet()) {
                _substitutions.put(COMMAND_PARAM_KEY, _localKey);
                _substitutions.put(COMMAND_PARAM_VALUE, _localData.get(_localKey));
                // A failed key is logged and the loop keeps going, so the remaining settings are
                // still written.
                if(!_cliUtil.setCommand(_eqObj, ISCSI_LOCAL_WRITE_TRANSACTION_ID, null, _substitutions)) {
                    log4j.error("ISCSI local write transaction failed for key: " + _localKey);
                    success = false;
                }
            }
            
            // write file iscsiname
            _substitutions.clear();
            _substitutions.put(COMMAND_PARAM_NAME, _serverSetupData.getInitiatorName());
            if(!_cliUtil.setCommand(_eqObj, ISCSINAME_WRITE_TRANSACTION_ID, null, _substitutions)) {
                log4j.error("ISCSI name write transaction failed.");
                success = false;
            }
            
            // restart iscsi daemons
            if(!_cliUtil.setCommand(_eqObj, ISCSI_RESTART_TRANSACTION_ID, null, _substitutions)) {
                log4j.error("ISCSI daemon restart failed.");
                success = false;
            }
            
        } catch (Exception e) {
            log4j.error("Error writing server setup data", e);
            success = false;
        }

        pParamSet.setSuccess(success);
    }

}
