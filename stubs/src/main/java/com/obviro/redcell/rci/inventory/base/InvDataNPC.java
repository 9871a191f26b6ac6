/* Stand-in for the host's InvDataNPC: inventory data (rows by row id). */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWNPBean;

public class InvDataNPC extends OWNPBean {
	private OWBaseHashtable<InvDataEntityNPC> invDataEntityNPCs = new OWBaseHashtable<InvDataEntityNPC>();

	public OWBaseHashtable<InvDataEntityNPC> getInvDataEntityNPCs() { return invDataEntityNPCs; }
	public void setInvDataEntityNPCs(OWBaseHashtable<InvDataEntityNPC> pValue) { invDataEntityNPCs = pValue; }
}
