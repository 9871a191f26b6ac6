/*
 * SNMP exception always created with the TIMEOUT error code.
 */
package com.obviro.devicedriver.base.snmpapi;

public class TimeoutException extends SnmpException {

	public TimeoutException() {
		super(SnmpError.TIMEOUT);
	}

}
