/*
 * Sends CIM-XML requests to a device through the mediation rule engine and returns the resulting
 * WBEMObject. The requests are nested three levels deep. A WBEMRequest goes inside a
 * WBEMTransport, which names the mediation rule, and that goes inside a MedServerProxyParamSet
 * addressed by the device id. callRule returns the proxy, and the response is read back out of the
 * same transport layer.
 */
package com.obviro.devicedriver.wbem;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMRequest;
import com.obviro.redcell.devicedriver.wbem.mbean.WBEMTransport;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.ArrayList;

import oware.mediation.MedServerProxyParamSet;

public class WBEMClient {

	/**
	 * Wraps the single request in a one-element list and delegates.
	 */
	public WBEMObject execute(HTTPEquipmentCredentialsNPC pCreds, String pXML, int pTimeoutFactor, String pNameSpace) {
		ArrayList<String> _commandsXML = new ArrayList<String>();
		_commandsXML.add(pXML);
		return this.execute(pCreds, _commandsXML, pTimeoutFactor, pNameSpace);
	}
	
	public WBEMObject execute(HTTPEquipmentCredentialsNPC pCreds, ArrayList<String> pXMLRequests, int pTimeoutFactor, String pNameSpace) {
		/*
		 * Create instance of WBEMRequest
		 */
		WBEMRequest _request = new WBEMRequest();
		_request.setCredentials(pCreds);
		_request.getRequestXML().addAll(pXMLRequests);
		_request.setTimeoutFactor(pTimeoutFactor);
		_request.setNameSpace(pNameSpace);
		/*
		 * Wrap WBEMRequest object in a WBEMTransport object
		 */
		WBEMTransport _transport = new WBEMTransport();
		_transport.setRequest(_request);
		_transport.set_OW_RuleName("com.obviro.devicedriver.wbem.mbean.WBEMMedServerRule");
		
		/*
		 * Wrap WBEMTransport object in a MedServerProxyParamSet object
		 */
		MedServerProxyParamSet _proxy = new MedServerProxyParamSet();
		// The device id from the credentials serves as the proxy's target address.
		_proxy.setDeviceIPAddress(pCreds.getDeviceID());
		_proxy.setRuleParamSet(_transport);
		_proxy.set_OW_RuleName("oware.mediation.MedServerProxyRule");
		
		// Any failure from the rule call is rethrown as an unchecked exception with its cause
		// attached, so no partial result is returned.
		try {
			OWRuleEngineClient _rec = new OWRuleEngineClient();
			_proxy = (MedServerProxyParamSet) _rec.callRule(_proxy);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Problem calling med server proxy rule", e);
		}
		// The cast expects the returned proxy to still carry a WBEMTransport as its rule parameter
		// set.
		return ((WBEMTransport) _proxy.getRuleParamSet()).getResponse().getWBEMObject();
	}

	/**
	 * Exits at once with status 0 and does nothing else.
	 */
	public static void main(String[] args) {
		System.exit(0);
	}

}
