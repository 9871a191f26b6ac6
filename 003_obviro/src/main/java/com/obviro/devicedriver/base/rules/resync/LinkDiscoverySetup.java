/*
 * Fills in the LinkDefinitionEvent carried by the set-up parameters, so the host knows which rule
 * classes to run for link discovery. One sub-event names GetLinkTypes for the supported link
 * types. The other names DefaultSNMPLinkDataCollection and carries the device's equipment key.
 * Success is set only after every step has run; any Throwable, including a definition event of
 * another type, becomes an error response instead.
 */
package com.obviro.devicedriver.base.rules.resync;

import com.obviro.devicedriver.base.rules.discovery.DefaultSNMPLinkDataCollection;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDIFactoryParams;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

/**
 * Link discovery set-up of a profile driver (LinkDefinitionEvent): the supported link types come from
 * GetLinkTypes, the link data is collected over SNMP by DefaultSNMPLinkDataCollection for the device.
 */
public class LinkDiscoverySetup extends AbstractRule<DDISetupParams> implements Serializable
{
	public LinkDiscoverySetup()
	{
		super(DDISetupParams.class);
	}

	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception
	{
		try
		{
			DDIFactoryParams _factoryParams = pParamSet.getFactoryParams();
			LinkDefinitionEvent _api = (LinkDefinitionEvent) pParamSet.getDefinitionEvent();
			GetSupportedLinkTypesEvent _types = new GetSupportedLinkTypesEvent();
			_types.set_OW_RuleName(GetLinkTypes.class.getName());
			_api.setGetSupportedLinkTypes(_types);
			CollectLinkDataEvent _collect = new CollectLinkDataEvent();
			_collect.set_OW_RuleName(DefaultSNMPLinkDataCollection.class.getName());
			// The equipment key is copied from the factory parameters so the collection rule is
			// told which device to collect from.
			_collect.setEquipmentKey(_factoryParams.getEquipmentKey());
			_api.setCollectLinkData(_collect);
			pParamSet.setDefinitionEvent(_api);
			pParamSet.setSuccess(true);
		}
		catch (Throwable e)
		{
			MiscUtil.formatErrorResponse(pParamSet, e);
		}
	}
}
