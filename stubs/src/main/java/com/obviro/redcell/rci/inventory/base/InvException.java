/* Stand-in for the host's InvException: an inventory call failed. */
package com.obviro.redcell.rci.inventory.base;

public class InvException extends Exception {
	public InvException(String pMessage) {
		super(pMessage);
	}

	public InvException(String pMessage, Throwable pCause) {
		super(pMessage, pCause);
	}
}
