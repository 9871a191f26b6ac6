/* Stand-in for the host's IOWRule: a rule, run with an event (its parameter set). */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

public interface IOWRule {
	IOWEvent run(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;
}
