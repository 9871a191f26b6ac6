/* Stand-in for the host's HAssociationNPC: a stored containment association (an entity and its
   parent). */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWBean;

public class HAssociationNPC extends OWBean {
	private OWOID parentOwoid;
	private OWOID entityOwoid;

	public OWOID getParentOwoid() { return parentOwoid; }
	public void setParentOwoid(OWOID pValue) { parentOwoid = pValue; }
	public OWOID getEntityOwoid() { return entityOwoid; }
	public void setEntityOwoid(OWOID pValue) { entityOwoid = pValue; }
}
