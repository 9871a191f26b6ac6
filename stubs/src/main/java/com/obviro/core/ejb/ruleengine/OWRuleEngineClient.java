/* Stand-in for the host's OWRuleEngineClient: runs the rule an event names (its _OW_RuleName) in this
   process: the rule class is created by name and run with the event; the event comes back. */
package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

public class OWRuleEngineClient implements IOWRuleEngineClient {
	public IOWEvent callRule(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		return createRule(pEvent.get_OW_RuleName()).run(pEvent);
	}

	public static IOWRule createRule(String pRuleName) throws OWRuleEngineException {
		try {
			return (IOWRule) Class.forName(pRuleName).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | ClassCastException | NullPointerException _e) {
			throw new OWRuleEngineException(_e, "cannot create rule " + pRuleName, 0, 3, new String[] {pRuleName});
		}
	}

	/** The rule's own exception types pass unchanged; anything else is wrapped (message 15, as the rules do). */
	public static OWRuleEngineException rethrow(Throwable pError, Object pRule)
			throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		if (pError instanceof OWUserException) throw (OWUserException) pError;
		if (pError instanceof OWRuleException) throw (OWRuleException) pError;
		if (pError instanceof OWRuleEngineException) throw (OWRuleEngineException) pError;
		if (pError instanceof OWMutatorException) throw (OWMutatorException) pError;
		if (pError instanceof RuntimeException) throw (RuntimeException) pError;
		if (pError instanceof Error) throw (Error) pError;
		return new OWRuleEngineException(pError, null, 15, 3, new String[] {pRule.getClass().getName()});
	}
}
