/* Stand-in for the host's OWBOMQueryByReferenceAttribute: objects of a class whose reference
   attribute points at the given object (compared by text: key or OID). */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

public class OWBOMQueryByReferenceAttribute extends OWBOMQuery {
	private final String attribute;
	private final Object reference;

	public OWBOMQueryByReferenceAttribute(String pClassName, String pAttribute, Object pReference, boolean pClassOnly) {
		super(pClassName, pClassOnly);
		attribute = pAttribute;
		reference = pReference;
	}

	protected boolean test(IOWBean pObject) {
		Object _value = pObject.readProperty(attribute);
		return _value != null && String.valueOf(_value).equals(String.valueOf(reference));
	}
}
