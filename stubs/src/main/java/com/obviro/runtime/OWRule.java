/* Stand-in for the host's OWRule: base of the rules. run hands the event to the subclass's
   runRule; callRule and getRuleInstance create a rule by class name and run it in this process;
   getBOM gives the rule its (in-memory) BOM client. */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class OWRule implements IOWRule, java.io.Serializable {
	protected int lockingType;
	private transient IOWBOMClient bom;

	public String getParamSetName() {
		return null;
	}

	/** Calls the runRule method of this rule that takes the event's type. */
	public IOWEvent run(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		for (Method _m : getClass().getMethods()) {
			if (_m.getName().equals("runRule") && _m.getParameterCount() == 1 && _m.getParameterTypes()[0].isInstance(pEvent)) {
				try {
					_m.invoke(this, pEvent);
					return pEvent;
				} catch (InvocationTargetException _e) {
					throw OWRuleEngineClient.rethrow(_e.getCause(), this);
				} catch (IllegalAccessException _e) {
					throw OWRuleEngineClient.rethrow(_e, this);
				}
			}
		}
		throw new OWRuleException(getClass().getName() + " has no runRule for " + pEvent.getClass().getName());
	}

	public IOWBOMClient getBOM() {
		if (bom == null) {
			bom = OWBOMClientUtility.getIOWBOMClient(null);
		}
		return bom;
	}

	public static IOWRule getRuleInstance(String pRuleName) throws OWRuleEngineException {
		return OWRuleEngineClient.createRule(pRuleName);
	}

	public IOWEvent callRule(String pRuleName, IOWEvent pEvent)
			throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		return OWRuleEngineClient.createRule(pRuleName).run(pEvent);
	}

	public IOWEvent callRule(IOWEvent pEvent) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		return callRule(pEvent.get_OW_RuleName(), pEvent);
	}

	/** Runs the event's rule in a thread of its own; a failure is logged. */
	public void execRuleAsync(final IOWEvent pEvent) {
		new Thread(() -> {
			try {
				callRule(pEvent);
			} catch (Exception _e) {
				Logger.getLogger(OWRule.class).error("rule " + pEvent.get_OW_RuleName() + " failed", _e);
			}
		}, pEvent.get_OW_RuleName()).start();
	}
}
