/* Stand-in for the host's InvTxn: an inventory transaction over the BOM; the objects to commit and
   to delete are collected and go to the BOM together on execute. */
package com.obviro.redcell.inventory.base;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;
import com.obviro.redcell.rci.inventory.base.InvException;

import java.util.ArrayList;
import java.util.List;

public class InvTxn implements IInvTxn56 {
	private final IOWBOMClient bom;
	private final List<Object> toCommit = new ArrayList<Object>();
	private final List<Object> toDelete = new ArrayList<Object>();

	public InvTxn(IOWBOMClient pBOM) {
		bom = pBOM;
	}

	public void commitObjects(List<?> pObjects) { toCommit.addAll(pObjects); }
	public void deleteObjects(List<?> pObjects) { toDelete.addAll(pObjects); }

	public void execute() throws OWBOMAPIException {
		bom.commitObjects(new ArrayList<Object>(toCommit), new ArrayList<Object>(toDelete));
		toCommit.clear();
		toDelete.clear();
	}

	public void deleteObjectsViaPassThrough(String pSql) throws InvException {
		try {
			bom.executePassThruQuery(new OWBOMPassThruQuery(pSql));
		} catch (OWBOMAPIException _e) {
			throw new InvException(pSql, _e);
		}
	}
}
