/*
 * Reports which link types discovery may request for a device, chosen by the sysObjectID in the
 * factory params. ETH is offered unless the id is in the no-LLDP list, and IPROUTE unless it is in
 * the no-IP-route list. An id in both lists gets an empty set. The set is written to the request's
 * own event, which is returned as the out-params.
 */
package com.obviro.devicedriver.netgear.resync;

import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.ArrayList;

public class NetgearSupportedLinkTypes extends AbstractRule<DDIMethodParams> implements
    Serializable
{
    public NetgearSupportedLinkTypes()
    {
        super(DDIMethodParams.class);
    }

    @Override
    public void runRule(DDIMethodParams pParamSet) throws Exception
    {
        // devices without IP route link support
        ArrayList<String> _noIPRouteSupport = new ArrayList<String>();
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.10");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.11");					
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.2");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.6");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.7");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.18");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.19");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.16");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.17");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.4");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.5");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.6");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.10.7");        
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.1");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.23");
        _noIPRouteSupport.add("1.3.6.1.4.1.4526.100.4.24");
        
        // devices without LLDP support
        ArrayList<String> _noLLDPSupport = new ArrayList<String>();
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.2");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.6");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.1");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.16");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.17");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.18");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.19");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.23");
        _noLLDPSupport.add("1.3.6.1.4.1.4526.100.4.24");

        try
        {
            GetSupportedLinkTypesEvent _event = (GetSupportedLinkTypesEvent)pParamSet.getRequest().getInParams();

            OWSet<String> _linkTypes = new OWSet<String>(String.class);
            // Example: an id ending 100.4.7 is only in the IP route list, so the set is {ETH}. One
            // ending 100.4.2 is in both lists, giving an empty set, and an unlisted id gets {ETH,
            // IPROUTE}.
            if (!_noLLDPSupport.contains(pParamSet.getFactoryParams().getSysObjectID()))
                _linkTypes.add("ETH"); 
            if (!_noIPRouteSupport.contains(pParamSet.getFactoryParams().getSysObjectID()))
            	_linkTypes.add("IPROUTE");
                    
            _event.setLinkTypes(_linkTypes);

            pParamSet.getResponse().setOutParams(_event);
            pParamSet.getResponse().setSuccess(true);
        }
        catch (Exception e)
        {
            // Any exception, including a failed cast of the in-params, goes to formatErrorResponse
            // without success being set here.
            MiscUtil.formatErrorResponse(pParamSet, e);
        }    
    }
}
