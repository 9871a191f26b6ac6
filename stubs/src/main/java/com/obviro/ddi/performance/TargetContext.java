/* Stand-in for the host's TargetContext: a measurement target and its context values; results come
 * back keyed by the target. */
package com.obviro.ddi.performance;

import java.util.HashMap;
import java.util.Map;

public class TargetContext {

	private String target;
	private final Map<String, String> contextMap = new HashMap<String, String>();

	public String getTarget() { return target; }
	public void setTarget(String target) { this.target = target; }
	public Map<String, String> getContextMap() { return contextMap; }

	public String getKey() {
		return target;
	}
}
