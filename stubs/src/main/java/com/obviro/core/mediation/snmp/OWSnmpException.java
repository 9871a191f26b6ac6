/* Stand-in for the host's OWSnmpException: a failed SNMP request (no answer path, bad settings). */
package com.obviro.core.mediation.snmp;

public class OWSnmpException extends Exception {

	public OWSnmpException(String message) {
		super(message);
	}

	public OWSnmpException(String message, Throwable cause) {
		super(message, cause);
	}
}
