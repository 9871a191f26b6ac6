/* Stand-in for the host's IEInvDefinitions: the data supplier call that returns the entity types a
   supplier defines. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWEvent;

import java.util.Set;

public class IEInvDefinitions extends OWEvent {
	private Set<? extends InvEntityTypeNPC> invEntityTypes;

	@SuppressWarnings("unchecked")
	public <T extends InvEntityTypeNPC> Set<T> getInvEntityTypes() { return (Set<T>) invEntityTypes; }
	public void setInvEntityTypes(Set<? extends InvEntityTypeNPC> pValue) { invEntityTypes = pValue; }
}
