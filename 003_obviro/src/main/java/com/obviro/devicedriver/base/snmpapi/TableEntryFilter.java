/*
 * Predicate that decides whether a single SNMP table entry is kept.
 */
package com.obviro.devicedriver.base.snmpapi;

public interface TableEntryFilter<T extends SnmpTableEntry> {
	public boolean accept(T entry);
}
