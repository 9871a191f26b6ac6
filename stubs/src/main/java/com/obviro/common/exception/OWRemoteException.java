/* Stand-in for the host's OWRemoteException: an error from a remote call, with a message number,
   category and substitution values. */
package com.obviro.common.exception;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Vector;

public class OWRemoteException extends Exception {
	private int msgNbr;
	private String category;
	private Vector substList = new Vector();

	public static String stackTraceToString(Throwable pThrowable) {
		StringWriter w = new StringWriter();
		pThrowable.printStackTrace(new PrintWriter(w));
		return w.toString();
	}

	public int getMsgNbr() { return msgNbr; }
	public String getCategory() { return category; }
	public String getMsgCategory() { return category; }
	public Vector getSubstList() { return substList; }
}
