/*
 * Creates and tears down pooled HttpRequestClient instances, keyed by a credentials delegate.
 * create first looks up a client registered under the delegate's owner, passing the delegate as
 * the only constructor argument. If that lookup fails, it falls back to DefaultHttpRequestClient.
 * destroy closes the client, while activate and passivate do nothing.
 */
package com.obviro.devicedriver.base.http.internal;

import com.obviro.common.binder.Factory;
import com.obviro.devicedriver.base.http.HttpCredentialsDelegate;
import com.obviro.devicedriver.base.http.HttpRequestClient;
import com.obviro.enterprise.kbop.IPoolObjectFactory;
import com.obviro.enterprise.kbop.PoolKey;

import org.apache.log4j.Logger;

/**
 * HttpClientFactory is responsible for producing specific HttpRequestClient implementations
 * as required by the organization/client.
 */
public class HttpClientFactory implements IPoolObjectFactory<HttpCredentialsDelegate,HttpRequestClient>{

    private static final Logger LOG = Logger.getLogger(HttpClientFactory.class);
    
    /**
     * {@inheritDoc}
     */
    @Override
    public HttpRequestClient create(final PoolKey<HttpCredentialsDelegate> key){
        HttpRequestClient client = null;
        
        // The owner lookup runs only when the key, its delegate and the delegate's owner are all
        // non-null.
        if(key!=null && key.get()!=null && key.get().getOwner()!=null){
            try {
               client = (HttpRequestClient) Factory.getNamedInstance(HttpRequestClient.class, key.get().getOwner(), new Object[] { key.get() } );
            } catch (final Exception e) {
                 // A failed lookup is only logged, not rethrown, so control drops through to the
                 // default client below.
                 LOG.warn(String.format("No HttpRequestClient implementation found for owner : %s", key.get().getOwner()), e);
            }
        }
        // A null key skips both branches, so create returns null.
        if(client==null && key!=null){
            client = new DefaultHttpRequestClient(key.get());
        }
        return client;
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void activate(HttpRequestClient obj){}

    /** 
     * {@inheritDoc}
     */
    @Override
    public void passivate(HttpRequestClient obj){}

    /** 
     * {@inheritDoc}
     */
    @Override
    public void destroy(HttpRequestClient obj){
        obj.close();
    }
}
