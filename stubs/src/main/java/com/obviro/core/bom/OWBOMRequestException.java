/* Stand-in for the host's OWBOMRequestException: a BOM request was not valid. */
package com.obviro.core.bom;

public class OWBOMRequestException extends OWBOMAPIException {
	public OWBOMRequestException(String pMessage) {
		super(pMessage);
	}
}
