/*
 * Sets up WBEM link discovery by filling the definition event with two follow-up requests, each
 * naming by class name the rule that should handle it. The supported-types request goes to
 * WBEMLinkTypes, and the collection request goes to WBEMDataCollection, which also receives the
 * equipment key from the factory params. Any exception, such as a failed cast of either params
 * object, marks the setup failed.
 */
package com.obviro.redcell.devicedriver.wbem.core.linkdiscovery;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.DDLinkFactoryParams;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * 
 * WBEMLinkDiscoverySetupRule.
 *
 */
public class WBEMLinkDiscoverySetupRule extends AbstractRule<DDISetupParams> implements Serializable
{
	private static Logger log4j = Logger.getLogger(WBEMLinkDiscoverySetupRule.class);
	public WBEMLinkDiscoverySetupRule()
	{
		super(DDISetupParams.class);
	}

	@Override
	public void runRule(DDISetupParams pParamSet) throws Exception
	{
		log4j.debug("Starting ");

		try
		{
			DDLinkFactoryParams _factoryParams = (DDLinkFactoryParams) (Object) pParamSet.getFactoryParams();
			LinkDefinitionEvent _definitionEvent = (LinkDefinitionEvent) pParamSet.getDefinitionEvent();

			GetSupportedLinkTypesEvent _supportedLinksEvent = new GetSupportedLinkTypesEvent();
			_supportedLinksEvent.set_OW_RuleName("com.obviro.redcell.devicedriver.wbem.core.linkdiscovery.WBEMLinkTypes");
			_definitionEvent.setGetSupportedLinkTypes(_supportedLinksEvent);

			CollectLinkDataEvent _collectDataEvent = new CollectLinkDataEvent();
			_collectDataEvent.set_OW_RuleName("com.obviro.redcell.devicedriver.wbem.core.linkdiscovery.WBEMDataCollection");

			// WBEMDataCollection later uses this key to load the equipment manager and its ports.
			_collectDataEvent.setEquipmentKey(_factoryParams.getEquipmentKey());
		
			_definitionEvent.setCollectLinkData(_collectDataEvent);

			// The filled-in definition event is stored back on the params before success is set.
			pParamSet.setDefinitionEvent(_definitionEvent);
			pParamSet.setSuccess(true);
			
		}
		catch (Exception e)
		{
			log4j.error("Error ",e);
			pParamSet.setSuccess(false);
		}
		
		log4j.debug("Finished ");
	}
}
