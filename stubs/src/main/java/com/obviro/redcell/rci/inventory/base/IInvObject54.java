/* Stand-in for the host's IInvObject54: an inventory object (OID, entity type, attributes by name). */
package com.obviro.redcell.rci.inventory.base;

import java.util.List;
import java.util.Map;

public interface IInvObject54 {
	String getOID();

	String getEntityType();

	Object readProperty(String pName);

	void storeProperty(String pName, Object pValue);

	/** The named attributes as attribute objects (name and value), by name. */
	Map<String, Object> readAttributes(List<String> pNames);

	/** Stores the values of attribute objects as returned by readAttributes. */
	void storeAttributes(List<?> pAttributes);
}
