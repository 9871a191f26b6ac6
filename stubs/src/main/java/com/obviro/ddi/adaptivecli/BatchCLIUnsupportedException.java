/* Stand-in for the host's BatchCLIUnsupportedException: the device cannot take batch CLI. */
package com.obviro.ddi.adaptivecli;

public class BatchCLIUnsupportedException extends Exception {

	public BatchCLIUnsupportedException(String message) {
		super(message);
	}
}
