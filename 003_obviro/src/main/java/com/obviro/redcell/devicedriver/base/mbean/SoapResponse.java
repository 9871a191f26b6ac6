/*
 * Bean for the outcome of one SOAP call: the HTTP status code and message, the SOAP body, any SOAP
 * fault code and message, and an application error given as a category, a numeric code and a set
 * of string parameters. Each value has a plain getter and setter with no checks. The only extra
 * logic is an indexed lookup into the error parameters that answers null instead of failing.
 */
package com.obviro.redcell.devicedriver.base.mbean;

import com.obviro.runtime.AbstractNPBean;
import com.obviro.runtime.OWSet;

public class SoapResponse extends AbstractNPBean
{
  private static final long serialVersionUID = 1L;
  private String errorCategory;
  private int errorCode;
  /**
   * Starts as an empty set, not null, so callers can add parameters without creating one; only
   * setErrorParams(null) makes it null.
   */
  private OWSet<String> errorParams = new OWSet(String.class);

  private String httpMessage;
  private int httpResponse;
  private String soapBody;
  private String soapFaultCode;
  private String soapFaultMessage;

  public String getErrorCategory()
  {
    return this.errorCategory;
  }

  public void setErrorCategory(String errorCategory) {
    this.errorCategory = errorCategory;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  public void setErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public OWSet<String> getErrorParams() {
    return this.errorParams;
  }

  /**
   * Returns null when the set is null or idx is not below its size. With two parameters, idx 1
   * gives the second one and idx 2 gives null.
   */
  public String getErrorParams(int idx) {
    if ((this.errorParams != null) && (this.errorParams.size() > idx))
    {
      return this.errorParams.get(idx);
    }
    return null;
  }

  public void setErrorParams(OWSet<String> errorParams)
  {
    this.errorParams = errorParams;
  }

  public String getHttpMessage() {
    return this.httpMessage;
  }

  public void setHttpMessage(String httpMessage) {
    this.httpMessage = httpMessage;
  }

  public int getHttpResponse() {
    return this.httpResponse;
  }

  public void setHttpResponse(int httpResponse) {
    this.httpResponse = httpResponse;
  }

  public String getSoapBody() {
    return this.soapBody;
  }

  public void setSoapBody(String soapBody) {
    this.soapBody = soapBody;
  }

  public String getSoapFaultCode() {
    return this.soapFaultCode;
  }

  public void setSoapFaultCode(String soapFaultCode) {
    this.soapFaultCode = soapFaultCode;
  }

  public String getSoapFaultMessage() {
    return this.soapFaultMessage;
  }

  public void setSoapFaultMessage(String soapFaultMessage) {
    this.soapFaultMessage = soapFaultMessage;
  }
}
