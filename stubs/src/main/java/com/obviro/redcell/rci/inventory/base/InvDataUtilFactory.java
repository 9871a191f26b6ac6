/* Stand-in for the host's InvDataUtilFactory: hands out the inventory utility. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.redcell.inventory.base.InvDataMgr;

public class InvDataUtilFactory {
	public static IInventoryUtil54 createInventoryUtil() {
		return new InvDataMgr();
	}
}
