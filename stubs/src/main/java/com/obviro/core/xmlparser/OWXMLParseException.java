/* Stand-in for the host's OWXMLParseException: an XML document could not be read into objects. */
package com.obviro.core.xmlparser;

public class OWXMLParseException extends Exception {
	public OWXMLParseException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
