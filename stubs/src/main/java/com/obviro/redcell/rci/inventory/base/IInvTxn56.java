/* Stand-in for the host's IInvTxn56: an inventory transaction (changes run together on execute). */
package com.obviro.redcell.rci.inventory.base;

public interface IInvTxn56 {
	void deleteObjectsViaPassThrough(String pSql) throws InvException;
}
