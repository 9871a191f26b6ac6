/* Stand-in for the host's InvDataUtilFactory56: hands out the inventory data manager and utility. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.redcell.inventory.base.InvDataMgr;

public class InvDataUtilFactory56 {
	public static IInvDataMgr56 createInvDataMgr() {
		return new InvDataMgr();
	}

	public static IInventoryUtil56 createInventoryUtil() {
		return new InvDataMgr();
	}
}
