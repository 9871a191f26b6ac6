/* Stand-in for the host's OWRuleEngineException: a rule could not be found or run
   (message number, severity and substitutions as given). */
package com.obviro.core.ejb.ruleengine;

import java.util.Arrays;

public class OWRuleEngineException extends RuntimeException {
	public OWRuleEngineException(Throwable pCause, String pMessage, int pMsgNum, int pSeverity, String[] pSubstitutions) {
		super(pMessage != null ? pMessage : "rule error " + pMsgNum + " " + Arrays.toString(pSubstitutions), pCause);
	}
}
