/* Stand-in for the host's IEGetSAssociations: the associations asked for (name, owner, first
   entities, entity types of the second entity; what is left out matches any); plain fields. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWEvent;

import java.util.Set;

public class IEGetSAssociations extends OWEvent {
	private String assocName;
	private String assocOwner;
	private Set<OWOID> entity1Ids;
	private Set<String> entityTypes;

	public String getAssocName() { return assocName; }
	public void setAssocName(String pValue) { assocName = pValue; }
	public String getAssocOwner() { return assocOwner; }
	public void setAssocOwner(String pValue) { assocOwner = pValue; }
	public Set<OWOID> getEntity1Ids() { return entity1Ids; }
	public void setEntity1Ids(Set<OWOID> pValue) { entity1Ids = pValue; }
	public Set<String> getEntityTypes() { return entityTypes; }
	public void setEntityTypes(Set<String> pValue) { entityTypes = pValue; }
}
