/*
 * Represents one row of the LLDP-MIB per-port receive statistics table, keyed by a single port
 * number. A reader fills the key from the row's instance suffix through populate(int[]). It
 * fetches the six columns named by getReadableVariables and passes each value to
 * populate(SnmpVariable, Object), which routes it by identity to its field. The key definition at
 * the top is not among the readable columns and is never matched by populate, since the port
 * number comes only from the instance. Getters then return the stored values, with -1 for anything
 * not yet filled.
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class LldpStatsRxPortTable implements SnmpTableEntry {
	
	protected static final SnmpVariable LLDP_STATS_RX_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.1", "lldpStatsRxPortNum", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_FRAMES_DISCARDED_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.2", "lldpStatsRxPortFramesDiscardedTotal", SnmpType.COUNTER32);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_FRAMES_ERRORS = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.3", "lldpStatsRxPortFramesErrors", SnmpType.COUNTER32);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_FRAMES_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.4", "lldpStatsRxPortFramesTotal", SnmpType.COUNTER32);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_T_L_VS_DISCARDED_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.5", "lldpStatsRxPortTLVsDiscardedTotal", SnmpType.COUNTER32);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_T_L_VS_UNRECOGNIZED_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.6", "lldpStatsRxPortTLVsUnrecognizedTotal", SnmpType.COUNTER32);
	protected static final SnmpVariable LLDP_STATS_RX_PORT_AGEOUTS_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.7.1.7", "lldpStatsRxPortAgeoutsTotal", SnmpType.INTEGER);
	
	protected int num = -1;
	/**
	 * The five COUNTER32 columns are kept in long fields, which hold the full unsigned 32-bit
	 * range up to 4294967295 that an int could not; ageoutsTotal is declared INTEGER and stays an
	 * int.
	 */
	protected long framesDiscardedTotal = -1L;
	protected long framesErrors = -1L;
	protected long framesTotal = -1L;
	protected long tLVsDiscardedTotal = -1L;
	protected long tLVsUnrecognizedTotal = -1L;
	protected int ageoutsTotal = -1;

	public String getMibName() {
		return "LLDP-MIB::lldpStatsRxPortTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		// populate does not depend on the order of this list, but every entry needs a matching
		// branch there, or delivering it throws.
		return Arrays.asList(LLDP_STATS_RX_PORT_FRAMES_DISCARDED_TOTAL, LLDP_STATS_RX_PORT_FRAMES_ERRORS, LLDP_STATS_RX_PORT_FRAMES_TOTAL, LLDP_STATS_RX_PORT_T_L_VS_DISCARDED_TOTAL, LLDP_STATS_RX_PORT_T_L_VS_UNRECOGNIZED_TOTAL, LLDP_STATS_RX_PORT_AGEOUTS_TOTAL);
	}

	public List<SnmpVariable> getWritableVariables() {
		// Empty fixed-size list, so this row offers nothing for writing.
		return Arrays.asList(new SnmpVariable[0]);
	}

	public void populate(SnmpVariable variable, Object value) {
		// Reference equality picks the branch, so only these static constants match. The counters
		// go through convertToLong and the age-out total through convertToInteger, and any other
		// variable raises IllegalArgumentException with its name.
		if (variable == LLDP_STATS_RX_PORT_FRAMES_DISCARDED_TOTAL)
			framesDiscardedTotal = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_RX_PORT_FRAMES_ERRORS)
			framesErrors = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_RX_PORT_FRAMES_TOTAL)
			framesTotal = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_RX_PORT_T_L_VS_DISCARDED_TOTAL)
			tLVsDiscardedTotal = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_RX_PORT_T_L_VS_UNRECOGNIZED_TOTAL)
			tLVsUnrecognizedTotal = SnmpValueUtil.convertToLong(variable, value);
		else if (variable == LLDP_STATS_RX_PORT_AGEOUTS_TOTAL)
			ageoutsTotal = SnmpValueUtil.convertToInteger(variable, value);
		else
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}
	
	public void populate(int[] instance) {
		// Only position 0 of the instance is read: for an instance of {3}, num becomes 3, and any
		// further positions are ignored.
		int start = 0;
		num = SnmpValueUtil.getInstanceAsInt(instance, start++);
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public int getNum() {
		return num;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getFramesDiscardedTotal() {
		return framesDiscardedTotal;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getFramesErrors() {
		return framesErrors;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getFramesTotal() {
		return framesTotal;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getTLVsDiscardedTotal() {
		return tLVsDiscardedTotal;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getTLVsUnrecognizedTotal() {
		return tLVsUnrecognizedTotal;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.7", name="lldpStatsRxPortTable", syntax="SEQUENCE", access="not-accessible")
	public int getAgeoutsTotal() {
		return ageoutsTotal;
	}

	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Each field is printed on its own line as name = 'value', so unfilled fields show '-1'.
		buff.append("num = ").append("'").append(this.num).append("'").append("\n");
		buff.append("framesDiscardedTotal = ").append("'").append(this.framesDiscardedTotal).append("'").append("\n");
		buff.append("framesErrors = ").append("'").append(this.framesErrors).append("'").append("\n");
		buff.append("framesTotal = ").append("'").append(this.framesTotal).append("'").append("\n");
		buff.append("tLVsDiscardedTotal = ").append("'").append(this.tLVsDiscardedTotal).append("'").append("\n");
		buff.append("tLVsUnrecognizedTotal = ").append("'").append(this.tLVsUnrecognizedTotal).append("'").append("\n");
		buff.append("ageoutsTotal = ").append("'").append(this.ageoutsTotal).append("'").append("\n");
		return buff.toString();
	}

}
