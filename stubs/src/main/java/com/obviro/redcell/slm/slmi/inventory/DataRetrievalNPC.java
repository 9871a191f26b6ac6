/* Stand-in for the host's DataRetrievalNPC: a request for inventory data of an object (attributes
   asked for) and the data read. */
package com.obviro.redcell.slm.slmi.inventory;

import com.obviro.redcell.rci.inventory.base.IInvData54;
import com.obviro.redcell.rci.inventory.base.InvAttributeNPC;
import com.obviro.runtime.OWNPBean;

import java.util.HashMap;

public class DataRetrievalNPC extends OWNPBean {
	private String oid;
	private HashMap<String, InvAttributeNPC> attributes;
	private IInvData54 data;

	public String getOID() { return oid; }
	public void setOID(String pValue) { oid = pValue; }
	public HashMap<String, InvAttributeNPC> getAttributes() { return attributes; }
	public void setAttributes(HashMap<String, InvAttributeNPC> pValue) { attributes = pValue; }
	public IInvData54 getData() { return data; }
	public void setData(IInvData54 pValue) { data = pValue; }
}
