/* Stand-in for the host's InvDataSummaryNPC: the summary text of an inventory object. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWNPBean;

public class InvDataSummaryNPC extends OWNPBean {
	private String text;

	public String getText() { return text; }
	public void setText(String pValue) { text = pValue; }
}
