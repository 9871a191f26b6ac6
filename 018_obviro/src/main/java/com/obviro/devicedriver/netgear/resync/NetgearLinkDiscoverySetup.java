/*
 * Answers the link-discovery setup request by naming the rule classes for its two calls.
 * NetgearSupportedLinkTypes handles supported-type queries and NetgearLinkDataCollection handles
 * data collection. Both names are set on the LinkDefinitionEvent from the request, which is
 * written back with success set.
 */
package com.obviro.devicedriver.netgear.resync;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.AbstractRule;

public class NetgearLinkDiscoverySetup extends AbstractRule<DDISetupParams>
{

    public NetgearLinkDiscoverySetup()
    {
        super(DDISetupParams.class);
    }

    @Override
    public void runRule(DDISetupParams pParamSet) throws Exception
    {
        // The cast sits outside the try, so a wrong event type throws to the caller instead of
        // becoming an error response.
        LinkDefinitionEvent _api = (LinkDefinitionEvent) pParamSet.getDefinitionEvent();
        try
        {
            GetSupportedLinkTypesEvent _supportedLinksEvent = new GetSupportedLinkTypesEvent();
            _supportedLinksEvent.set_OW_RuleName(NetgearSupportedLinkTypes.class.getName());
            _api.setGetSupportedLinkTypes(_supportedLinksEvent);

            CollectLinkDataEvent _collectDataEvent = new CollectLinkDataEvent();
            _collectDataEvent.set_OW_RuleName(NetgearLinkDataCollection.class.getName());
            _api.setCollectLinkData(_collectDataEvent);

            pParamSet.setDefinitionEvent(_api);
            pParamSet.setSuccess(true);
        }
        catch (Throwable e)
        {
            // Catches Throwable, so errors as well as exceptions are turned into an error
            // response.
            MiscUtil.formatErrorResponse(pParamSet, e);
        }
    }
}
