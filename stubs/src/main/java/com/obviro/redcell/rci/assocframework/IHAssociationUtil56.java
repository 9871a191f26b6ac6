/* Stand-in for the host's IHAssociationUtil56: makes and reads containment associations. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;

import java.util.List;

public interface IHAssociationUtil56 extends IHAssociationUtil52 {
	/** A new (not yet committed) association of the child with the parent. */
	HAssociationNPC createHAssociation(String pParentOid, String pChildOid, IOWBOMClient pBOM) throws Exception;

	/** The OIDs of the children (and, if pRecursive, of their children). */
	List<OWOID> getChildOWOIDs(OWOID pParent, boolean pRecursive) throws Exception;

	void clearCache();
}
