/* Stand-in for the host's OWEvent: base of all events (rule parameter sets). */
package com.obviro.runtime;

public class OWEvent extends OWNPBean implements IOWEvent, IOWRuntime {
	private String _OW_RuleName;

	public String get_OW_RuleName() {
		return _OW_RuleName;
	}

	public void set_OW_RuleName(String pRuleName) {
		_OW_RuleName = pRuleName;
	}
}
