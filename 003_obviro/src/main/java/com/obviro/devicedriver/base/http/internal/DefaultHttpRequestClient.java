package com.obviro.devicedriver.base.http.internal;

import com.obviro.devicedriver.base.http.HttpCredentialsDelegate;
import com.obviro.devicedriver.base.http.exceptions.HttpResponseException;
import com.obviro.devicedriver.base.http.exceptions.LoginException;

import org.apache.log4j.Logger;

/**
 * DefaultHttpRequestClient is a basic implementation of the
 * HTTPRequestClient contract, providing the superclass implements
 * any interfaces required by an implementation class.
 */
public class DefaultHttpRequestClient extends AbstractHttpRequestClient {

	private static final Logger LOG = Logger.getLogger(DefaultHttpRequestClient.class);
	
	DefaultHttpRequestClient(final HttpCredentialsDelegate creds) {
		super(creds);
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void forceLogin()
			throws LoginException, HttpResponseException{
		// This performs no request. It only marks the client as logged out.
		this.loggedIn = Boolean.FALSE;
	}

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void logout()
			throws HttpResponseException {
		if(!this.loggedIn){
			return;
		} 
		// The flag is cleared before the request, so a failing logout still leaves the client
		// marked logged out, and a second call returns early.
		this.loggedIn = Boolean.FALSE;
		this.executeInternal(this.createTransaction());
	}
}
