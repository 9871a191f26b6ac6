/* Stand-in for the host's IOWRuleEngineClient: runs the rule an event names. */
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

public interface IOWRuleEngineClient {
	IOWEvent callRule(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;
}
