/* Stand-in for the host's InterfaceNotSupportedException: no implementation of a DDI interface for an owner. */
package com.obviro.ddi;

public class InterfaceNotSupportedException extends Exception {

	public InterfaceNotSupportedException(String message) {
		super(message);
	}
}
