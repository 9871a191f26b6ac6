/* Stand-in for the host's IHAssociationUtil52: reads the containment associations. */
package com.obviro.redcell.rci.assocframework;

import java.util.Map;

public interface IHAssociationUtil52 {
	/** The association of the entity with its parent, by the entity's OID; null if it has none. */
	Map<String, HAssociationNPC> getParent(IEGetHParent pEvent) throws Exception;

	/** An association whose entity is the top of the entity's containment tree, by the entity's OID. */
	Map<String, HAssociationNPC> getParentRoot(IEGetHParent pEvent) throws Exception;
}
