/*
 * Holds one snapshot of the four MIB-II UDP counters. The caller fetches the variables listed by
 * getReadableVariables and feeds each value to populate. populate converts it with
 * SnmpValueUtil.convertToLong into the matching field, and the getters return the results. No
 * variable is writable, so the class has no setters and getWritableVariables is empty.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class UdpGroup implements SnmpGroup {
	
	protected static final SnmpVariable UDP_IN_DATAGRAMS = new SnmpVariable("1.3.6.1.2.1.7.1", "udpInDatagrams", SnmpType.COUNTER);
	protected static final SnmpVariable UDP_NO_PORTS = new SnmpVariable("1.3.6.1.2.1.7.2", "udpNoPorts", SnmpType.COUNTER);
	protected static final SnmpVariable UDP_IN_ERRORS = new SnmpVariable("1.3.6.1.2.1.7.3", "udpInErrors", SnmpType.COUNTER);
	protected static final SnmpVariable UDP_OUT_DATAGRAMS = new SnmpVariable("1.3.6.1.2.1.7.4", "udpOutDatagrams", SnmpType.COUNTER);


	/**
	 * All four are unsigned 32-bit COUNTER values, hence stored as long. Each field stays at -1
	 * until populate sets it.
	 */
	protected long inDatagrams = -1L;
	protected long noPorts = -1L;
	protected long inErrors = -1L;
	protected long outDatagrams = -1L;
	
	public String getMibName() {
		return "RFC1213-MIB::udp";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
				UDP_IN_DATAGRAMS, 
				UDP_NO_PORTS, 
				UDP_IN_ERRORS,
				UDP_OUT_DATAGRAMS
			);
	}
	
	/**
	 * Returns a fixed-size empty list rather than null, so a caller can iterate it without a null
	 * check but cannot add to it.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[0]);
	}

	/**
	 * Matches var by reference on the constants. Anything else, including an equal but distinct
	 * SnmpVariable, throws IllegalArgumentException, and a null var throws NullPointerException
	 * from getName().
	 */
	public void populate(SnmpVariable var, Object value) {
		if (var == UDP_IN_DATAGRAMS) {
			this.inDatagrams = SnmpValueUtil.convertToLong(var, value);
		} else if (var == UDP_NO_PORTS) {
			this.noPorts = SnmpValueUtil.convertToLong(var, value);
		} else if (var == UDP_IN_ERRORS) {
			this.inErrors = SnmpValueUtil.convertToLong(var, value);
		} else if (var == UDP_OUT_DATAGRAMS) {
			this.outDatagrams = SnmpValueUtil.convertToLong(var, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'"); 
		}				
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7", name = "udp", syntax = "null", access = "null")
	public long getInDatagrams() {
		return this.inDatagrams;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7", name = "udp", syntax = "null", access = "null")
	public long getNoPorts() {
		return this.noPorts;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7", name = "udp", syntax = "null", access = "null")
	public long getInErrors() {
		return this.inErrors;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7", name = "udp", syntax = "null", access = "null")
	public long getOutDatagrams() {
		return this.outDatagrams;
	}
	
	@Override
	public String toString() {
		// Prints one quoted line per field, so an unpopulated counter appears as '-1'.
		StringBuilder buff = new StringBuilder();
		buff.append("inDatagrams = '").append(this.inDatagrams).append("'\n");
		buff.append("noPorts = '").append(this.noPorts).append("'\n");
		buff.append("inErrors = '").append(this.inErrors).append("'\n");
		buff.append("outDatagrams = '").append(this.outDatagrams).append("'\n");
		return buff.toString();
	}

}
