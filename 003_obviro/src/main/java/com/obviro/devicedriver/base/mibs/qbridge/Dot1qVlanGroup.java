/*
 * Holds the scalar values of the VLAN group read over SNMP, with no table index. The constants
 * name each scalar by OID and type, and the two lists tell the caller which scalars to read and
 * which may be written. populate stores each fetched value into its field. The two constraint
 * defaults are both readable and writable and have setters, while the deletion count and the next
 * free local index are read-only.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1qVlanGroup implements SnmpGroup {

	protected static final SnmpVariable DOT1Q_VLAN_NUM_DELETES =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.1",
						"dot1qVlanNumDeletes",
						SnmpType.COUNTER32);

	protected static final SnmpVariable DOT1Q_NEXT_FREE_LOCAL_VLAN_INDEX =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.4",
						"dot1qNextFreeLocalVlanIndex",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1Q_CONSTRAINT_SET_DEFAULT =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.9",
						"dot1qConstraintSetDefault",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1Q_CONSTRAINT_TYPE_DEFAULT =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.4.10",
						"dot1qConstraintTypeDefault",
						SnmpType.INTEGER);

	/**
	 * Each field holds -1 until populate sets it; the deletion count is a long, which holds the
	 * full unsigned 32-bit counter range that an int could not.
	 */
	protected long vlanNumDeletes = -1;
	protected int nextFreeLocalVlanIndex = -1;
	protected int constraintSetDefault = -1;
	protected int constraintTypeDefault = -1;

	/*
	 * public methods
	 */

	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qVlan";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(new SnmpVariable[] {
			Dot1qVlanGroup.DOT1Q_VLAN_NUM_DELETES,
			Dot1qVlanGroup.DOT1Q_NEXT_FREE_LOCAL_VLAN_INDEX,
			Dot1qVlanGroup.DOT1Q_CONSTRAINT_SET_DEFAULT,
			Dot1qVlanGroup.DOT1Q_CONSTRAINT_TYPE_DEFAULT
		});
	}

	public List<SnmpVariable> getWritableVariables() {
		// Only the two constraint defaults are listed as writable, matching the two setters below;
		// like the readable list, it is fixed-size.
		return Arrays.asList(new SnmpVariable[] {
			Dot1qVlanGroup.DOT1Q_CONSTRAINT_SET_DEFAULT,
			Dot1qVlanGroup.DOT1Q_CONSTRAINT_TYPE_DEFAULT
		});
	}

	public void populate(SnmpVariable variable, Object value) {

		// Variables are matched by reference to these constants. Anything else, including an equal
		// but separate SnmpVariable, throws IllegalArgumentException, and a null variable throws
		// NullPointerException at getName().
		if (variable == Dot1qVlanGroup.DOT1Q_VLAN_NUM_DELETES) {
			this.vlanNumDeletes = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == Dot1qVlanGroup.DOT1Q_NEXT_FREE_LOCAL_VLAN_INDEX) {
			this.nextFreeLocalVlanIndex = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == Dot1qVlanGroup.DOT1Q_CONSTRAINT_SET_DEFAULT) {
			this.constraintSetDefault = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == Dot1qVlanGroup.DOT1Q_CONSTRAINT_TYPE_DEFAULT) {
			this.constraintTypeDefault = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/*
	 * getters
	 */

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4",
					  name = "dot1qVlan",
					  syntax = "null",
					  access = "null")
	public long getVlanNumDeletes() {
		return this.vlanNumDeletes;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4",
					  name = "dot1qVlan",
					  syntax = "null",
					  access = "null")
	public int getNextFreeLocalVlanIndex() {
		return this.nextFreeLocalVlanIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4",
					  name = "dot1qVlan",
					  syntax = "null",
					  access = "null")
	public int getConstraintSetDefault() {
		return this.constraintSetDefault;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.4",
					  name = "dot1qVlan",
					  syntax = "null",
					  access = "null")
	public int getConstraintTypeDefault() {
		return this.constraintTypeDefault;
	}

	/*
	 * setters
	 */

	public void setConstraintSetDefault(int value) {
		// The setters change only this object's field; nothing in this class sends the new value
		// to a device.
		this.constraintSetDefault = value;
	}

	public void setConstraintTypeDefault(int value) {
		this.constraintTypeDefault = value;
	}

	/*
	 * object methods
	 */

	public String toString() {

		StringBuilder buff = new StringBuilder();

		// Fields are printed one per line in declaration order, each as name = 'value', with -1
		// showing for any value never populated.
		buff.append("vlanNumDeletes = '").append(this.vlanNumDeletes).append("'").append("\n");
		buff.append("nextFreeLocalVlanIndex = '").append(this.nextFreeLocalVlanIndex).append("'").append("\n");
		buff.append("constraintSetDefault = '").append(this.constraintSetDefault).append("'").append("\n");
		buff.append("constraintTypeDefault = '").append(this.constraintTypeDefault).append("'").append("\n");

		return buff.toString();
	}

}
