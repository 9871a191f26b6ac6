/* Stand-in for the host's IInventoryUtil56: registers entity types. */
package com.obviro.redcell.rci.inventory.base;

public interface IInventoryUtil56 extends IInventoryUtil54 {
	/** Registers the entity type pName of owner pOwner as a kind of the base type pReferenceType. */
	InvRefEntityTypeNPC createRefEntityTypeDefinition(String pName, String pOwner, String pReferenceType);

	void setEntityTypeProperty(InvEntityTypeNPC pEntityType, EntityTypeProperty pProperty, boolean pValue);
}
