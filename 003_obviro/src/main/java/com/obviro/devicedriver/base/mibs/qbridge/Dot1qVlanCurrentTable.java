/*
 * Holds one row of the current-VLAN table read over SNMP. The static SnmpVariable constants name
 * each column by OID and type, and getReadableVariables tells the caller which columns to fetch.
 * populate(SnmpVariable, Object) stores each fetched value, while populate(int[]) fills the two
 * index fields from the row's instance suffix. The time mark and VLAN index are never fetched as
 * columns; they exist only through the instance array. Fields keep their starting -1 or null until
 * the matching populate call runs, so the getters only report what has been stored.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1qVlanCurrentTable implements SnmpTableEntry {

	/**
	 * Index columns: neither this constant nor DOT1Q_VLAN_INDEX appears in getReadableVariables or
	 * is matched in populate(SnmpVariable, Object), so their values arrive only through
	 * populate(int[]).
	 */
	protected static final SnmpVariable DOT1Q_VLAN_TIME_MARK =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.1",
						"dot1qVlanTimeMark",
						SnmpType.TIME_FILTER);
	
	protected static final SnmpVariable DOT1Q_VLAN_INDEX =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2",
						"dot1qVlanIndex",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1Q_VLAN_FDB_ID =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.3",
						"dot1qVlanFdbId",
						SnmpType.UNSIGNED32);

	protected static final SnmpVariable DOT1Q_VLAN_CURRENT_EGRESS_PORTS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.4",
						"dot1qVlanCurrentEgressPorts",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_CURRENT_UNTAGGED_PORTS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.5",
						"dot1qVlanCurrentUntaggedPorts",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_STATUS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.6",
						"dot1qVlanStatus",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1Q_VLAN_CREATION_TIME =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.7",
						"dot1qVlanCreationTime",
						SnmpType.TIME_TICKS);

	/**
	 * -1 and null are the starting values, and a column the device never returned leaves its field
	 * at them, so a getter can return -1 for a value that was never read.
	 */
	protected long timeMark = -1;
	protected int vlanId = -1;
	protected long fdbId = -1;
	protected byte[] currentEgressPorts = null;
	protected byte[] currentUntaggedPorts = null;
	protected int status = -1;
	protected long creationTime = -1;

	/*
	 * public methods
	 */

	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qVlanCurrentTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		// Arrays.asList over a new array gives a fixed-size list on each call, so a caller that
		// tries to add or remove entries gets UnsupportedOperationException.
		return Arrays.asList(new SnmpVariable[] {
			Dot1qVlanCurrentTable.DOT1Q_VLAN_FDB_ID,
			Dot1qVlanCurrentTable.DOT1Q_VLAN_CURRENT_EGRESS_PORTS,
			Dot1qVlanCurrentTable.DOT1Q_VLAN_CURRENT_UNTAGGED_PORTS,
			Dot1qVlanCurrentTable.DOT1Q_VLAN_STATUS,
			Dot1qVlanCurrentTable.DOT1Q_VLAN_CREATION_TIME
		});
	}

	public List<SnmpVariable> getWritableVariables() {
		// No column of this table is offered for writing, so the list is empty.
		return Arrays.asList(new SnmpVariable[] {
		});
	}

	public void populate(SnmpVariable variable, Object value) {

		// Matching is by reference, so only these exact constants are recognized; an SnmpVariable
		// built elsewhere with the same OID falls through to the exception.
		if (variable == Dot1qVlanCurrentTable.DOT1Q_VLAN_FDB_ID) {
			this.fdbId = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == Dot1qVlanCurrentTable.DOT1Q_VLAN_CURRENT_EGRESS_PORTS) {
			this.currentEgressPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == Dot1qVlanCurrentTable.DOT1Q_VLAN_CURRENT_UNTAGGED_PORTS) {
			this.currentUntaggedPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == Dot1qVlanCurrentTable.DOT1Q_VLAN_STATUS) {
			this.status = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == Dot1qVlanCurrentTable.DOT1Q_VLAN_CREATION_TIME) {
			this.creationTime = SnmpValueUtil.convertToLong(variable, value);
		}
		else {
			// Any other variable ends here, the two index constants included; a null variable
			// raises NullPointerException from getName() instead.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	public void populate(int[] instance) {
		
		int next = 0;
		
		// Position 0 of the instance suffix becomes the time mark and position 1 the VLAN index,
		// e.g. instance {0, 10} gives timeMark 0 and vlanId 10.
		this.timeMark = SnmpValueUtil.getInstanceAsLong(instance, next);
		next++;
		this.vlanId = SnmpValueUtil.getInstanceAsInt(instance, next);
		next++;
	}

	/*
	 * getters
	 */

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public long getTimeMark() {
		return this.timeMark;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getVlanId() {
		return this.vlanId;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public long getFdbId() {
		return this.fdbId;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public byte[] getCurrentEgressPorts() {
		return this.currentEgressPorts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public byte[] getCurrentUntaggedPorts() {
		return this.currentUntaggedPorts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getStatus() {
		return this.status;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.2",
					  name = "dot1qVlanCurrentTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public long getCreationTime() {
		return this.creationTime;
	}

	/*
	 * object methods
	 */

	public String toString() {

		StringBuilder buff = new StringBuilder();

		buff.append("timeMark = '").append(this.timeMark).append("'").append("\n");
		buff.append("vlanId = '").append(this.vlanId).append("'").append("\n");
		buff.append("fdbId = '").append(this.fdbId).append("'").append("\n");
		// The byte arrays are appended as objects, so the text shows Java's default array form
		// rather than the port bytes, and a null array prints as null.
		buff.append("currentEgressPorts = '").append(this.currentEgressPorts).append("'").append("\n");
		buff.append("currentUntaggedPorts = '").append(this.currentUntaggedPorts).append("'").append("\n");
		buff.append("status = '").append(this.status).append("'").append("\n");
		buff.append("creationTime = '").append(this.creationTime).append("'").append("\n");

		return buff.toString();
	}

}
