/* Stand-in for the host's OWUserException: an error to show the user, as a text or as a message
   number, category and substitution values, with an optional detail exception. */
package com.obviro.common.exception;

import java.util.Arrays;
import java.util.List;

public class OWUserException extends OWException {
	private final Throwable detailException;
	private int severity;

	public OWUserException(String pMessage) {
		this(null, pMessage, null, 0, null);
	}

	public OWUserException(Throwable pDetail, String pMessage) {
		this(pDetail, pMessage, null, 0, null);
	}

	public OWUserException(int pMsgNum, String pMsgCategory) {
		this(null, null, pMsgCategory, pMsgNum, null);
	}

	public OWUserException(int pMsgNum, String pMsgCategory, Object[] pSubstitutions) {
		this(null, null, pMsgCategory, pMsgNum, Arrays.asList(pSubstitutions));
	}

	public OWUserException(int pMsgNum, String pMsgCategory, List pSubstitutions) {
		this(null, null, pMsgCategory, pMsgNum, pSubstitutions);
	}

	public OWUserException(int pMsgNum, String pMsgCategory, int pSeverity, Object[] pSubstitutions) {
		this(pMsgNum, pMsgCategory, pSubstitutions);
		severity = pSeverity;
	}

	public OWUserException(Throwable pDetail, String pMessage, String pMsgCategory, int pMsgNum, int pSeverity) {
		this(pDetail, pMessage, pMsgCategory, pMsgNum, null);
		severity = pSeverity;
	}

	private OWUserException(Throwable pDetail, String pMessage, String pMsgCategory, int pMsgNum, List pSubstitutions) {
		super(pMessage, pDetail, pMsgNum, pMsgCategory, pSubstitutions);
		detailException = pDetail;
	}

	public Throwable getDetailException() { return detailException; }
}
