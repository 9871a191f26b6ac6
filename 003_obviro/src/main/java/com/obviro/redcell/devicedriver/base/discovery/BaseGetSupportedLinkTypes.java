/*
 * Answers a request for supported link types: it takes the GetSupportedLinkTypesEvent from the
 * request's in-params, gives it a one-element set holding "ETH", and returns that same event as
 * the response out-params.
 */
package com.obviro.redcell.devicedriver.base.discovery;

import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

public class BaseGetSupportedLinkTypes extends AbstractRule<DDIMethodParams>
  implements Serializable {
  public BaseGetSupportedLinkTypes() {
    super(DDIMethodParams.class);
  }

  public void runRule(DDIMethodParams pParamSet)
    throws Exception {
    // The cast sits outside the try, so a wrong event type throws instead of marking the response
    // as failed.
    GetSupportedLinkTypesEvent _event = (GetSupportedLinkTypesEvent)pParamSet.getRequest().getInParams();
    try {
      OWSet<String> _linkTypes = new OWSet<String>(String.class);
      _linkTypes.add("ETH");
      _event.setLinkTypes(_linkTypes);
      pParamSet.getResponse().setOutParams(_event);
      pParamSet.getResponse().setSuccess(true);
    } catch (Exception e) {
      pParamSet.getResponse().setSuccess(false);
    }
  }
}
