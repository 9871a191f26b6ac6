/* Stand-in for the host's OWBOMAPIException: a BOM call failed. */
package com.obviro.core.bom;

public class OWBOMAPIException extends Exception {
	public OWBOMAPIException(String pMessage) {
		super(pMessage);
	}
}
