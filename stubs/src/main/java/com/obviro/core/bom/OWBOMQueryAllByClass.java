/* Stand-in for the host's OWBOMQueryAllByClass: every object of a class. */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

public class OWBOMQueryAllByClass extends OWBOMQuery {
	public OWBOMQueryAllByClass(String pClassName, boolean pClassOnly) {
		super(pClassName, pClassOnly);
	}

	protected boolean test(IOWBean pObject) {
		return true;
	}
}
