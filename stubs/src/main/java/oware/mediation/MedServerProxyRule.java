/* Stand-in for the host's MedServerProxyRule: there is no separate mediation server, so the rule named by the
   wrapped param set is created by name and run in this process; the param set it returns is put back. */
package oware.mediation;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.AbstractEvent;
import com.obviro.runtime.AbstractRule;

public class MedServerProxyRule extends AbstractRule<MedServerProxyParamSet> {
	public MedServerProxyRule() {
		super(MedServerProxyParamSet.class);
	}

	public void runRule(MedServerProxyParamSet pParamSet) throws Exception {
		AbstractEvent _event = pParamSet.getRuleParamSet();
		pParamSet.setRuleParamSet((AbstractEvent) OWRuleEngineClient.createRule(_event.get_OW_RuleName()).run(_event));
	}
}
