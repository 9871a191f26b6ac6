/* Stand-in for the host's reference-based inventory object: a view of a component under another
   entity type. It has the component's OID and gives the component as its reference; its
   "RedCell.Config." attributes are the component's, it holds the others itself. */
package com.obviro.redcell.inventory.base;

import com.obviro.redcell.rci.inventory.equipment.IComponent56;
import com.obviro.redcell.rci.inventory.equipment.IRBRM56;

public class RBRMObject extends AbstractBaseObject implements IRBRM56 {
	private final IComponent56 reference;

	public RBRMObject(IComponent56 pReference, String pEntityType) {
		super(pReference.getOID(), pEntityType, null);
		reference = pReference;
	}

	public IComponent56 getReferenceObject() { return reference; }

	public Object readProperty(String pName) {
		return pName.startsWith("RedCell.Config.") ? reference.readProperty(pName) : super.readProperty(pName);
	}

	public void storeProperty(String pName, Object pValue) {
		if (pName.startsWith("RedCell.Config.")) reference.storeProperty(pName, pValue);
		else super.storeProperty(pName, pValue);
	}
}
