/*
 * Answers a supported-link-types request by placing a set containing only "ETH" on the incoming
 * GetSupportedLinkTypesEvent. It then returns that same event as the response out params. Any
 * exception, including a failed cast of the in params, becomes an error response through MiscUtil.
 */
package com.obviro.devicedriver.procurve.rules;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

/**
 * Rule that returns the link types supported by Procurve
 * Switches
 *
 */
public class ProcurveSupportedLinkTypes extends AbstractRule<DDIMethodParams>
    implements Serializable {

    public ProcurveSupportedLinkTypes() {
        super(DDIMethodParams.class);
    }

    @Override
    public void runRule(DDIMethodParams pParams)
        throws Exception {
        try {
            GetSupportedLinkTypesEvent _event =
                (GetSupportedLinkTypesEvent)pParams.getRequest()
                .getInParams();
            OWSet<String> _linkTypes =
                new OWSet<String>(String.class);
            _linkTypes.add("ETH");
            _event.setLinkTypes(_linkTypes);
            // The caller receives the very event object it sent, now with the link types attached.
            pParams.getResponse().setOutParams(_event);
            pParams.getResponse().setSuccess(true);
        } catch (Exception e) {
            MiscUtil.formatErrorResponse(pParams, e);
        }
    }

}
