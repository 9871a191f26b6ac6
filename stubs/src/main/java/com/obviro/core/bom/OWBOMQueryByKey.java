/* Stand-in for the host's OWBOMQueryByKey: the object of a class (or a subclass) with the given key. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

public class OWBOMQueryByKey extends OWBOMQuery {
	private final Object key;

	public OWBOMQueryByKey(String pClassName, Object pKey) {
		this(pClassName, pKey, false);
	}

	public OWBOMQueryByKey(String pClassName, Object pKey, boolean pClassOnly) {
		super(pClassName, pClassOnly);
		key = pKey;
	}

	protected boolean test(IOWBean pObject) {
		return pObject instanceof OWBean && String.valueOf(key).equals(((OWBean) pObject).getKEY());
	}
}
