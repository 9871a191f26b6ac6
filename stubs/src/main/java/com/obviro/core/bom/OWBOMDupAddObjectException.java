/* Stand-in for the host's OWBOMDupAddObjectException: a new object has the key of a stored one. */
package com.obviro.core.bom;

public class OWBOMDupAddObjectException extends OWBOMAPIException {
	public OWBOMDupAddObjectException(String pMessage) {
		super(pMessage);
	}
}
