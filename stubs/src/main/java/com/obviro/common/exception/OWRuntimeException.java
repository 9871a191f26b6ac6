/* Stand-in for the host's OWRuntimeException: an unchecked exception with a message number,
   category and substitution values. */
package com.obviro.common.exception;

import java.util.Vector;

public class OWRuntimeException extends RuntimeException {
	private int msgNum;
	private String msgCategory;
	private Vector substList = new Vector();

	public int getMsgNum() { return msgNum; }
	public String getMsgCategory() { return msgCategory; }
	public String getCategory() { return msgCategory; }
	public Vector getSubstList() { return substList; }
}
