/*
 * Lists port types, each pairing a common-type string, returned by value(), with lower-case CLI
 * name prefixes. resolve maps a common-type string back to its constant, and findByName classifies
 * a CLI name by prefix. Both fall back to OTHER.
 */
package com.obviro.devicedriver.base.util;

import com.obviro.common.pattern.IValueEnum;

/**
 * Common port types, each with the lower-case CLI name prefixes that identify it.
 */
public enum CommonPortType implements IValueEnum<String> {
	FAST_ETHERNET("FastEthernetPort", "fastethernet", "fe"),
	GIGABIT_ETHERNET("GigEthernetPort", "gigabitethernet", "ge", "gi"),
	TENGIGABIT_ETHERNET("10GigEthernetOpticalPort", "10gi", "te", "xe"),
	TWENTYGIGABIT_ETHERNET("20GigEthernetPort", "20gi", "tw"),
	FORTYGIGABIT_ETHERNET("40GigEthernetPort", "40gi", "forty"),
	HUNDREDGIGABIT_ETHERNET("100GigEthernetPort", "100gi", "hundred"),
	SONET("SONETPort", "pos", "so", "as"),
	SERIAL("SerialPort", "serial"),
	ATM("ATMPort", "at"),
	AGGREGATED_ETHERNET("AggregatedEthernetPort", "ae"),
	ISDN_BRI("ISDN-BRIPort", "br"),
	T1CHANNEL("T1ChannelizedPort", "ct1"),
	T1("T1Port", "t1"),
	T3("T3Port", "t3"),
	E1CHANNEL("E1ChannelizedPort", "ce1"),
	E1("E1Port", "e1"),
	E3CHANNEL("E3ChannelizedPort", "ce3"),
	E3("E3Port", "e3"),
	ETHERNET("EthernetPort", "ethernet", "fxp", "me", "vme", "controlethernet", "mgmteth"),
	/**
	 * OTHER and UNKNOWN have no prefixes, so findByName never returns UNKNOWN. Only
	 * resolve("UNKNOWN") yields it.
	 */
	OTHER("OTHR"),
	UNKNOWN("UNKNOWN");

	private final String[] names;
	private final String commonType;

	CommonPortType(String commonType, String... names) {
		this.names = names;
		this.commonType = commonType;

	}

	@Override
	public String value() {
		return commonType;
	}

	public String[] getNamePrefixes() {
		return names;
	}

	/**
	 * The match is exact and case-sensitive against value(), so "sonetport" resolves to OTHER and
	 * not to SONET.
	 */
	public static CommonPortType resolve(String commonType) {
		if (commonType != null) {
			for (CommonPortType pt : values()) {
				if (pt.value().equals(commonType)) {
					return pt;
				}
			}
		}
		return OTHER;
	}

	public static String[] findNamesForCommonType(String commonType) {
		return resolve(commonType).getNamePrefixes();
	}

	/**
	 * The name is lower-cased before matching, and the first constant in declaration order with a
	 * matching prefix wins. For example, "Ge-0/0/1" becomes "ge-0/0/1", matches no FAST_ETHERNET
	 * prefix, and matches GIGABIT_ETHERNET's "ge".
	 */
	public static CommonPortType findByName(String cliName) {
		if (cliName != null) {
			cliName = cliName.toLowerCase();
			for (CommonPortType pt : values()) {
				for (String name : pt.names) {
					if (cliName.startsWith(name)) {
						return pt;
					}
				}
			}
		}
		return OTHER;
	}
}
