/* Stand-in for the host's OWBOMQueryByOWOIDs: the objects whose handles (OIDs, as OWOID or text) are listed. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class OWBOMQueryByOWOIDs extends OWBOMQuery {
	private final Set<String> oids = new HashSet<String>();

	public OWBOMQueryByOWOIDs(List pOids) {
		super(null, false);
		for (Object _oid : pOids) {
			oids.add(String.valueOf(_oid));
		}
	}

	protected boolean test(IOWBean pObject) {
		return oids.contains(pObject.getHandle().getOID());
	}
}
