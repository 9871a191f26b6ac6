/*
 * Immutable holder: the constructor sets the three values once and they are only read afterwards.
 */
package com.obviro.devicedriver.base.snmpapi;

/**
 * An SNMP variable of a MIB: its OID (without instance), its name and its type.
 */
public class SnmpVariable {

	private final String oid;
	private final String name;
	private final SnmpType type;

	public SnmpVariable(String oid, String name, SnmpType type) {
		this.oid = oid;
		this.name = name;
		this.type = type;
	}

	public String getOid() {
		return oid;
	}

	public String getName() {
		return name;
	}

	public SnmpType getType() {
		return type;
	}
}
