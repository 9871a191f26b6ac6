/* Stand-in for the host's SAssociationDTO: an association (its OID and the two entity OIDs). */
package com.obviro.redcell.interfaces.assoc.dto;

import java.io.Serializable;

public class SAssociationDTO implements Serializable {
	private final String oid;
	private final String oid1;
	private final String oid2;

	public SAssociationDTO(String pOid, String pOid1, String pOid2) {
		oid = pOid;
		oid1 = pOid1;
		oid2 = pOid2;
	}

	public String getOid() { return oid; }
	public String getOid1() { return oid1; }
	public String getOid2() { return oid2; }
}
