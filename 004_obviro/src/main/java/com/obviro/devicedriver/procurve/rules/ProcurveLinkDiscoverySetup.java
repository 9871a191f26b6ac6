/*
 * Wires up link discovery by filling the LinkDefinitionEvent with two events, each tagged with the
 * class name of the rule that handles it. ProcurveSupportedLinkTypes answers the supported-types
 * query and ProcurveLinkDataCollection performs collection. Because the names come from getName(),
 * renaming or moving either class changes what this setup registers. Any failure becomes an error
 * response through MiscUtil instead of being thrown.
 */
package com.obviro.devicedriver.procurve.rules;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.devicedriver.base.util.MiscUtil;
import com.obviro.redcell.ddi.common.DDISetupParams;
import com.obviro.redcell.ddi.discovery.link.CollectLinkDataEvent;
import com.obviro.redcell.ddi.discovery.link.GetSupportedLinkTypesEvent;
import com.obviro.redcell.ddi.discovery.link.LinkDefinitionEvent;
import com.obviro.runtime.AbstractRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

public class ProcurveLinkDiscoverySetup
    extends AbstractRule<DDISetupParams> {

    public ProcurveLinkDiscoverySetup() {
        super(DDISetupParams.class);
    }

    @Override
    public void runRule(DDISetupParams pParamSet)
        throws OWUserException, OWRuleException,
               OWRuleEngineException, OWMutatorException {
        LinkDefinitionEvent _api = pParamSet.getDefinitionEvent();
        try {
            GetSupportedLinkTypesEvent _supportedLinksEvent =
                new GetSupportedLinkTypesEvent();
            _supportedLinksEvent.set_OW_RuleName(ProcurveSupportedLinkTypes.class.getName());
            _api.setGetSupportedLinkTypes(_supportedLinksEvent);
            CollectLinkDataEvent _collectDataEvent =
                new CollectLinkDataEvent();
            _collectDataEvent.set_OW_RuleName(ProcurveLinkDataCollection.class.getName());
            _api.setCollectLinkData(_collectDataEvent);

            // The filled-in event is written back to the param set before success is flagged.
            pParamSet.setDefinitionEvent(_api);
            // Reached only after both events have been attached without an exception.
            pParamSet.setSuccess(true);
        } catch (Throwable e) {
            MiscUtil.formatErrorResponse(pParamSet, e);
        }
    }

}
