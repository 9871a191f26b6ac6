/* Stand-in for the host's InvDataEntityNPC: one row of inventory data (attribute values by name). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWNPBean;

public class InvDataEntityNPC extends OWNPBean {
	private OWBaseHashtable<InvAttributeDataNPC> invAttributeDataNPCs = new OWBaseHashtable<InvAttributeDataNPC>();

	public OWBaseHashtable<InvAttributeDataNPC> getInvAttributeDataNPCs() { return invAttributeDataNPCs; }
	public void setInvAttributeDataNPCs(OWBaseHashtable<InvAttributeDataNPC> pValue) { invAttributeDataNPCs = pValue; }
}
