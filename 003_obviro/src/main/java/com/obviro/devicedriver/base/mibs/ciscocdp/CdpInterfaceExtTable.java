/*
 * Models one row of the CISCO-CDP-MIB cdpInterfaceExtTable. The row's ifIndex key comes from the
 * OID instance suffix through populate(int[]), while the two columns arrive as values through
 * populate(SnmpVariable, Object). Both columns are listed as readable and writable and have
 * setters; getters return the fields and toString prints the key and both columns.
 */
package com.obviro.devicedriver.base.mibs.ciscocdp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class CdpInterfaceExtTable implements SnmpTableEntry {

	/**
	 * IF_INDEX is in neither variable list, and populate(SnmpVariable, Object) throws for it, so
	 * the key is set only from the instance suffix.
	 */
	protected static final SnmpVariable IF_INDEX = new SnmpVariable("1.3.6.1.2.1.2.2.1.1", "ifIndex", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_INTERFACE_EXTENDED_TRUST = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.2.1.1", "cdpInterfaceExtendedTrust", SnmpType.INTEGER);
	protected static final SnmpVariable CDP_INTERFACE_COS_FOR_UNTRUSTED_PORT = new SnmpVariable("1.3.6.1.4.1.9.9.23.1.1.2.1.2", "cdpInterfaceCosForUntrustedPort", SnmpType.UNSIGNED32);

	protected int ifIndex = -1;
	protected int cdpInterfaceExtendedTrust = -1;
	/**
	 * Kept as a long because the column is UNSIGNED32, whose range does not fit a signed int; -1
	 * remains until a value is populated or set.
	 */
	protected long cdpInterfaceCosForUntrustedPort = -1;

	public String getMibName() {
		return "CISCO-CDP-MIB::cdpInterfaceExtTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(CDP_INTERFACE_EXTENDED_TRUST,
				CDP_INTERFACE_COS_FOR_UNTRUSTED_PORT);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(CDP_INTERFACE_EXTENDED_TRUST,
				CDP_INTERFACE_COS_FOR_UNTRUSTED_PORT);
	}

	/**
	 * Matches by reference against the two column constants and throws IllegalArgumentException
	 * for anything else, leaving the fields unchanged.
	 */
	public void populate(SnmpVariable variable, Object value) {
		if (variable == CDP_INTERFACE_EXTENDED_TRUST) {
			cdpInterfaceExtendedTrust = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == CDP_INTERFACE_COS_FOR_UNTRUSTED_PORT) {
			cdpInterfaceCosForUntrustedPort = SnmpValueUtil.convertToLong(variable, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * The table index has one component, so offset 0 is passed. The post-increment leaves offset
	 * at 1, which nothing reads.
	 */
	public void populate(int[] instance) {
		int offset = 0;
		this.ifIndex = SnmpValueUtil.getInstanceAsInt(instance, offset++);
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.2", name = "cdpInterfaceExtTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getIfIndex() {
		return ifIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.2", name = "cdpInterfaceExtTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getCdpInterfaceExtendedTrust() {
		return cdpInterfaceExtendedTrust;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.4.1.9.9.23.1.1.2", name = "cdpInterfaceExtTable", syntax = "SEQUENCE", access = "not-accessible")
	public long getCdpInterfaceCosForUntrustedPort() {
		return cdpInterfaceCosForUntrustedPort;
	}

	public void setCdpInterfaceExtendedTrust(int cdpInterfaceExtendedTrust) {
		this.cdpInterfaceExtendedTrust = cdpInterfaceExtendedTrust;
	}

	public void setCdpInterfaceCosForUntrustedPort(long cdpInterfaceCosForUntrustedPort) {
		this.cdpInterfaceCosForUntrustedPort = cdpInterfaceCosForUntrustedPort;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("cdpInterfaceExtendedTrust = '").append(cdpInterfaceExtendedTrust).append("'\n");
		buff.append("cdpInterfaceCosForUntrustedPort = '").append(cdpInterfaceCosForUntrustedPort).append("'\n");
		return buff.toString();
	}

}
