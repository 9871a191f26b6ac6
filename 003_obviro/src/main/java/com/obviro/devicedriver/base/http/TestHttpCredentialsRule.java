/*
 * Tests a device's HTTP credentials by sending one request and recording on the event whether it
 * passed, plus a failure message when it did not. runRule builds the client, then uses getMethod
 * for the URL, verb and parameters, getState for the username and password, and getHostConfig for
 * plain or TLS transport. It executes the request and checks three things in order: the
 * connection, the status code, then the optional fail pattern. The first check that fails sets the
 * message and returns, so later checks never run.
 */
package com.obviro.devicedriver.base.http;

import com.obviro.core.mediation.polling.OWSSLProtocolSocketFactory;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.devicedriver.base.http.Parameter;
import com.obviro.redcell.devicedriver.base.http.TestHttpCredentialsEvent;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;
import com.obviro.runtime.AbstractRule;

import gnu.regexp.RE;
import gnu.regexp.REMatch;

import java.io.Serializable;
import java.net.Authenticator;
import java.net.ConnectException;
import java.net.PasswordAuthentication;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.protocol.Protocol;

public class TestHttpCredentialsRule extends  AbstractRule<TestHttpCredentialsEvent> implements Serializable  {

	private static HashMap<String, String> credsMap;
	static {
		credsMap = new HashMap<String, String>();
	}
	
	public TestHttpCredentialsRule() {
		super(TestHttpCredentialsEvent.class);
	}
	
	@Override	
    public void runRule(TestHttpCredentialsEvent params) throws Exception {
		params.setPassed(true); //optimistic
		
		HTTPEquipmentCredentialsNPC credentials = params.getCredentials();
		HttpClient client = new HttpClient();
		// The credential timeout is in seconds: a value of 30 gives 30000 ms for both the connect
		// timeout and the read timeout.
		client.setConnectionTimeout(credentials.getTimeout() * 1000);
		client.setTimeout(credentials.getTimeout() * 1000);
		HttpMethod method = getMethod(params);
		HttpState state = getState(credentials);
		HostConfiguration config = getHostConfig(credentials);
		
		// Only a ConnectException becomes a recorded failure. Any other exception from
		// executeMethod propagates out of runRule.
		int statusCode = 0;
		try {
			statusCode = client.executeMethod(config, method, state);
		} catch (ConnectException e) {
			params.setPassed(false);
			params.setFailMessage("Failed to connect");
			return;
		}
		// Only exactly 200 passes, so 201 or 204 fail. For GET, redirects have already been
		// followed by this point.
		if (statusCode != 200) {
			params.setPassed(false);
			params.setFailMessage("HTTP Status " + statusCode + " returned.");
			return;
		}
		String response = method.getResponseBodyAsString();
		// The fail pattern is optional. When it is empty, a 200 status alone passes. A match
		// anywhere in the body fails the test. For example, the pattern "Login failed" fails any
		// page that contains that text.
		if (!MiscUtil.isEmpty(params.getFailPattern())) {
			RE pattern = new RE(params.getFailPattern());
			REMatch[] matches = pattern.getAllMatches(response);
			if (matches != null && matches.length > 0) {
				params.setPassed(false);
				params.setFailMessage("Failure pattern matched.");
				return;
			}
		}
	}
	
	private HttpMethod getMethod(TestHttpCredentialsEvent params) {
		HttpMethod httpMethod = null;
		
		List<Parameter> httpParams = params.getParameters();
		HTTPEquipmentCredentialsNPC credentials = params.getCredentials(); 
		StringBuilder url = new StringBuilder();
		// protocol type 1 is HTTPS
		url.append((credentials.getProtocolType() == 1) ? "https://" : "http://");
		// An absolute URL sets host and port, so both go in it.
		url.append(credentials.getDeviceID()).append(':').append(credentials.getPort());
		// The path always starts with "/": "status" becomes "/status" and empty becomes "/".
		String path = params.getPath();
		if (MiscUtil.isEmpty(path)) {
			url.append('/');
		} else {
			 if (path.startsWith("/")) {
				 url.append(path);
			 } else {
				 url.append('/').append(path);
			 }
		}
		
		if (MiscUtil.isEmpty(params.getMethod()) || params.getMethod().equals("GET")) {
			GetMethod getMethod = new GetMethod(url.toString());
			if (httpParams != null && httpParams.size() > 0) {
				// GET parameters are sent as a query string, in list order.
				getMethod.setQueryString(buildNameValuePairs(httpParams));
			}
			httpMethod = getMethod;
		} else if (params.getMethod().equals("POST")) {
				PostMethod postMethod = new PostMethod(url.toString());
				if (httpParams != null && httpParams.size() > 0) {
					for (Parameter val : httpParams) {
						// POST parameters go in the form body rather than the URL.
						postMethod.setParameter(val.getName(), val.getValue());
					}
				}
				httpMethod = postMethod;
		} else if (params.getMethod().equals("PUT")) {
				PutMethod putMethod = new PutMethod(url.toString());
				if (httpParams != null && httpParams.size() > 0) {
					// PUT, like GET, carries its parameters in the query string.
					putMethod.setQueryString(buildNameValuePairs(httpParams));
				}
				httpMethod = putMethod;
		} else {
			throw new IllegalArgumentException("Invalid method '" + params.getMethod() + "' must be GET, POST or PUT");
		}
		
		// POST and PUT do not follow redirects, so a 3xx reply reaches runRule and fails there as
		// a non-200 status. Enabling authentication lets the client answer a server challenge with
		// the credentials from getState.
		httpMethod.setFollowRedirects(httpMethod instanceof GetMethod);
		httpMethod.setDoAuthentication(true);
    	
		return httpMethod;
	}

	/**
	 * The credentials are scoped to the device ID as host with a null realm, so they answer a
	 * challenge from any realm on that host. Because preemptive sending is off, they go out only
	 * after the server replies with a challenge.
	 */
	private HttpState getState(HTTPEquipmentCredentialsNPC credentials) {
		HttpState state = new HttpState();	
		state.setCredentials(null, credentials.getDeviceID(), new UsernamePasswordCredentials(credentials.getUserName(), 
						credentials.getPassword()));
		state.setAuthenticationPreemptive(false);
		return state;
	}
	
	private HostConfiguration getHostConfig(HTTPEquipmentCredentialsNPC credentials) {
		HostConfiguration config = new HostConfiguration();
		if (credentials.getProtocolType() == 1) {
			OWSSLProtocolSocketFactory factory = new OWSSLProtocolSocketFactory();  
			Protocol httpsProtocol = new Protocol("https", factory, credentials.getPort());
			// Protocol.registerProtocol is a static registry, so this replaces the "https" handler
			// for the whole JVM on every HTTPS test, not only for this request.
			Protocol.registerProtocol("https", httpsProtocol);
			config.setHost(credentials.getDeviceID(), credentials.getPort(), httpsProtocol);
		} else {
			config.setHost(credentials.getDeviceID(), credentials.getPort(), "http");
		}
		return config;
	}
	
	/**
	 * Keeps the list order and any duplicate names, one pair per Parameter.
	 */
	private NameValuePair[] buildNameValuePairs(List<Parameter> params) {
		NameValuePair[] nvps = new NameValuePair[params.size()];
		for (int i = 0; i < params.size(); i++) {
			nvps[i] = new NameValuePair(params.get(i).getName(), params.get(i).getValue());
		}
		return nvps;
	}
	
	public class MyAuthenticator extends Authenticator {
        // This method is called when a password-protected URL is accessed
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
            String userKey = getRequestingSite() + ":" + getRequestingPort() + "_USER";
            String passKey = getRequestingSite() + ":" + getRequestingPort() + "_PWD";
            
            String username = credsMap.get(userKey);
            String password = credsMap.get(passKey);
            return new PasswordAuthentication(username, password.toCharArray());
            
        }
    }
}
