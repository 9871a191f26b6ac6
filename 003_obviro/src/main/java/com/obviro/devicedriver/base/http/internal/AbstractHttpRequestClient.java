package com.obviro.devicedriver.base.http.internal;

import com.obviro.devicedriver.base.http.HttpCredentialsDelegate;
import com.obviro.devicedriver.base.http.HttpRequestClient;
import com.obviro.devicedriver.base.http.HttpRequestProcessRule;
import com.obviro.devicedriver.base.http.exceptions.HttpResponseException;
import com.obviro.devicedriver.base.http.exceptions.LoginException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;
import com.obviro.runtime.OWBaseVector;

import org.apache.log4j.Logger;

/** 
 * AbstractHttpRequestClient is the base for pooled HTTP request clients. It runs
 * transactions through the request process rule with the current credentials and
 * verifies the responses; subclasses provide the login and logout actions.
 */
public abstract class AbstractHttpRequestClient implements HttpRequestClient {

	private static final Logger LOG = Logger.getLogger(AbstractHttpRequestClient.class);
	
	protected HttpCredentialsDelegate creds;
	protected volatile boolean loggedIn;
	protected HttpRequestProcessRule processRule;
	
	AbstractHttpRequestClient(final HttpCredentialsDelegate creds){
    	this.creds = creds;
    	this.processRule = new HttpRequestProcessRule();
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void credentialChange(){
		// Replacing the rule drops whatever the old rule held for the previous credentials. The
		// credentials themselves are read from the delegate again on each execution.
		this.processRule = new HttpRequestProcessRule();
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public HttpTransaction execute(final HttpTransaction transaction) 
	throws LoginException, HttpResponseException{
		this.executeInternal(transaction);
		return transaction;
	}
	 
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public abstract void forceLogin() 
	throws LoginException, HttpResponseException;
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public abstract void logout() 
	throws HttpResponseException;

	/** 
	 * {@inheritDoc}
	 */
	@Override
	public boolean isLoggedIn() {
		return this.loggedIn;
	}
	
	/** 
	 * Run the transaction with the current credentials and verify its responses.
	 * 
	 * @param transaction the transaction object
	 * @return the executed transaction
	 * 
	 * @throws HttpResponseException if the execution fails or a response carries an error code
	 */
	protected HttpTransaction executeInternal(final HttpTransaction transaction) 
	throws HttpResponseException{
		try {
			// The credentials are read from the delegate on every run, so a change in the delegate
			// takes effect without rebuilding the client.
			transaction.setCredentials(this.creds.get());
			this.processRule.runRule(transaction);
			this.verifyResponses(transaction);
			return transaction;
		} catch (HttpResponseException he) {
			throw he;
		} catch (Throwable t){
			if(LOG.isTraceEnabled()){
				LOG.trace(t.getMessage(), t);
			}
			throw HttpResponseException.wrap(t);
		}
	}
	
	/**
	 * Verify the responses in the transaction post request execution
	 * 
	 * @param transaction the transaction object
	 * 
	 * @throws HttpResponseException if an error occurs
	 */
	private void verifyResponses(final HttpTransaction transaction) 
	throws HttpResponseException{
		
		// A null response list passes. The first response with a nonzero error code aborts, and
		// later responses are not checked.
		if(transaction.getResponses() != null){
			for(HttpResponse r: transaction.getResponses()){
				if(r.getErrorCode() == 0){
					continue;
				} else {
					throw HttpResponseException.wrap(r);
				}
			}
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	@Override
	public void close() {
		// A failed logout is swallowed so that close always clears the fields. After close the
		// delegate is null, so a later createTransaction or execute fails.
		try{
			this.logout();
		}
		catch(Throwable t){
			if(LOG.isTraceEnabled()){
				LOG.trace(t.getMessage(), t);
			}
		}
		this.processRule = null;
		this.creds = null;
	}

	/**
     * {@inheritDoc}
     */
    @Override
    public HttpTransaction createTransaction(final HttpRequest... request){
        final HttpTransaction httpTrans = new HttpTransaction();
        httpTrans.setCredentials(this.creds.get());
        final OWBaseVector<HttpRequest> requests = new OWBaseVector<HttpRequest>(HttpRequest.class);
        // An empty argument list gives a transaction with no requests, which is how logout calls
        // it.
        for(final HttpRequest r: request){
        	requests.add(r);
        }
        httpTrans.setRequests(requests);
        return httpTrans;
    }
    
    @Override
    public String getResponseString(final HttpResponse response){
    	if(response==null){
    		return null;
    	}
    	// The data is cast to byte[] and decoded with the platform default charset. Content is
    	// used only when the data is null.
    	return (response.getData()!=null)?new String(response.getData())
				:response.getContent();
    }
}
