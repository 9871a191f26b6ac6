/*
 * Event that carries one SoapRequest together with its SoapResponse. Each is set on its own, so
 * either may be null until assigned.
 */
package com.obviro.redcell.devicedriver.base.mbean;

import com.obviro.runtime.AbstractEvent;

public class SoapTransport extends AbstractEvent
{
  private static final long serialVersionUID = 1L;
  private SoapRequest request;
  private SoapResponse response;

  public SoapRequest getRequest()
  {
    return this.request;
  }

  public void setRequest(SoapRequest request) {
    this.request = request;
  }

  public SoapResponse getResponse() {
    return this.response;
  }

  public void setResponse(SoapResponse response) {
    this.response = response;
  }
}
