/*
 * Pre-discovery setup rule that attaches two follow-up rules to the discovery definition event.
 * Each rule gets a new event named after the rule's fully qualified class name: `DetectUniqueId`
 * for unique-id detection and `OverrideClassId` for class-id override. Success is set before the
 * work starts and reset only if an exception occurs.
 */
package com.obviro.devicedriver.ruckus.rules;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DiscoveryCheckSetup extends AbstractRule<DDISetupParams> implements Serializable
{
   private static Logger log4j = Logger.getLogger(DiscoveryCheckSetup.class);

   public DiscoveryCheckSetup()
   {
      super(DDISetupParams.class);
   }

   @Override
   public void runRule(DDISetupParams pParamSet) throws Exception
   {
      log4j.debug("START> DiscoveryCheckSetup");
      // Success is set to true first, so only an exception reaching the catch can turn it false.
      try
      {
         // always pass
         pParamSet.setSuccess(true);

         // Load custom rules
         DeviceDiscoveryDefinitionEvent discoveryEvent = (DeviceDiscoveryDefinitionEvent) pParamSet.getDefinitionEvent();

         // Register the unique id detection rule
         DetectUniqueIdEvent uniqueIdEvent = new DetectUniqueIdEvent();
         // Naming the rule by class name ties this event to `DetectUniqueId`, whose
         // `getParamSetName` reports `DetectUniqueIdEvent`.
         uniqueIdEvent.set_OW_RuleName(DetectUniqueId.class.getName());
         discoveryEvent.setDetectUniqueId(uniqueIdEvent);

         // Register the class id override rule
         OverrideClassIdEvent overrideEvent = new OverrideClassIdEvent();
         // Same registration pattern for `OverrideClassId`, attached through its own setter on the
         // definition event.
         overrideEvent.set_OW_RuleName(OverrideClassId.class.getName());
         discoveryEvent.setOverrideClassId(overrideEvent);

      }
      catch (Exception e)
      {
         // A definition event that is not a `DeviceDiscoveryDefinitionEvent` fails the cast and
         // ends up here, so the setup is marked as failed.
         log4j.error("problem performing device pre-discovery check", e);
         pParamSet.setSuccess(false);
      }
      log4j.debug("exit CDiscoveryCheckSetup");
   }
}
