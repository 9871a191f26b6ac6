/*
 * Holds one row of the static VLAN table read over SNMP. The constants name each column by OID and
 * type, getReadableVariables lists the five columns to fetch, and populate(SnmpVariable, Object)
 * stores each fetched value. populate(int[]) takes the VLAN id from the row's index. The VLAN name
 * is converted as an admin string, and the three port lists are kept as byte arrays. Fields keep
 * -1 or null until the matching populate call sets them.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1qVlanStaticTable implements SnmpTableEntry {

	/**
	 * This constant is neither listed in getReadableVariables nor matched in
	 * populate(SnmpVariable, Object), so the VLAN id reaches this row only through
	 * populate(int[]).
	 */
	protected static final SnmpVariable DOT1Q_VLAN_INDEX =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.2.1.2",
						"dot1qVlanIndex",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1Q_VLAN_STATIC_NAME =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.3.1.1",
						"dot1qVlanStaticName",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_STATIC_EGRESS_PORTS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.3.1.2",
						"dot1qVlanStaticEgressPorts",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_FORBIDDEN_EGRESS_PORTS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.3.1.3",
						"dot1qVlanForbiddenEgressPorts",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_STATIC_UNTAGGED_PORTS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.3.1.4",
						"dot1qVlanStaticUntaggedPorts",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1Q_VLAN_STATIC_ROW_STATUS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.3.1.5",
						"dot1qVlanStaticRowStatus",
						SnmpType.ROW_STATUS);

	/**
	 * The VLAN id comes from the index, and the other five fields come from column values.
	 */
	protected int vlanId = -1;
	protected String name = null;
	protected byte[] egressPorts = null;
	protected byte[] forbiddenEgressPorts = null;
	protected byte[] untaggedPorts = null;
	protected int rowStatus = -1;

	/*
	 * public methods
	 */

	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qVlanStaticTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(new SnmpVariable[] {
			Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_NAME,
			Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_EGRESS_PORTS,
			Dot1qVlanStaticTable.DOT1Q_VLAN_FORBIDDEN_EGRESS_PORTS,
			Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_UNTAGGED_PORTS,
			Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_ROW_STATUS
		});
	}

	public List<SnmpVariable> getWritableVariables() {
		// The list is empty, so nothing in this row is offered for writing.
		return Arrays.asList(new SnmpVariable[] {
		});
	}

	public void populate(SnmpVariable variable, Object value) {

		// Matching is by reference against the constants. A non-matching variable,
		// DOT1Q_VLAN_INDEX included, throws IllegalArgumentException, and null throws
		// NullPointerException at getName().
		if (variable == Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_NAME) {
			this.name = SnmpValueUtil.convertToSnmpAdminString(variable, value);
		}
		else if (variable == Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_EGRESS_PORTS) {
			this.egressPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == Dot1qVlanStaticTable.DOT1Q_VLAN_FORBIDDEN_EGRESS_PORTS) {
			this.forbiddenEgressPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_UNTAGGED_PORTS) {
			this.untaggedPorts = SnmpValueUtil.convertToByteArray(variable, value);
		}
		else if (variable == Dot1qVlanStaticTable.DOT1Q_VLAN_STATIC_ROW_STATUS) {
			this.rowStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	public void populate(int[] index) {
		// Only the first index element is read. An index such as {100} sets vlanId to 100, any
		// extra elements are ignored, and an empty array throws ArrayIndexOutOfBoundsException.
		this.vlanId = index[0];
	}

	/*
	 * getters
	 */

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getVlanId() {
		return this.vlanId;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public String getName() {
		return this.name;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public byte[] getEgressPorts() {
		return this.egressPorts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public byte[] getForbiddenEgressPorts() {
		return this.forbiddenEgressPorts;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public byte[] getUntaggedPorts() {
		return this.untaggedPorts;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4.3",
					  name = "dot1qVlanStaticTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getRowStatus() {
		return this.rowStatus;
	}

	/*
	 * object methods
	 */

	public String toString() {

		StringBuilder buff = new StringBuilder();

		// The VLAN id prints under the label index, and the byte arrays print in Java's default
		// array form rather than as their bytes.
		buff.append("index = '").append(this.vlanId).append("'").append("\n");
		buff.append("name = '").append(this.name).append("'").append("\n");
		buff.append("egressPorts = '").append(this.egressPorts).append("'").append("\n");
		buff.append("forbiddenEgressPorts = '").append(this.forbiddenEgressPorts).append("'").append("\n");
		buff.append("untaggedPorts = '").append(this.untaggedPorts).append("'").append("\n");
		buff.append("rowStatus = '").append(this.rowStatus).append("'").append("\n");

		return buff.toString();
	}

}
