/*
 * Represents one row of the Q-BRIDGE-MIB dot1qLearningConstraintsTable. The row is keyed by two
 * index parts, a VLAN and a constraint set, which populate(int[]) reads from the instance suffix
 * in that order. The constraint type and row status are filled by populate(variable, value).
 * Nothing is reported as writable and no setters exist. All four int fields start at -1.
 */
package com.obviro.devicedriver.base.mibs.qbridge;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * A table containing learning constraints for sets of Shared and Independent VLANs.
 * </pre>
 * 
 */
public class Dot1qLearningConstraintsTable implements SnmpTableEntry  {
	/**
	 * This index constant and the next are in neither variable list, so populate(variable, value)
	 * rejects them. Their values come from the instance instead.
	 */
	protected static final SnmpVariable DOT1Q_CONSTRAINT_VLAN = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.8.1.1", "dot1qConstraintVlan", SnmpType.INTEGER );
	protected static final SnmpVariable DOT1Q_CONSTRAINT_SET = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.8.1.2", "dot1qConstraintSet", SnmpType.INTEGER );
	protected static final SnmpVariable DOT1Q_CONSTRAINT_TYPE = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.8.1.3", "dot1qConstraintType", SnmpType.INTEGER );
	/**
	 * The ROW_STATUS value is stored as a plain int in the status field.
	 */
	protected static final SnmpVariable DOT1Q_CONSTRAINT_STATUS = new SnmpVariable( "1.3.6.1.2.1.17.7.1.4.8.1.4", "dot1qConstraintStatus", SnmpType.ROW_STATUS );

	/**
	 * The -1 default shows that a field has not been assigned.
	 */
	protected int vlan = -1;
	protected int set = -1;
	protected int type = -1;
	protected int status = -1;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qLearningConstraintsTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Only the two non-index columns are fetched, because vlan and set are part of the
		// instance.
		return Arrays.asList(DOT1Q_CONSTRAINT_TYPE, DOT1Q_CONSTRAINT_STATUS);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// An empty list means this row offers nothing to write.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Uses reference comparison, so only DOT1Q_CONSTRAINT_TYPE and DOT1Q_CONSTRAINT_STATUS
		// themselves are accepted. Anything else throws.
		if (variable == DOT1Q_CONSTRAINT_TYPE) {
			this.type = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == DOT1Q_CONSTRAINT_STATUS) {
			this.status = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
		}
	}

	@Override
	public void populate(int []instance) {
		int offset = 0;
		// The order of these reads is fixed. For example, instance {10, 3} gives vlan 10 from
		// position 0, then offset becomes 1 and set is 3.
		this.vlan = SnmpValueUtil.getInstanceAsInt(instance, offset++);
		this.set = SnmpValueUtil.getInstanceAsInt(instance, offset++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.4.8", name="dot1qLearningConstraintsTable", syntax="SEQUENCE", access="not-accessible")
	public int getVlan() {
		return this.vlan;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.4.8", name="dot1qLearningConstraintsTable", syntax="SEQUENCE", access="not-accessible")
	public int getSet() {
		return this.set;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.4.8", name="dot1qLearningConstraintsTable", syntax="SEQUENCE", access="not-accessible")
	public int getType() {
		return this.type;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.4.8", name="dot1qLearningConstraintsTable", syntax="SEQUENCE", access="not-accessible")
	public int getStatus() {
		return this.status;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append( "vlan = '" ).append( this.vlan ).append( "'\n" );
		buff.append( "set = '" ).append( this.set ).append( "'\n" );
		buff.append( "type = '" ).append( this.type ).append( "'\n" );
		buff.append( "status = '" ).append( this.status ).append( "'\n" );

		return buff.toString();
	}
}
