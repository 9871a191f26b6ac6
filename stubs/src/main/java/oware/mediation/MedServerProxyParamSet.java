/* Stand-in for the host's MedServerProxyParamSet: wraps the param set of a rule to run on the mediation server; plain fields. */
package oware.mediation;

import com.obviro.runtime.AbstractEvent;

public class MedServerProxyParamSet extends AbstractEvent {
	private String deviceIPAddress;
	private AbstractEvent ruleParamSet;

	public String getDeviceIPAddress() { return deviceIPAddress; }
	public void setDeviceIPAddress(String pValue) { deviceIPAddress = pValue; }
	public AbstractEvent getRuleParamSet() { return ruleParamSet; }
	public void setRuleParamSet(AbstractEvent pValue) { ruleParamSet = pValue; }
}
