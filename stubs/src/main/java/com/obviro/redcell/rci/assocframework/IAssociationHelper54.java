/* Stand-in for the host's IAssociationHelper54: builds association changes for a transaction. */
package com.obviro.redcell.rci.assocframework;

import java.util.List;

public interface IAssociationHelper54 {
	/** The new association, to commit. */
	List<SAssociationNPC> createSAssociation(String pOid1, String pOid2, String pAssocName, String pAssocOwner,
			boolean pBypassDuplicateCheck, boolean pCommit) throws Exception;

	/** The stored associations that match, to delete. */
	List<SAssociationNPC> deleteSAssociation(String pOid1, String pOid2, String pAssocName, String pAssocOwner,
			boolean pCommit) throws Exception;
}
