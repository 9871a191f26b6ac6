/* Stand-in for the host's BOMUtil: fetches objects by OID through a BOM client. */
package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;

import java.util.ArrayList;
import java.util.List;

public class BOMUtil {
	public static Object result(IOWBOMClient pBom, OWOID pOid) throws OWBOMAPIException {
		return pBom.getObject(new OWBOMQueryByOWOID(pOid)).getRtnObject();
	}

	/** The objects with these OIDs; an empty list when there are none. */
	public static <T> List<T> resultsForOIDs(IOWBOMClient pBom, List<String> pOids) throws OWBOMAPIException {
		try {
			return new ArrayList<T>(pBom.getObjects(new OWBOMQueryByOWOIDs(pOids)).getReturnObjects());
		} catch (OWBOMNotFoundException e) {
			return new ArrayList<T>();
		}
	}
}
