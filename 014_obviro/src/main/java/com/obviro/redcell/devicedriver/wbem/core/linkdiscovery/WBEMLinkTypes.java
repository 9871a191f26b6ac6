/*
 * Answers the supported-link-types request with a fixed set of FBCH and ISCSI, written onto the
 * incoming event and returned as out-params. The cast of the in-params happens outside the try, so
 * a wrong event type escapes as an exception rather than becoming a failed response.
 */
package com.obviro.redcell.devicedriver.wbem.core.linkdiscovery;

import com.obviro.redcell.ddi.common.DDIMethodParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * 
 * WBEMLinkTypes.
 *
 */
public class WBEMLinkTypes extends AbstractRule<DDIMethodParams> implements Serializable
{
	private static Logger log4j = Logger.getLogger(WBEMLinkTypes.class);

	public WBEMLinkTypes()
	{
		super(DDIMethodParams.class);
	}

	@Override
	public void runRule(DDIMethodParams pParamSet) throws Exception
	{
		if (log4j.isDebugEnabled()) {log4j.debug("Start ");}
		GetSupportedLinkTypesEvent _event = (GetSupportedLinkTypesEvent) pParamSet.getRequest().getInParams();
		try
		{

			OWSet<String> _linkTypes = new OWSet<String>(String.class);
			// WBEMDataCollection builds data only for ISCSI, so a request for FBCH ends up in its
			// failed set.
			_linkTypes.add("FBCH");
			_linkTypes.add("ISCSI");

			_event.setLinkTypes(_linkTypes);
			pParamSet.getResponse().setOutParams(_event);
			pParamSet.getResponse().setSuccess(true);

		}
		catch (Exception e)
		{
			pParamSet.getResponse().setSuccess(false);
			log4j.error("Error in ",e);
		}
		if (log4j.isDebugEnabled()) {log4j.debug("End ");}
	}
}
