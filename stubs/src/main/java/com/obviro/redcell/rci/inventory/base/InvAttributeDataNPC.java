/* Stand-in for the host's InvAttributeDataNPC: one attribute value of inventory data. */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.runtime.OWNPBean;

public class InvAttributeDataNPC extends OWNPBean {
	private String attrName;
	private Object value;

	public String getAttrName() { return attrName; }
	public void setAttrName(String pValue) { attrName = pValue; }
	public Object getValue() { return value; }
	public void setValue(Object pValue) { value = pValue; }
}
