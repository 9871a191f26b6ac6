package com.obviro.devicedriver.base.http;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.OWBaseVector;

import java.util.List;

import oware.mediation.MedServerProxyParamSet;
import oware.mediation.MedServerProxyRule;

/**
 * Provides a service to send HTTP commands to a device.
 *
 */
public class HttpService {

	public static final String HTTP_MSG_CAT = "DDBASE_HTTP";
	public static final int ERROR_FAILED_TO_CONNECT = 1;
	public static final int ERROR_FAIL_PATTERN_MATCHED = 2;
	public static final int ERROR_SUCCESS_PATTERN_NOT_MATCHED = 3;
	public static final int ERROR_PROCESSING_FAILED = 4;
	public static final int POLL_PATTERN_NOT_MATCHED = 5;
	public static final int ERROR_REQUIRED_HEADER_NOT_FOUND = 6;
	public static final int ERROR_UNKNOWN_HTTP_STATUS_CODE = 7;
	public static final int ERROR_POLLING_EXIT_PATTERN_NOT_DEFINED = 8;
	 
	/**
	 * Executes a single HTTP Request. The request parameter must not be null.
	 */
	public HttpResponse execute(HTTPEquipmentCredentialsNPC credentials, HttpRequest request) {
		// Wraps the one request in a list. get(0) assumes the transaction produced at least one
		// response; an empty list throws IndexOutOfBoundsException.
		HttpTransaction event = new HttpTransaction();
		event.setCredentials(credentials);
		event.setRequests(buildRequests(request));
		return executeImpl(credentials, event).get(0);
	}
	
	/**
	 * Executes a list of HTTP Requests. The requests parameter must not be null OR EMPTY. The HTTP Transaction is executed in
	 * the order they are in the list.
	 */
	public List<HttpResponse> execute(HTTPEquipmentCredentialsNPC credentials, List<HttpRequest> requests) {
		HttpTransaction event = new HttpTransaction();
		event.setCredentials(credentials);
		event.setRequests(buildRequests(requests));
		return executeImpl(credentials, event);
	}
	
	/**
	 * Executes an HTTP transaction. If the transaction requires any headers, these headers should have been specified while 
	 * constructing the transaction object. The transaction parameter must not be null and must have atleast one request.
	 */
	public List<HttpResponse> execute(HTTPEquipmentCredentialsNPC credentials, HttpTransaction transaction) {
		return executeImpl(credentials, transaction);
	}
	
	private OWBaseVector<HttpRequest> buildRequests(HttpRequest request) {
		OWBaseVector<HttpRequest> requests = new OWBaseVector<HttpRequest>();
		requests.add(request);
		return requests;
	}
	
	/**
	 * Copies into the vector type the transaction takes, keeping list order, since requests run in
	 * that order. An empty list gives an empty vector.
	 */
	private OWBaseVector<HttpRequest> buildRequests(List<HttpRequest> requests) {
		OWBaseVector<HttpRequest> results = new OWBaseVector<HttpRequest>();
		for (HttpRequest r : requests) {
			results.add(r);
		}
		return results;
	}
	
	private List<HttpResponse> executeImpl(HTTPEquipmentCredentialsNPC credentials, HttpTransaction transaction) {
		try {
			// On an application server the transaction goes through the mediation proxy rule,
			// routed by device ID. Otherwise the processing rule runs here in the same thread.
			if (OWAppServerUtility.isApplicationServer()) {
				// The transaction names the rule that processes it, while the proxy names the rule
				// that forwards it. Both names are needed.
				transaction.set_OW_RuleName(HttpRequestProcessRule.class.getName());
				
				MedServerProxyParamSet proxy = new MedServerProxyParamSet();
		        proxy.setDeviceIPAddress(credentials.getDeviceID());
		        proxy.setRuleParamSet(transaction);
		        proxy.set_OW_RuleName(MedServerProxyRule.class.getName());
		         
		        OWRuleEngineClient ruleClient = new OWRuleEngineClient();
		        proxy = (MedServerProxyParamSet) ruleClient.callRule(proxy);
		        // Responses are read from the transaction the rule call returns, not from the one
		        // passed in.
		        transaction = (HttpTransaction) proxy.getRuleParamSet();
		        return transaction.getResponses();
			} else {
				HttpRequestProcessRule rule = new HttpRequestProcessRule();
				// Here the rule fills responses on the same transaction object that is passed in.
				rule.runRule(transaction);
				return transaction.getResponses();
			}
		}catch(OWRuleEngineException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (OWUserException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch(Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
