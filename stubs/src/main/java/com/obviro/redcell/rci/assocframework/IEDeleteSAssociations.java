/* Stand-in for the host's IEDeleteSAssociations: the associations to delete (name, owner and the
   entities; an entity left out matches any); plain fields. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWEvent;

public class IEDeleteSAssociations extends OWEvent {
	private OWOID entity1Id;
	private OWOID entity2Id;
	private String assocName;
	private String assocOwner;

	public OWOID getEntity1Id() { return entity1Id; }
	public void setEntity1Id(OWOID pValue) { entity1Id = pValue; }
	public OWOID getEntity2Id() { return entity2Id; }
	public void setEntity2Id(OWOID pValue) { entity2Id = pValue; }
	public String getAssocName() { return assocName; }
	public void setAssocName(String pValue) { assocName = pValue; }
	public String getAssocOwner() { return assocOwner; }
	public void setAssocOwner(String pValue) { assocOwner = pValue; }
}
