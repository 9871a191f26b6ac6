/* Stand-in for the host's ISAssociationUtil42: makes, finds and deletes associations between entities. */
package com.obviro.redcell.rci.assocframework;

import java.util.List;

public interface ISAssociationUtil42 {
	/** The new associations (committed if the request says so). */
	List<SAssociationNPC> createAssociation(IECreateSAssociation pRequest) throws Exception;

	List<SAssociationNPC> getAssociations(IEGetSAssociations pRequest) throws Exception;

	void deleteAssociation(IEDeleteSAssociations pRequest) throws Exception;
}
