/* Stand-in for the host's OWException: an exception with a message number, category and
   substitution values; one made from a category and number has the catalogue's text as its message. */
package com.obviro.common.exception;

import com.obviro.core.message.OWMSGQuery;

import java.util.List;
import java.util.Vector;

public class OWException extends Exception {
	private final int msgNum;
	private final String msgCategory;
	private final Vector substList;

	protected OWException(String pMessage, Throwable pCause, int pMsgNum, String pMsgCategory, List pSubstList) {
		super(pMessage, pCause);
		msgNum = pMsgNum;
		msgCategory = pMsgCategory;
		substList = pSubstList == null ? new Vector() : new Vector(pSubstList);
	}

	@Override
	public String getMessage() {
		return super.getMessage() != null || msgCategory == null ? super.getMessage()
				: OWMSGQuery.fetchMessageWithSubstitution(msgCategory, msgNum, substList);
	}

	public int getMsgNum() { return msgNum; }
	public int getMsgNbr() { return msgNum; }
	public String getMsgCategory() { return msgCategory; }
	public Vector getSubstList() { return substList; }
}
