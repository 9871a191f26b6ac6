/*
 * Adds a name, a retry count and a timeout to the inherited SNMP authentication fields; both ints
 * start at 0, and nothing here limits them or states a time unit.
 */
package com.obviro.redcell.devicedriver.base.sdk;

import com.obviro.redcell.devicedriver.base.SNMPAuthenticationNPC;

/**
 * SNMP credentials the driver editor tests with: named, with retries and timeout.
 */
public class SnmpAuth extends SNMPAuthenticationNPC {

	private static final long serialVersionUID = 1L;

	private String name;
	private int retries;
	private int timeout;

	public String getName() {
		return name;
	}

	public void setName(String pName) {
		name = pName;
	}

	public int getRetries() {
		return retries;
	}

	public void setRetries(int pRetries) {
		retries = pRetries;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int pTimeout) {
		timeout = pTimeout;
	}
}
