/*
 * Models one row of the LLDP-MIB remote unknown-TLV table as a plain holder that a generic SNMP
 * reader fills in two ways. populate(int[]) splits the row's instance suffix into four key fields.
 * populate(SnmpVariable, Object) stores the single fetched column, the TLV info bytes.
 * getReadableVariables tells the reader which column to fetch, and the getters expose the results
 * afterwards. The two populate calls touch disjoint fields, so they can run in either order.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class LldpRemUnknownTLVTable implements SnmpTableEntry {
	
	/**
	 * These three key definitions are not in the readable list, and populate(SnmpVariable, Object)
	 * never matches them; their values reach this row only through the instance array.
	 */
	protected static final SnmpVariable LLDP_REM_TIME_MARK = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.1", "lldpRemTimeMark", SnmpType.TIME_FILTER);
	protected static final SnmpVariable LLDP_REM_LOCAL_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.2", "lldpRemLocalPortNum", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_REM_INDEX = new SnmpVariable("1.0.8802.1.1.2.1.4.1.1.3", "lldpRemIndex", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_REM_UNKNOWN_T_L_V_TYPE = new SnmpVariable("1.0.8802.1.1.2.1.4.3.1.1", "lldpRemUnknownTLVType", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_REM_UNKNOWN_T_L_V_INFO = new SnmpVariable("1.0.8802.1.1.2.1.4.3.1.2", "lldpRemUnknownTLVInfo", SnmpType.OCTET_STRING);
	
	/**
	 * Each key field stays at -1, and the info array at null, until the matching populate call
	 * sets it, so a getter read too early returns that marker.
	 */
	protected long timeMark = -1L;
	protected int localPortNum = -1;
	protected int index = -1;
	protected int unknownTLVType = -1;
	protected byte[] unknownTLVInfo = null;

	public String getMibName() {
		return "LLDP-MIB::lldpRemUnknownTLVTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(LLDP_REM_UNKNOWN_T_L_V_INFO);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[0]);
	}

	public void populate(SnmpVariable variable, Object value) {
		// Dispatch uses reference equality, so only the static constant itself matches; a distinct
		// SnmpVariable with the same OID falls through to the exception.
		if (variable == LLDP_REM_UNKNOWN_T_L_V_INFO)
			unknownTLVInfo = SnmpValueUtil.convertToByteArray(variable, value);
		else
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}
	
	public void populate(int[] instance) {
		// Instance positions are read in key order: for an instance of {100, 5, 2, 127}, timeMark
		// becomes 100, localPortNum 5, index 2 and unknownTLVType 127.
		int start = 0;
		timeMark = SnmpValueUtil.getInstanceAsLong(instance, start++);
		localPortNum = SnmpValueUtil.getInstanceAsInt(instance, start++);
		index = SnmpValueUtil.getInstanceAsInt(instance, start++);
		unknownTLVType = SnmpValueUtil.getInstanceAsInt(instance, start++);
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.3", name="lldpRemUnknownTLVTable", syntax="SEQUENCE", access="not-accessible")
	public long getTimeMark() {
		return timeMark;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.3", name="lldpRemUnknownTLVTable", syntax="SEQUENCE", access="not-accessible")
	public int getLocalPortNum() {
		return localPortNum;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.3", name="lldpRemUnknownTLVTable", syntax="SEQUENCE", access="not-accessible")
	public int getIndex() {
		return index;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.3", name="lldpRemUnknownTLVTable", syntax="SEQUENCE", access="not-accessible")
	public int getUnknownTLVType() {
		return unknownTLVType;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.4.3", name="lldpRemUnknownTLVTable", syntax="SEQUENCE", access="not-accessible")
	public byte[] getUnknownTLVInfo() {
		return unknownTLVInfo;
	}

	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("timeMark = ").append("'").append(this.timeMark).append("'").append("\n");
		buff.append("localPortNum = ").append("'").append(this.localPortNum).append("'").append("\n");
		buff.append("index = ").append("'").append(this.index).append("'").append("\n");
		buff.append("unknownTLVType = ").append("'").append(this.unknownTLVType).append("'").append("\n");
		// The byte array is appended through String.valueOf, so the text shows the array's type
		// and identity hash, or null, rather than its bytes.
		buff.append("unknownTLVInfo = ").append("'").append(this.unknownTLVInfo).append("'").append("\n");
		return buff.toString();
	}

}
