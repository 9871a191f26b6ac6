/* Stand-in for the host's OWRuleException: a rule failed. */
package com.obviro.runtime;

public class OWRuleException extends Exception {
	public OWRuleException(String pMessage) {
		super(pMessage);
	}
}
