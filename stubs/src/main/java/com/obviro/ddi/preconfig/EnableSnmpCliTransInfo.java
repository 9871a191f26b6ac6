/* Stand-in for the host's EnableSnmpCliTransInfo: a driver's CLI transaction for enabling SNMP. */
package com.obviro.ddi.preconfig;

public class EnableSnmpCliTransInfo {

	private final String ownerCode;
	private final String id;
	private final String name;
	private final String description;

	public EnableSnmpCliTransInfo(String ownerCode, String id, String name, String description) {
		this.ownerCode = ownerCode;
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public String getOwnerCode() { return ownerCode; }
	public String getId() { return id; }
	public String getName() { return name; }
	public String getDescription() { return description; }
}
