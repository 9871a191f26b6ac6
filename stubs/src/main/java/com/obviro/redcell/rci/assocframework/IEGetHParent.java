/* Stand-in for the host's IEGetHParent: asks for the parent (or all ancestors) of an entity. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWEvent;

public class IEGetHParent extends OWEvent {
	private OWOID entityId;
	private boolean ancestors;

	public OWOID getEntityId() { return entityId; }
	public void setEntityId(OWOID pValue) { entityId = pValue; }
	public boolean getAncestors() { return ancestors; }
	public void setAncestors(boolean pValue) { ancestors = pValue; }
}
