/*
 * Declares the client that the HTTP pool hands out for each credentials key. A client runs
 * transactions and manages its login state. credentialChange tells it that its pooled credentials
 * were updated, and close shuts it down.
 */
package com.obviro.devicedriver.base.http;

import com.obviro.devicedriver.base.http.exceptions.HttpException;
import com.obviro.devicedriver.base.http.exceptions.HttpResponseException;
import com.obviro.devicedriver.base.http.exceptions.LoginException;
import com.obviro.redcell.devicedriver.base.http.HttpRequest;
import com.obviro.redcell.devicedriver.base.http.HttpResponse;
import com.obviro.redcell.devicedriver.base.http.HttpTransaction;

public interface HttpRequestClient {

  public HttpTransaction execute(HttpTransaction trans) throws LoginException, HttpResponseException;
  public void forceLogin() throws LoginException, HttpResponseException;
  public void logout() throws HttpResponseException;
  public void close() throws HttpException;
  /**
   * The pool calls this after a borrow in which the pooled credentials had to be updated.
   */
  public void credentialChange();
  public boolean isLoggedIn();
  
  
  // HELPER METHODS
  public HttpTransaction createTransaction(HttpRequest... request);
  public String getResponseString(HttpResponse response);

  
}
