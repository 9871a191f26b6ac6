/* Stand-in for the host's InvDataUtilFactory57: hands out the inventory managers, utility and
   transactions. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.inventory.base.InvTxn;

public class InvDataUtilFactory57 {
	public static IDSObjectMgr57 createInvObjMgr() {
		return new InvDataMgr();
	}

	public static IDSDataMgr57 createInvDataMgr() {
		return new InvDataMgr();
	}

	public static IDSDefinitionMgr57 createInvDefMgr() {
		return new InvDataMgr();
	}

	public static IInventoryUtil57 createInventoryUtil() {
		return new InvDataMgr();
	}

	public static IInvTxn56 createInvTxn(IOWBOMClient pBOM) {
		return new InvTxn(pBOM);
	}
}
