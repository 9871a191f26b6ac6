/* Stand-in for the host's RBRMDeleteCommonData: the inventory transaction a delete runs in. */
package com.obviro.redcell.rci.inventory.equipment;

import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.runtime.OWNPBean;

public class RBRMDeleteCommonData extends OWNPBean {
	private IInvTxn56 invTxn;

	public IInvTxn56 getInvTxn() { return invTxn; }
	public void setInvTxn(IInvTxn56 pValue) { invTxn = pValue; }
}
