/*
 * Represents one row of the Q-BRIDGE-MIB dot1qFdbTable. The row's identifier comes from the
 * instance suffix through populate(int[]), and its dynamic entry count comes from
 * populate(variable, value). Both fields are longs that start at -1 until they are populated.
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
 * An entry of the Filtering Database table, holding the count of dynamic entries of one Filtering Database.
 * </pre>
 * 
 */
public class Dot1qFdbTable implements SnmpTableEntry  {
	/**
	 * This constant is in neither variable list, so populate(variable, value) rejects it. The id
	 * is filled only from the instance suffix.
	 */
	protected static final SnmpVariable DOT1Q_FDB_ID = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.1.1.1", "dot1qFdbId", SnmpType.UNSIGNED32 );
	protected static final SnmpVariable DOT1Q_FDB_DYNAMIC_COUNT = new SnmpVariable( "1.3.6.1.2.1.17.7.1.2.1.1.2", "dot1qFdbDynamicCount", SnmpType.COUNTER32 );

	protected long id = -1L;
	protected long dynamicCount = -1L;

	@Override
	public String getMibName() {
		return "Q-BRIDGE-MIB::dot1qFdbTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Only the count column is fetched. The identifier is not requested as a variable because
		// it is part of the row's instance.
		return Arrays.asList(DOT1Q_FDB_DYNAMIC_COUNT);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// With no arguments this returns an empty list, meaning the row has nothing to set.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		if (variable == DOT1Q_FDB_DYNAMIC_COUNT) {
			this.dynamicCount = SnmpValueUtil.convertToLong(variable, value);
		}
		else {
			throw new IllegalArgumentException("Unknown variable '"+variable.getName()+"'");
		}
	}

	@Override
	public void populate(int []instance) {
		int offset = 0;
		// Reads position 0 of the instance into id, which is a long so that UNSIGNED32 identifiers
		// above 2147483647 fit. The post-increment leaves offset ready for a further index part,
		// but none is read here.
		this.id = SnmpValueUtil.getInstanceAsLong(instance, offset++);
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.1", name="dot1qFdbTable", syntax="SEQUENCE", access="not-accessible")
	public long getId() {
		return this.id;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.17.7.1.2.1", name="dot1qFdbTable", syntax="SEQUENCE", access="not-accessible")
	public long getDynamicCount() {
		return this.dynamicCount;
	}

	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append( "id = '" ).append( this.id ).append( "'\n" );
		buff.append( "dynamicCount = '" ).append( this.dynamicCount ).append( "'\n" );

		return buff.toString();
	}
}
