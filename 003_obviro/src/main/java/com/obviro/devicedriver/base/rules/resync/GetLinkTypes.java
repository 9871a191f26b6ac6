/*
 * Answers a supported-link-types request with a fixed set of six link type names. It fills the
 * GetSupportedLinkTypesEvent taken from the request and returns that same event as the response's
 * out parameters. Errors raised while filling it are logged and reported as an unsuccessful
 * response instead of being thrown.
 */
package com.obviro.devicedriver.base.rules.resync;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class GetLinkTypes extends AbstractRule<DDIMethodParams>
  implements Serializable
{
  public GetLinkTypes()
  {
    // Passes the parameter class the base rule is typed on.
    super(DDIMethodParams.class);
  }

  public void runRule(DDIMethodParams pParamSet)
    throws Exception
  {
    // The cast sits outside the try, so a request carrying another event type throws instead of
    // setting success false.
    GetSupportedLinkTypesEvent _event = (GetSupportedLinkTypesEvent) pParamSet.getRequest().getInParams();
    try {
      OWSet<String> _linkTypes = new OWSet(String.class);

      _linkTypes.add("BGP");
      _linkTypes.add("OSPF");
      _linkTypes.add("ATM");
      _linkTypes.add("IPROUTE");
      _linkTypes.add("RIP2");
      _linkTypes.add("ETH");

      _event.setLinkTypes(_linkTypes);
      pParamSet.getResponse().setOutParams(_event);
      pParamSet.getResponse().setSuccess(true);
    }
    catch (Exception e) {
      // The logger is fetched only on the error path.
      Logger _log4j = OWLog4JUtil.getLogger(GetLinkTypes.class);

      _log4j.error(e);
      pParamSet.getResponse().setSuccess(false);
    }
  }
}
