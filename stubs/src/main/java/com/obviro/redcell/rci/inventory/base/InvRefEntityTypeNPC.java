/* Stand-in for the host's InvRefEntityTypeNPC: a registered entity type of a driver with its icons. */
package com.obviro.redcell.rci.inventory.base;

import java.util.List;

public class InvRefEntityTypeNPC extends InvEntityTypeNPC {
	private String icon;
	private List<String> validIcons;

	public String getIcon() { return icon; }
	public void setIcon(String pValue) { icon = pValue; }
	public List<String> getValidIcons() { return validIcons; }
	public void setValidIcons(List<String> pValue) { validIcons = pValue; }
}
