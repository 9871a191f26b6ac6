/* Stand-in for the host's ServiceUtil: deletes a service from the inventory. */
package com.obviro.redcell.service.util;

import com.obviro.redcell.inventory.base.InvDataMgr;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.service.api.IService57;

import java.util.Collections;

public class ServiceUtil {
	public static void delete(IService57 pService, String pJobId, IInvTxn56 pTxn) throws Exception {
		new InvDataMgr().deleteInvObjects(pService.getEntityType(), Collections.singletonList(pService.getOID()));
	}
}
