/*
 * Holds the two scalar route counters of the IP-FORWARD-MIB forwarding group as read over SNMP.
 * Each counter is fetched as a readable variable and stored by populate, nothing is writable, and
 * both values stay -1 until they are populated.
 */
package com.obviro.devicedriver.base.mibs.ipforward;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpForwardGroup implements SnmpGroup {

	/**
	 * Stored as long because Gauge32 values are unsigned 32-bit and can exceed the int range, up
	 * to 4294967295. -1 marks a value not yet populated.
	 */
	protected long forwardNumber = -1;
	protected long cidrRouteNumber = -1;

	@Override
	public String getMibName() {
		return "IP-FORWARD-MIB::ipForward";
	}

	protected static final SnmpVariable IP_FORWARD_NUMBER = new SnmpVariable("1.3.6.1.2.1.4.24.1", "ipForwardNumber",
			SnmpType.GAUGE32);
	protected static final SnmpVariable IP_CIDR_ROUTE_NUMBER = new SnmpVariable("1.3.6.1.2.1.4.24.3",
			"ipCidrRouteNumber", SnmpType.GAUGE32);

	@Override
	public List<SnmpVariable> getReadableVariables() {
		return (Arrays.asList(IP_FORWARD_NUMBER, IP_CIDR_ROUTE_NUMBER));
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList();
	}

	/**
	 * Matches by reference against the two constants, so only those exact instances are accepted;
	 * any other variable throws.
	 */
	@Override
	public void populate(SnmpVariable variable, Object value) {
		if (variable == IP_FORWARD_NUMBER) {
			forwardNumber = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == IP_CIDR_ROUTE_NUMBER) {
			cidrRouteNumber = SnmpValueUtil.convertToLong(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24", name = "ipForward", syntax = "null", access = "null")
	public long getForwardNumber() {
		return forwardNumber;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24", name = "ipForward", syntax = "null", access = "null")
	public long getCidrRouteNumber() {
		return cidrRouteNumber;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("forwardNumber = '").append(forwardNumber).append("'\n");
		buff.append("cidrRouteNumber = '").append(cidrRouteNumber).append("'\n");
		return (buff.toString());
	}

}
