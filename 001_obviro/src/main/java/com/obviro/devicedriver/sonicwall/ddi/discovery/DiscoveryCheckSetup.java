/*
 * Setup rule that attaches two follow-up discovery steps to the definition event. One is a
 * unique-id check run by DetectUniqueId, the other a class-id override run by OverrideClassId.
 */
package com.obviro.devicedriver.sonicwall.ddi.discovery;

import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent;
import com.obviro.redcell.ddi.discovery.OverrideClassIdEvent;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DiscoveryCheckSetup extends AbstractRule<DDISetupParams> implements Serializable {
  private static Logger log4j = Logger.getLogger(DiscoveryCheckSetup.class);

  public DiscoveryCheckSetup() {
    super(DDISetupParams.class);
  }

  public void runRule(DDISetupParams pParamSet) throws Exception {
    log4j.debug("START> DiscoveryCheckSetup");
    try {
      // Success is set first, so that any exception below, such as a failed cast of the definition
      // event, only flips it to false and is logged instead of thrown.
      pParamSet.setSuccess(true);
      DeviceDiscoveryDefinitionEvent discoveryEvent = (DeviceDiscoveryDefinitionEvent)pParamSet.getDefinitionEvent();
      
      DetectUniqueIdEvent uniqueIdEvent = new DetectUniqueIdEvent();
      // The rule name is the class's full name, which ties the event to that rule class.
      uniqueIdEvent.set_OW_RuleName(DetectUniqueId.class.getName());
      discoveryEvent.setDetectUniqueId(uniqueIdEvent);
      
      OverrideClassIdEvent overrideEvent = new OverrideClassIdEvent();
      overrideEvent.set_OW_RuleName(OverrideClassId.class.getName());
      discoveryEvent.setOverrideClassId(overrideEvent);
      
    } catch (Exception e) {
      log4j.error("problem performing device pre-discovery check", e);
      pParamSet.setSuccess(false);
    }
    log4j.debug("exit CDiscoveryCheckSetup");
  }
}
