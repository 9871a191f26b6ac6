/*
 * Tests device credentials for the WBEM driver. testCredentials dispatches on the credential
 * class. HTTP credentials are checked by finding a discovery template, building request XML from
 * its class list and namespace, and running it through WBEMClient. CLI credentials are checked by
 * running a one-command transaction with the owner's profile. Any other type is rejected, and
 * failures are reported as InvalidCredentialsException. The two protocol maps list WBEM and WBEM
 * (HTTPS) under HTTP, and Telnet, SSH and SSHv2 under CLI.
 */
package com.obviro.devicedriver.wbem.discovery;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.ddi.GenericImplementor;
import com.obviro.ddi.common.AbstractDeviceCredentials;
import com.obviro.ddi.common.InvalidCredentialsException;
import com.obviro.devicedriver.base.cli.CliCommunicator;
import com.obviro.devicedriver.base.profile.ProfileCache;
import com.obviro.devicedriver.wbem.WBEMAttribSet;
import com.obviro.devicedriver.wbem.WBEMBuildXMLUtil;
import com.obviro.devicedriver.wbem.WBEMClient;
import com.obviro.devicedriver.wbem.WBEMTemplateData;
import com.obviro.devicedriver.wbem.WBEMUtil;
import com.obviro.mediation.data.CliResponse;
import com.obviro.mediation.exceptions.CliRequestFailedException;
import com.obviro.redcell.devicedriver.base.profile.CliCommand;
import com.obviro.redcell.devicedriver.base.profile.CliTransaction;
import com.obviro.redcell.devicedriver.base.profile.Profile;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.EquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.exceptions.AuthenticationException;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class WBEMDeviceCredentials extends AbstractDeviceCredentials implements GenericImplementor {
    /**
     * The profile lookup key and the prefix of the CLI test transaction id; setOwnerCode changes
     * it.
     */
    protected String owner = "WBEM";

    /**
     * sysObjId is not used; the result is the same as getSupportedCredentialTypes.
     */
    public Map<String, List<String>> getRequiredCredentialTypes(String sysObjId) {
        HashMap<String, List<String>> _map = new HashMap<String, List<String>>();
        _map.put("HTTP", getWBEMProtocolTypes());
        _map.put("CLI", getCliProtocolTypes());
        return _map;
    }

    /**
     * pDeviceOID is not used; the map and lists are new on each call.
     */
    public Map<String, List<String>> getSupportedCredentialTypes(String pDeviceOID) {
        HashMap<String, List<String>> _map = new HashMap<String, List<String>>();
        _map.put("HTTP", getWBEMProtocolTypes());
        _map.put("CLI", getCliProtocolTypes());
        return _map;
    }
     
    /**
     * Bean types other than EquipmentCredentialsNPC throw ClassCastException here, before any
     * dispatch.
     */
    public void testCredentials(String pSysObjectID, OWBaseBean pCredentials) throws InvalidCredentialsException {
        EquipmentCredentialsNPC _creds = (EquipmentCredentialsNPC)pCredentials;
        if (_creds instanceof HTTPEquipmentCredentialsNPC) {
            testWBEMCredentials(pSysObjectID, (HTTPEquipmentCredentialsNPC)_creds);
        } else
        if (_creds instanceof CLIEquipmentCredentialsNPC) {
            testCliCredentials(pSysObjectID, (CLIEquipmentCredentialsNPC)_creds);
        } else
            testOtherCredentials(pSysObjectID, _creds);
    }

    @SuppressWarnings("unchecked")
    protected void testWBEMCredentials(String pSysObjectID, HTTPEquipmentCredentialsNPC pCredentials) throws InvalidCredentialsException {
        try {
            // A null template means no namespace is known, which is reported with message 25.
            WBEMTemplateData _discoveryData = WBEMUtil.findDiscoveryTemplate(pCredentials);
            if ( _discoveryData == null ) {
                String _msg = OWMSGQuery.fetchMessageWithSubstitution(
                    "com.obviro.redcell.devicedriver.wbem.core.mediation", 
                    25L, 
                    "No WBEM Namespace found for device."
                );
                throw new InvalidCredentialsException(_msg);
            }
            // The WBEM client needs to know which namespace to use.
            
            WBEMAttribSet _attribSet = WBEMUtil.getDiscoveryAttribs(_discoveryData.getTemplateId());
            ArrayList<String> _xmlRequests = WBEMBuildXMLUtil.getCommandsXML(_attribSet.getClassList(), _discoveryData.getNameSpace());
            WBEMClient _client = new WBEMClient();
            // Success means execute returns without throwing; any Throwable, including the
            // exception thrown at 504, is caught below and reworded with message 22, carrying the
            // original message text.
            _client.execute(pCredentials, _xmlRequests, WBEMUtil.TIMEOUT_FACTOR, _discoveryData.getNameSpace());
        } catch (Throwable _e) {
            String _msg = OWMSGQuery.fetchMessageWithSubstitution(
                "com.obviro.redcell.devicedriver.wbem.core.mediation", 
                22L, 
                _e.getMessage()
            );
            throw new InvalidCredentialsException(_msg);

        }
    }
        
    protected void testCliCredentials(String pSysObjectID, CLIEquipmentCredentialsNPC pCredentials) throws InvalidCredentialsException {
        try {
            CliCommunicator _cliClient = new CliCommunicator(pCredentials, null);
            // If the owner has no profile, the SLM profile is used instead; if neither exists, the
            // RuntimeException is not caught below and reaches the caller unwrapped.
            Profile _profile = ProfileCache.getInstance().getProfile(owner);
            if ( _profile == null ) {
                _profile = ProfileCache.getInstance().getProfile("SLM");
                if ( _profile == null ) 
                    throw new RuntimeException("Can't find a profile for owner '"+owner+"' testing using "+pSysObjectID);
            }
    
            CliTransaction _trans = new CliTransaction();
            _trans.setName("Test Credentials");
            // With the default owner, the id is "WBEM_TEST_CLI".
            _trans.setId(owner+"_TEST_CLI");
            _trans.setContinueOnError(false);
            _trans.setUseNewSession(true);
            _trans.setType("TEST");
            String _setupTransId = getSetupTransactionId();
            if ( _setupTransId != null ) {
                _trans.setSetupTransactionID(_setupTransId);
            }
    
            OWBaseVector<CliCommand> _cmds = new OWBaseVector<CliCommand>();
            CliCommand _cmd = new CliCommand();
            // The only command has empty text, so the test passes when the read completes with
            // error code 0.
            _cmd.setCommand("");
            _cmds.add(_cmd);
            
            _trans.setCommands(_cmds);
            
            CliResponse _response = _cliClient.readDevice(_profile, _trans, null);
            // Any nonzero error code fails the test, with the message built by getErrorMessage.
            if ( _response.getErrorCode() != 0 ) {
                throw new InvalidCredentialsException(getErrorMessage(_response));
            }        
        } catch (AuthenticationException _e) {
            // The stack trace is printed, and only the message is passed on in the new exception.
            _e.printStackTrace();
            throw new InvalidCredentialsException(_e.getMessage());
        } catch (CliRequestFailedException _e) {
            _e.printStackTrace();
            throw new InvalidCredentialsException(_e.getMessage());
        }
    }
    
    /**
     * Subclasses can override this hook; null means the test transaction has no setup transaction.
     */
    protected String getSetupTransactionId() {
        return null;
    }
    
    protected String getOwnerCode() {
        return owner;
    }
    
    @SuppressWarnings("unchecked")
    protected String getErrorMessage(CliResponse pResonse) {
        // Without error parameters the plain message is fetched; otherwise the parameters are
        // copied into a Vector for substitution.
        String _msg;
        if ( pResonse.getErrorParams() == null ) {
            _msg = OWMSGQuery.fetchMessage(pResonse.getErrorCategory(), pResonse.getErrorCode());
        } else {
            Vector _params = new Vector();
            _params.addAll(pResonse.getErrorParams());
            _msg = OWMSGQuery.fetchMessageWithSubstitution(pResonse.getErrorCategory(), pResonse.getErrorCode(), _params);
        }
        return _msg;
    }
    
    protected void testOtherCredentials(String pSysObjectID, EquipmentCredentialsNPC pCredentials) throws InvalidCredentialsException {
        // The default rejects every other credential type; subclasses may override this to support
        // more.
        throw new InvalidCredentialsException("communication/protocol type not supported");
    }

    protected List<String> getWBEMProtocolTypes() {
        ArrayList<String> _list = new ArrayList<String> ();
        _list.add("WBEM");
        _list.add("WBEM (HTTPS)");
        return _list;
    }
    protected List<String> getCliProtocolTypes() {
        ArrayList<String> _list = new ArrayList<String> ();
        _list.add("Telnet");
        _list.add("SSH");
        _list.add("SSHv2");
        return _list;
    }
    
    /**
     * Set the owner code for the the request
     * 
     * @param pOwnerCode
     *            the owner code for the request
     * 
     */
    public void setOwnerCode(String pOwnerCode) {
        // This affects later profile lookups and test transaction ids, but not tests already
        // running.
        this.owner = pOwnerCode;        
    }
}
