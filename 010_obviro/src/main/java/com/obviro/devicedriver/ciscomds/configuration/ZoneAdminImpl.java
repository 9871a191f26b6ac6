/*
 * Runs a zoning model pull and a model push on the mediation server instead of locally. Each
 * method wraps an action in an ExecuteClosureMedServerTransport and places that inside a
 * MedServerProxyParamSet addressed by the SNMP credentials' device ID. It sends the proxy through
 * the rule engine client to the proxy rule and reads the response from the returned transport.
 * pullModel stores the pulled AdminDomain, which getModel returns, so getModel gives null until a
 * pull has run.
 */
package com.obviro.devicedriver.ciscomds.configuration;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.devicedriver.ciscomds.mbean.PullModelMedServerAction;
import com.obviro.devicedriver.ciscomds.mbean.PushModelMedServerAction;
import com.obviro.devicedriver.storage.smis.configuration.ModelDeltaEngine;
import com.obviro.devicedriver.storage.smis.configuration.StorageConfigServiceImpl;
import com.obviro.devicedriver.storage.smis.mbean.ExecuteClosureMedServerRule;
import com.obviro.devicedriver.storage.smis.mbean.PullModelResponse;
import com.obviro.devicedriver.storage.smis.mbean.PushModelResponse;
import com.obviro.devicedriver.storage.smis.model.AdminDomain;
import com.obviro.redcell.devicedriver.storage.smis.mbean.ExecuteClosureMedServerTransport;
import com.obviro.redcell.rci.auth.CLIEquipmentCredentialsNPC;
import com.obviro.redcell.rci.auth.SNMPEquipmentCredentialsNPC;

import org.apache.log4j.Logger;

import oware.mediation.MedServerProxyParamSet;

public class ZoneAdminImpl extends StorageConfigServiceImpl {

	private static final Logger log4j = Logger.getLogger(ZoneAdminImpl.class);

	/**
	 * Replaced on every pullModel, even when the response reports an error.
	 */
	private AdminDomain m_model = null;

	public boolean pullModel(CLIEquipmentCredentialsNPC cliCreds,
			SNMPEquipmentCredentialsNPC snmpCreds, String jobID,
			String messageCategory) throws Exception {

		if (log4j.isDebugEnabled()) {
			log4j.debug("start: pullModel");
		}

		// create the MediationServer transport
		ExecuteClosureMedServerTransport transport = new ExecuteClosureMedServerTransport();

		transport.setAction(new PullModelMedServerAction(snmpCreds));

		transport.set_OW_RuleName(ExecuteClosureMedServerRule.class.getName());

		// create the wrapper ParamSet to pass over the wire
		MedServerProxyParamSet proxy = new MedServerProxyParamSet();

		// The device ID from the SNMP credentials is used as the address for the proxy call.
		proxy.setDeviceIPAddress(snmpCreds.getDeviceID());

		proxy.set_OW_RuleName("oware.mediation.MedServerProxyRule");

		proxy.setRuleParamSet(transport);

		// on the med server perform the model pull
		// save the pulled result in the model object
		try {
			OWRuleEngineClient _rec = new OWRuleEngineClient();
			// callRule returns the param set, and the response is read from the transport inside
			// the returned copy.
			proxy = (MedServerProxyParamSet) _rec.callRule(proxy);
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure of the remote call reaches the caller as an unchecked RuntimeException.
			throw new RuntimeException("Problem calling med server proxy rule", e);
		}

		PullModelResponse result = (PullModelResponse) ((ExecuteClosureMedServerTransport) proxy
				.getRuleParamSet()).getResponse();

		m_model = result.getModel();

		if (log4j.isDebugEnabled()) {
			log4j.debug("end: pullModel");
		}

		// A positive error code gives false, and zero or negative gives true.
		return result.getErrorCode() > 0 ? false : true;
	}

	public boolean pushModel(CLIEquipmentCredentialsNPC creds,
			SNMPEquipmentCredentialsNPC snmpCreds, ModelDeltaEngine engine,
			String jobID, String messageCat) throws Exception {
		ExecuteClosureMedServerTransport transport = new ExecuteClosureMedServerTransport();

		// The push action gets both credential sets, the delta engine, the job ID and the message
		// category.
		transport.setAction(new PushModelMedServerAction(creds, snmpCreds,
				engine, jobID, messageCat));

		transport.set_OW_RuleName(ExecuteClosureMedServerRule.class.getName());

		// create the wrapper ParamSet to pass over the wire
		MedServerProxyParamSet proxy = new MedServerProxyParamSet();

		proxy.setDeviceIPAddress(snmpCreds.getDeviceID());

		proxy.set_OW_RuleName("oware.mediation.MedServerProxyRule");

		proxy.setRuleParamSet(transport);

		// on the med server perform the model push
		try {
			OWRuleEngineClient _rec = new OWRuleEngineClient();
			proxy = (MedServerProxyParamSet) _rec.callRule(proxy);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Problem calling med server proxy rule", e);
		}

		PushModelResponse result = (PushModelResponse) ((ExecuteClosureMedServerTransport) proxy
				.getRuleParamSet()).getResponse();

		if (log4j.isDebugEnabled()) {
			log4j.debug("end: pullModel");
		}

		// As in pullModel, only a positive error code gives false.
		return result.getErrorCode() > 0 ? false : true;

	}

	public AdminDomain getModel() {
		return m_model;
	}

}
