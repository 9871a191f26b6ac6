/*
 * Setup rule for this vendor's device discovery. It attaches a DetectUniqueIdEvent to the
 * discovery definition, with DetectUniqueId as the event's rule name, so the definition names the
 * rule used to judge uniqueness. run passes the params to runRule and maps failures to the
 * declared exception types the same way DetectUniqueId.run does.
 */
package com.obviro.devicedriver.force10.ddi.discovery;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.DetectUniqueIdEvent;
import com.obviro.redcell.ddi.discovery.DeviceDiscoveryDefinitionEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DeviceDiscoverySetup extends OWRule implements Serializable, IOWRule {
    //
    // Registers on the discovery definition the rule this vendor uses
    // to detect unique ids, and always reports success.
    //
    public void runRule(DDISetupParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException,
            OWMutatorException {
        if (log4j.isDebugEnabled()) {
            log4j.debug("runRule");
        }

        // Get the current definition event
        DeviceDiscoveryDefinitionEvent _definitionEvent = (DeviceDiscoveryDefinitionEvent) pParamSet
                .getDefinitionEvent();

        // creates new event that this vendor uses to detect unique id
        DetectUniqueIdEvent _detectUniqueIdEvent = new DetectUniqueIdEvent();
        // Only the rule name is set on the new event, so it names which rule to invoke and carries
        // no device data yet.
        _detectUniqueIdEvent.set_OW_RuleName(DetectUniqueId.class.getName());

        _definitionEvent.setDetectUniqueId(_detectUniqueIdEvent);

        // The modified definition is written back to the params, so the caller reads it from the
        // params rather than relying on the earlier reference.
        pParamSet.setDefinitionEvent(_definitionEvent);

        pParamSet.setSuccess(true);
    }

    public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException,
            OWMutatorException {
        try {
            // An argument that is not DDISetupParams fails this cast and is handled by the catch
            // below like any other error.
            runRule((DDISetupParams) pParamSet);

            return pParamSet;
        } catch (Throwable e) {
            // Retrieve embedded exception, if one exists
            Object _ee = OWExceptionUtil.getEmbeddedException(e);

            // Check for our expected exceptions
            if ((_ee instanceof OWRuleEngineException)) {
                throw ((OWRuleEngineException) _ee);
            } else if ((_ee instanceof OWRuleException)) {
                throw ((OWRuleException) _ee);
            } else if ((_ee instanceof OWMutatorException)) {
                throw ((OWMutatorException) _ee);
            } else if ((_ee instanceof OWUserException)) {
                throw ((OWUserException) _ee);
            } else {
                throw new OWRuleEngineException((Throwable) _ee, null, 15,
                        3, new String[] { getClass().getName() });
            }
        }
    }

    public String getParamSetName() {
        // The engine matches this rule to DDISetupParams, the same type run casts its argument to.
        return DDISetupParams.class.getName();
    }

    public DeviceDiscoverySetup() {
        lockingType = 8;
    }

    static Logger log4j = OWLog4JUtil.getLogger(DeviceDiscoverySetup.class);
}
