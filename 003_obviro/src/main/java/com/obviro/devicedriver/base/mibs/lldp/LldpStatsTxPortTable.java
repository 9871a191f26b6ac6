/*
 * Represents one row of the LLDP-MIB per-port transmit statistics table. The port number comes
 * from the instance suffix via populate(int[]), and the one readable column, the transmitted-frame
 * total, arrives through populate(SnmpVariable, Object).
 */
package com.obviro.devicedriver.base.mibs.lldp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class LldpStatsTxPortTable implements SnmpTableEntry {
	
	protected static final SnmpVariable LLDP_STATS_TX_PORT_NUM = new SnmpVariable("1.0.8802.1.1.2.1.2.6.1.1", "lldpStatsTxPortNum", SnmpType.INTEGER);
	protected static final SnmpVariable LLDP_STATS_TX_PORT_FRAMES_TOTAL = new SnmpVariable("1.0.8802.1.1.2.1.2.6.1.2", "lldpStatsTxPortFramesTotal", SnmpType.COUNTER32);
	
	protected int num = -1;
	/**
	 * The COUNTER32 total sits in a long, so values above the int range survive; both fields read
	 * -1 until populated.
	 */
	protected long framesTotal = -1L;

	public String getMibName() {
		return "LLDP-MIB::lldpStatsTxPortTable";
	}

	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(LLDP_STATS_TX_PORT_FRAMES_TOTAL);
	}

	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[0]);
	}

	public void populate(SnmpVariable variable, Object value) {
		// Only the identical static constant matches; anything else, including the unlisted
		// port-number definition, throws IllegalArgumentException.
		if (variable == LLDP_STATS_TX_PORT_FRAMES_TOTAL)
			framesTotal = SnmpValueUtil.convertToLong(variable, value);
		else
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}
	
	public void populate(int[] instance) {
		// Reads just position 0: an instance of {7} yields num 7.
		int start = 0;
		num = SnmpValueUtil.getInstanceAsInt(instance, start++);
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.6", name="lldpStatsTxPortTable", syntax="SEQUENCE", access="not-accessible")
	public int getNum() {
		return num;
	}

	@SnmpVariableInfo(oid="1.0.8802.1.1.2.1.2.6", name="lldpStatsTxPortTable", syntax="SEQUENCE", access="not-accessible")
	public long getFramesTotal() {
		return framesTotal;
	}

	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("num = ").append("'").append(this.num).append("'").append("\n");
		buff.append("framesTotal = ").append("'").append(this.framesTotal).append("'").append("\n");
		return buff.toString();
	}

}
