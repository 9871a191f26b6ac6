/* Stand-in for the host's AbstractRule: a rule typed by its event; run calls runRule. */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

public abstract class AbstractRule<T> extends OWRule {
	private final Class<T> eventType;

	protected AbstractRule(Class<T> pEventType) {
		eventType = pEventType;
	}

	public abstract void runRule(T pParamSet) throws Exception;

	public IOWEvent run(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		try {
			runRule(eventType.cast(pEvent));
			return pEvent;
		} catch (Exception _e) {
			throw OWRuleEngineClient.rethrow(_e, this);
		}
	}
}
