/*
 * Reads the iSCSI local configuration of a managed computer system and copies it into the param
 * set's common setup data, the reverse of the execute rule. CLIUtil.getResponseForConfigFile is
 * run on the system's reference equipment object. It uses the attribute definitions chosen by the
 * system's template id. An empty attribute set is treated as the service being absent and marks
 * failure. Otherwise the string values are converted: the port is parsed to an int, and the
 * startup mode and auth method are mapped to booleans. Any exception marks the rule unsuccessful.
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
import com.obviro.redcell.ddi.service.iscsi.ISCSIServerSetupDataNPC;
import com.obviro.redcell.rci.inventory.equipment.IEquipment56;
import com.obviro.redcell.slm.slmi.inventory.IComputerSystem56;
import com.obviro.runtime.OWRuleException;

import org.apache.log4j.Logger;

public class ISCSIServerSetupRead<E extends DDServiceMethodParams> extends AbstractWBEMServiceRule<E> {
    private static Logger log4j = Logger.getLogger(ISCSIServerSetupRead.class);
   
    public ISCSIServerSetupRead() {
    }


    @Override
    public void runRule(E pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException {
        
        try {
            // get the compstuter system from param
            IComputerSystem56 _invObj = (IComputerSystem56) WBEMRuleUtils.getInventoryObject("SLM-ComputerSystem", pParamSet);
            
            // get the reference object
            IEquipment56 _eqObj = (IEquipment56) WBEMRuleUtils.getReferenceObject(_invObj);
            
            // The SLM-ComputerSystem_TemplateId property picks which iSCSI attribute definitions
            // the config file response is parsed against.
            WBEMAttribSet _attribSet = (new CLIUtil()).getResponseForConfigFile(_eqObj, WBEMUtil.getISCSILocalAttribs((String)_invObj.readProperty("SLM-ComputerSystem_TemplateId")));
            // When nothing is found, the common data is left untouched and only the failure flag
            // is set.
            if(_attribSet.getAttributes().isEmpty()) {
                // service not available mark to not success
                log4j.error("Unable to find any attributes. ISCSI Service not running or not installed");
                pParamSet.setSuccess(false);
            } else {
                // map server setup object
                ISCSIServerSetupDataNPC _serverSetupData = (ISCSIServerSetupDataNPC) (Object) pParamSet.getCommonData();
                // Values may come back null and are passed straight to the setters; only the port
                // is null-checked before conversion.
                String _iscsiName = _attribSet.getAttributeValue("wbem.iscsi.iqn");
                String _isnsIp = _attribSet.getAttributeValue("wbem.iscsi.local.isns_ipaddress");
                String _isnsPort = _attribSet.getAttributeValue("wbem.iscsi.local.isns_port");
                String _startupMode = _attribSet.getAttributeValue("wbem.iscsi.local.startup_mode");
                String _authMethod = _attribSet.getAttributeValue("wbem.iscsi.local.auth_method");
                String _initiatorUsername = _attribSet.getAttributeValue("wbem.iscsi.local.initiator_username");
                String _initiatorPassword = _attribSet.getAttributeValue("wbem.iscsi.local.initiator_password");
                
                _serverSetupData.setInitiatorName(_iscsiName);
                _serverSetupData.setSNSIP(_isnsIp);
                _serverSetupData.setInitiatorUsername(_initiatorUsername);
                _serverSetupData.setInitiatorPassword(_initiatorPassword);
                
                // A non-numeric port such as "abc" is logged and the previous port kept, and the
                // rule still reports success below.
                try {
                    if(_isnsPort != null) {
                        _serverSetupData.setSNSPort(Integer.parseInt(_isnsPort));
                    }
                } catch(NumberFormatException e) {
                    log4j.error("Invalid ISCSI ISNS port: " + _isnsPort);
                }
                // Only an exact "manual" turns auto startup off; null, "automatic" or any other
                // text yields true.
                if("manual".equals(_startupMode)) {
                    _serverSetupData.setAutoStartup(false);
                } else {
                    _serverSetupData.setAutoStartup(true);
                }
                
                // Only an exact, case-sensitive "CHAP" enables auth, so "None", "chap" or null all
                // give false. Username and password are copied either way.
                if("CHAP".equals(_authMethod)) {
                    _serverSetupData.setAuthEnabled(true);
                } else {
                    _serverSetupData.setAuthEnabled(false);
                }
                
                pParamSet.setSuccess(true);
            }
            

        } catch(Exception e) {
            log4j.error("Error reading server setup config", e);
            pParamSet.setSuccess(false);
        }
    }
}
