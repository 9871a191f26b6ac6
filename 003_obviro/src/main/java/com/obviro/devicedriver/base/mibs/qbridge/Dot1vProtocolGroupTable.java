/*
 * Holds one row of the protocol-group table read over SNMP. The frame type and protocol value that
 * identify the row come from populate(int[]). The group id and row status are fetched as columns
 * and stored by populate(SnmpVariable, Object). Fields keep -1 or null until they are set.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Dot1vProtocolGroupTable implements SnmpTableEntry {

	/**
	 * The two template constants are index columns: they are not listed as readable, and
	 * populate(SnmpVariable, Object) does not match them.
	 */
	protected static final SnmpVariable DOT1V_PROTOCOL_TEMPLATE_FRAME_TYPE =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.5.1.1.1",
						"dot1vProtocolTemplateFrameType",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1V_PROTOCOL_TEMPLATE_PROTOCOL_VALUE =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.5.1.1.2",
						"dot1vProtocolTemplateProtocolValue",
						SnmpType.OCTET_STRING);

	protected static final SnmpVariable DOT1V_PROTOCOL_GROUP_ID =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.5.1.1.3",
						"dot1vProtocolGroupId",
						SnmpType.INTEGER);

	protected static final SnmpVariable DOT1V_PROTOCOL_GROUP_ROW_STATUS =
		new SnmpVariable("1.3.6.1.2.1.17.7.1.5.1.1.4",
						"dot1vProtocolGroupRowStatus",
						SnmpType.ROW_STATUS);

	protected int templateFrameType = -1;
	protected byte[] templateProtocolValue = null;
	protected int groupId = -1;
	protected int groupRowStatus = -1;

	/*
	 * public methods
	 */

	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1vProtocolGroupTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		// Only the group id and row status are fetched as columns; each call returns a new
		// fixed-size list.
		return Arrays.asList(new SnmpVariable[] {
			Dot1vProtocolGroupTable.DOT1V_PROTOCOL_GROUP_ID,
			Dot1vProtocolGroupTable.DOT1V_PROTOCOL_GROUP_ROW_STATUS
		});
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[] {
		});
	}

	public void populate(SnmpVariable variable, Object value) {

		// Matching is by reference. Any other variable, including the two template constants,
		// throws IllegalArgumentException, and a null variable throws NullPointerException at
		// getName().
		if (variable == Dot1vProtocolGroupTable.DOT1V_PROTOCOL_GROUP_ID) {
			this.groupId = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == Dot1vProtocolGroupTable.DOT1V_PROTOCOL_GROUP_ROW_STATUS) {
			this.groupRowStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	public void populate(int[] index) {
		
		int next = 0;
		
		// Position 0 of the index gives the frame type, and the byte-array reader is handed
		// position 1 for the protocol value, e.g. an index starting {1, ...} gives
		// templateFrameType 1.
		this.templateFrameType = SnmpValueUtil.getInstanceAsInt(index, next);
		next++;
		this.templateProtocolValue = SnmpValueUtil.getInstanceAsByteArray(index, next);
		next--;
	}

	/*
	 * getters
	 */

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.1",
					  name = "dot1vProtocolGroupTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getTemplateFrameType() {
		return this.templateFrameType;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.1",
				  	  name = "dot1vProtocolGroupTable",
				  	  syntax = "SEQUENCE",
				  	  access = "not-accessible")
	public byte[] getTemplateProtocolValue() {
		return this.templateProtocolValue;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.1",
					  name = "dot1vProtocolGroupTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getGroupId() {
		return this.groupId;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.17.7.1.5.1",
					  name = "dot1vProtocolGroupTable",
					  syntax = "SEQUENCE",
					  access = "not-accessible")
	public int getGroupRowStatus() {
		return this.groupRowStatus;
	}

	/*
	 * object methods
	 */

	public String toString() {

		StringBuilder buff = new StringBuilder();

		buff.append("templateFrameType = '").append(this.templateFrameType).append("'").append("\n");
		// The protocol value is a byte array, so it prints in Java's default array form rather
		// than as its bytes.
		buff.append("templateProtocolValue = '").append(this.templateProtocolValue).append("'").append("\n");
		buff.append("groupId = '").append(this.groupId).append("'").append("\n");
		buff.append("groupRowStatus = '").append(this.groupRowStatus).append("'").append("\n");

		return buff.toString();
	}

}
