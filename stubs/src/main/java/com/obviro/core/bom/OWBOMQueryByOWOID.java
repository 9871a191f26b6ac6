/* Stand-in for the host's OWBOMQueryByOWOID: the object with the given handle (OID). */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBean;

public class OWBOMQueryByOWOID extends OWBOMQuery {
	private final OWOID oid;

	public OWBOMQueryByOWOID(OWOID pOid) {
		super(null, false);
		oid = pOid;
	}

	protected boolean test(IOWBean pObject) {
		return oid != null && oid.getOID().equals(pObject.getHandle().getOID());
	}
}
