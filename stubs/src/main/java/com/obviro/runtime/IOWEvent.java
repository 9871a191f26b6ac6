/* Stand-in for the host's IOWEvent: a parameter set (event) handed to a rule; names the rule that handles it. */
package com.obviro.runtime;

public interface IOWEvent extends IOWNPBean {
	String get_OW_RuleName();
}
