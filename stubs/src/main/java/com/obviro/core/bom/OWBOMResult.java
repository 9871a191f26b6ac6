/* Stand-in for the result of a host BOM call: the object or the list of objects found. */
package com.obviro.core.bom;

import java.util.Collections;
import java.util.List;

public class OWBOMResult {
	private final Object rtnObject;

	public OWBOMResult(Object pRtnObject) {
		rtnObject = pRtnObject;
	}

	public Object getRtnObject() { return rtnObject; }
	public Object getReturnObject() { return rtnObject; }

	public List getReturnObjects() {
		return rtnObject instanceof List ? (List) rtnObject : Collections.singletonList(rtnObject);
	}
}
