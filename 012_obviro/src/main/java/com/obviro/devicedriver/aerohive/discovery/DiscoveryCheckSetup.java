/*
 * Registers this driver's discovery hooks by attaching a unique-id event naming DetectUniqueId and
 * an override-class-id event naming OverrideClassId to the discovery definition event.
 */
package com.obviro.devicedriver.aerohive.discovery;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

public class DiscoveryCheckSetup extends AbstractRule<DDISetupParams>
{  
	private static Logger log4j = Logger.getLogger(DiscoveryCheckSetup.class);

	public DiscoveryCheckSetup()
	{
		super(DDISetupParams.class);   
	}

	@Override
	public void runRule(DDISetupParams paramSet) throws Exception
	{
		try
		{
			// Success is set first and flipped to false if any step throws, so a failed setup is
			// reported through paramSet rather than as an exception.
			paramSet.setSuccess(true);
			DeviceDiscoveryDefinitionEvent discoveryEvent = (DeviceDiscoveryDefinitionEvent)paramSet.getDefinitionEvent();

			DetectUniqueIdEvent uniqueIdEvent = new DetectUniqueIdEvent();
			// Each hook is named by its rule's fully qualified class name.
			uniqueIdEvent.set_OW_RuleName(DetectUniqueId.class.getName());

			//we can use IP address by default...
			discoveryEvent.setDetectUniqueId(uniqueIdEvent);

			OverrideClassIdEvent overrideEvent = new OverrideClassIdEvent();
			overrideEvent.set_OW_RuleName(OverrideClassId.class.getName());

			discoveryEvent.setOverrideClassId(overrideEvent);
		}
		catch (Exception e)
		{
			log4j.error("problem performing device pre-discovery check", e);
			paramSet.setSuccess(false);
		}
		log4j.debug("exit CDiscoveryCheckSetup");
	}
}
