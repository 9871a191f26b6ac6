/* Stand-in for the host's OWBOMNotFoundException: no stored object matches the query. */
package com.obviro.core.bom;

public class OWBOMNotFoundException extends OWBOMAPIException {
	public OWBOMNotFoundException(String pMessage) {
		super(pMessage);
	}
}
