/* Stand-in for the host's GenericMODeleteRuleParamSet: param set of the host rule that deletes a managed object; plain fields. */
package RedCell.Config;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.AbstractEvent;

public class GenericMODeleteRuleParamSet extends AbstractEvent {
	private OWOID mooid;
	private boolean moStatus;

	public OWOID getMOOID() { return mooid; }
	public void setMOOID(OWOID pValue) { mooid = pValue; }
	public boolean getMOStatus() { return moStatus; }
	public void setMOStatus(boolean pValue) { moStatus = pValue; }
}
