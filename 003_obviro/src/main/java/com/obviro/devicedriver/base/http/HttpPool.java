package com.obviro.devicedriver.base.http;

import com.obviro.devicedriver.base.http.exceptions.HttpPoolException;
import com.obviro.devicedriver.base.http.internal.HttpClientFactory;
import com.obviro.enterprise.kbop.IKeyedObjectPool;
import com.obviro.enterprise.kbop.IPooledObject;
import com.obviro.enterprise.kbop.Pools;
import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.Validate;

public class HttpPool {

  /**
   * A single pool shared by the whole JVM, keyed by wrapped credentials. HttpClientFactory creates
   * the clients.
   */
  private static final IKeyedObjectPool.Single<HttpCredentialsDelegate, HttpRequestClient> POOL = 
      Pools.createPool(new HttpClientFactory());

  /**
   * Gets an HttpRequestClient from the keyed object pool based on the supplied
   * credentials.
   */
  public static IPooledObject<HttpRequestClient> borrow(
      final HTTPEquipmentCredentialsNPC creds) throws HttpPoolException {
    // Same as borrowing with a null owner.
    return borrow(null, creds);
  }

  /**
   * Gets an HttpRequestClient from the keyed object pool based on the supplied
   * credentials.
   */
  public static IPooledObject<HttpRequestClient> borrow(final String owner, 
      final HTTPEquipmentCredentialsNPC creds) throws HttpPoolException {
    // Null credentials fail here with IllegalArgumentException, before the pool is touched.
    Validate.notNull(creds);
    try {
      // Any Throwable from borrowing or from updateCredentials is rethrown as HttpPoolException
      // carrying these credentials.
      return updateCredentials(creds, POOL.borrow(HttpCredentialsDelegate.wrap(owner, creds)));
    } catch(final Throwable t) {
      throw HttpPoolException.wrap(creds, t);
    }
  }

  /**
   * Gets an HttpRequestClient from the keyed object pool based on the supplied
   * credentials.
   */
  public static IPooledObject<HttpRequestClient> borrow(
      final HTTPEquipmentCredentialsNPC creds, final long timeout, final TimeUnit unit) throws HttpPoolException {
    // Same as the timed borrow with a null owner.
    return borrow(null, creds, timeout, unit);
  }

  /**
   * Gets an HttpRequestClient from the keyed object pool based on the supplied
   * credentials.
   */
  public static IPooledObject<HttpRequestClient> borrow(final String owner, 
      final HTTPEquipmentCredentialsNPC creds, final long timeout, final TimeUnit unit) throws HttpPoolException {
    Validate.notNull(creds);
    try {
      // Same as the untimed borrow, except the wait for a client is bounded by timeout and unit.
      return updateCredentials(creds, POOL.borrow(HttpCredentialsDelegate.wrap(owner, creds), timeout, unit));
    } catch(final Throwable t) {
      throw HttpPoolException.wrap(creds, t);
    }
  }

  /**
   * Releases the HttpRequestClient to the cache based on the factory it was
   * created by
   */
  public static void release(final IPooledObject<HttpRequestClient> client) {
    POOL.release(client);
  }

  /**
   * Invalidates an HttpRequestClient from the cache based on the factory it was
   * created by
   */
  public static void invalidate(final IPooledObject<HttpRequestClient> client) {
    POOL.invalidate(client);
  }

  // Check creds each time we go to the pool. The pool key only matches on
  // username+host+deviceID, so the remaining values may have changed; in that
  // case the pooled credentials are updated and the client is told about it.
  private static IPooledObject<HttpRequestClient> updateCredentials(final HTTPEquipmentCredentialsNPC creds, 
      final IPooledObject<HttpRequestClient> obj) {
    // The cast holds because every borrow here keys the pool with an HttpCredentialsDelegate.
    final HttpCredentialsDelegate delegate = (HttpCredentialsDelegate) obj.getUserKey();
    if(delegate.compareAndUpdate(creds)) {
      // The client is told only when some property actually differed.
      obj.get().credentialChange();
    }
    return obj;
  }

}
