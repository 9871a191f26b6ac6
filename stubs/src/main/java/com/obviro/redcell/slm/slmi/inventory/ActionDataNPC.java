/* Stand-in for the host's ActionDataNPC: an action (code) to perform on an inventory object. */
package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.runtime.OWNPBean;

public class ActionDataNPC extends OWNPBean {
	private String oid;
	private int code;

	public String getOID() { return oid; }
	public void setOID(String pValue) { oid = pValue; }
	public int getCode() { return code; }
	public void setCode(int pValue) { code = pValue; }
}
