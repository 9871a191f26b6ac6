/*
 * Wraps an HTTP equipment credentials object together with an owner string so it can act as a pool
 * key. Only the user name, host name and device ID identify a key; they feed a hash that is
 * computed once at construction and the same three fields are compared in equals. The getters pass
 * through to the wrapped credentials, except getOwner. compareAndUpdate copies newer settings into
 * the wrapped object, so an existing key keeps matching while its remaining values follow the
 * caller.
 */
package com.obviro.devicedriver.base.http;

import com.obviro.redcell.rci.auth.HTTPEquipmentCredentialsNPC;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * ONLY SUPPORTS: HTTPEquipmentCredentialsNPC and so the HTTP protocol is implied
 * 
 * Wrapper for HttpCredentials so we can implement
 * Object.hashCode()/Object.equals()
 * 
 * Used by keyedObjectPool as the key
 * 
 */
public class HttpCredentialsDelegate implements Serializable {
  private static final long serialVersionUID = 5178405550822322302L;

  private final HTTPEquipmentCredentialsNPC delegate;
  /**
   * Set once in the constructor and returned as is by hashCode; compareAndUpdate does not
   * recompute it.
   */
  private final int hashCode;
  /**
   * May be null; it takes no part in the hash or in equality.
   */
  private final String owner;

  /**
   * Creation goes through wrap. A null creds fails here with a NullPointerException, because
   * computeHashCode reads from the delegate.
   */
  private HttpCredentialsDelegate(final String owner, final HTTPEquipmentCredentialsNPC creds) {
    this.delegate = creds;
    this.owner = owner;
    this.hashCode = computeHashCode();
  }

  public static HttpCredentialsDelegate wrap(final String owner, final HTTPEquipmentCredentialsNPC creds) {
    return new HttpCredentialsDelegate(owner, creds);
  }

  public HTTPEquipmentCredentialsNPC get() {
    return this.delegate;
  }

  public String getPassword() {
    return this.delegate.getPassword();
  }

  public int getProtocolType() {
    return this.delegate.getProtocolType();
  }

  public String getUserName() {
    return this.delegate.getUserName();
  }

  public String getDeviceID() {
    return this.delegate.getDeviceID();
  }

  public String getHostName() {
    return this.delegate.getHostName();
  }

  public int getPort() {
    return this.delegate.getPort();
  }

  public int getRetries() {
    return this.delegate.getRetries();
  }

  public int getTimeout() {
    return this.delegate.getTimeout();
  }

  public int getType() {
    return this.delegate.getType();
  }

  public int getVersion() {
    return this.delegate.getVersion();
  }

  public String getOwner() {
    return this.owner;
  }

  /**
   * HashCodeBuilder accepts null values, so a missing user name, host name or device ID still
   * yields a hash.
   */
  private int computeHashCode() {
    return new HashCodeBuilder()
    .append(this.delegate.getUserName())
    .append(this.delegate.getHostName())
    .append(this.delegate.getDeviceID())
    .toHashCode();
  }

  /**
   * Returns true only when the given credentials differ in content and their properties were
   * stored into the wrapped object. Returns false when nothing changed. A null argument throws a
   * NullPointerException.
   */
  public boolean compareAndUpdate(final HTTPEquipmentCredentialsNPC currentCreds) {
    if(!currentCreds.contentEquals(this.delegate)) {
      this.delegate.storeProperties(currentCreds.readProperties());
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    return this.hashCode;
  }

  /* (non-Javadoc)
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if(this==obj) 
      return true;
    if(obj == null) 
      return false;
    // Two keys are equal when their cached hash codes and their user name, host name and
    // device ID match. The owner and the other credential fields are not compared.
    if(!(obj instanceof HttpCredentialsDelegate)) 
      return false;
    final HttpCredentialsDelegate other = (HttpCredentialsDelegate) obj;
    // The cached hashes are compared first as a cheap rejection before the three fields are
    // compared.
    return this.hashCode()==other.hashCode() && new EqualsBuilder()
    .append(this.getUserName(), other.getUserName())
    .append(this.getHostName(), other.getHostName())
    .append(this.getDeviceID(), other.getDeviceID())
    .isEquals();
  }

}
