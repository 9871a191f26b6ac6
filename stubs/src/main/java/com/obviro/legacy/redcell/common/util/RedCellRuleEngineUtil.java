/* Stand-in for the host's RedCellRuleEngineUtil: calls a rule of a running application server
   (none runs here: nothing is called). */
package com.obviro.legacy.redcell.common.util;

public class RedCellRuleEngineUtil {
	public static void callRule(String pRuleName, Object pEvent) {
	}
}
