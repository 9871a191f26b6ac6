/* Stand-in for the host's SAssociationNPC: a stored association between two entities, with its name
   and owner. */
package com.obviro.redcell.rci.assocframework;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWBean;

public class SAssociationNPC extends OWBean {
	private OWOID oid1;
	private OWOID oid2;
	private String assocName;
	private String assocOwner;

	public OWOID getOID1() { return oid1; }
	public void setOID1(OWOID pValue) { oid1 = pValue; }
	public OWOID getOID2() { return oid2; }
	public void setOID2(OWOID pValue) { oid2 = pValue; }
	public String getAssocName() { return assocName; }
	public void setAssocName(String pValue) { assocName = pValue; }
	public String getAssocOwner() { return assocOwner; }
	public void setAssocOwner(String pValue) { assocOwner = pValue; }
}
