/* Stand-in for the host's IDSDefinitionMgr57: the registered entity types and attributes. */
package com.obviro.redcell.rci.inventory.base;

public interface IDSDefinitionMgr57 {
	InvEntityTypeNPC getInvEntityType(String pName) throws InvException;

	InvAttributeNPC getInvAttribute(String pName);
}
