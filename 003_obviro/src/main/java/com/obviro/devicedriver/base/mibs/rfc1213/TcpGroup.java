/*
 * Holds one snapshot of the MIB-II TCP scalars. getReadableVariables lists the fourteen variables
 * to fetch. Each fetched value comes back through populate, which picks the target field by
 * matching the constant and converts the value with SnmpValueUtil. The getters then expose the
 * stored results. No variable is writable, so getWritableVariables returns an empty list and the
 * class has no setters; an unset field stays at -1, and toString prints it as is.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class TcpGroup implements SnmpGroup {
	
	/**
	 * Sub-identifiers run from 1 to 15 with 13 absent. That branch, 1.3.6.1.2.1.6.13, is the
	 * connection table, which TcpConnTable handles row by row instead of as a scalar here.
	 */
	protected static final SnmpVariable TCP_RTO_ALGORITHM = new SnmpVariable("1.3.6.1.2.1.6.1", "tcpRtoAlgorithm", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_RTO_MIN = new SnmpVariable("1.3.6.1.2.1.6.2", "tcpRtoMin", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_RTO_MAX = new SnmpVariable("1.3.6.1.2.1.6.3", "tcpRtoMax", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_MAX_CONN = new SnmpVariable("1.3.6.1.2.1.6.4", "tcpMaxConn", SnmpType.INTEGER);
	protected static final SnmpVariable TCP_ACTIVE_OPENS = new SnmpVariable("1.3.6.1.2.1.6.5", "tcpActiveOpens", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_PASSIVE_OPENS = new SnmpVariable("1.3.6.1.2.1.6.6", "tcpPassiveOpens", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_ATTEMPT_FAILS = new SnmpVariable("1.3.6.1.2.1.6.7", "tcpAttemptFails", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_ESTAB_RESETS = new SnmpVariable("1.3.6.1.2.1.6.8", "tcpEstabResets", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_CURR_ESTAB = new SnmpVariable("1.3.6.1.2.1.6.9", "tcpCurrEstab", SnmpType.GAUGE);
	protected static final SnmpVariable TCP_IN_SEGS = new SnmpVariable("1.3.6.1.2.1.6.10", "tcpInSegs", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_OUT_SEGS = new SnmpVariable("1.3.6.1.2.1.6.11", "tcpOutSegs", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_RETRANS_SEGS = new SnmpVariable("1.3.6.1.2.1.6.12", "tcpRetransSegs", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_IN_ERRS = new SnmpVariable("1.3.6.1.2.1.6.14", "tcpInErrs", SnmpType.COUNTER);
	protected static final SnmpVariable TCP_OUT_RSTS = new SnmpVariable("1.3.6.1.2.1.6.15", "tcpOutRsts", SnmpType.COUNTER);


	/**
	 * INTEGER-typed variables are kept as int. COUNTER and GAUGE variables are kept as long
	 * because those SNMP types are unsigned 32-bit and can exceed Integer.MAX_VALUE. -1 marks a
	 * field that no populate call has reached.
	 */
	protected int rtoAlgorithm = -1;
	protected int rtoMin = -1;
	protected int rtoMax = -1;
	protected int maxConn = -1;
	protected long activeOpens = -1L;
	protected long passiveOpens = -1L;
	protected long attemptFails = -1L;
	protected long estabResets = -1L;
	protected long currEstab = -1L;
	protected long inSegs = -1L;
	protected long outSegs = -1L;
	protected long retransSegs = -1L;
	protected long inErrs = -1L;
	protected long outRsts = -1L;

	public String getMibName() {
		return "RFC1213-MIB::tcp";
	}

	/**
	 * The order matches the constant declarations and the populate chain. Adding a variable here
	 * without a matching populate branch makes populate throw when its value arrives.
	 */
	public List<SnmpVariable> getReadableVariables() {
		return Arrays.asList(
				TCP_RTO_ALGORITHM,
				TCP_RTO_MIN,
				TCP_RTO_MAX,
				TCP_MAX_CONN,
				TCP_ACTIVE_OPENS,
				TCP_PASSIVE_OPENS,
				TCP_ATTEMPT_FAILS,
				TCP_ESTAB_RESETS,
				TCP_CURR_ESTAB,
				TCP_IN_SEGS,
				TCP_OUT_SEGS,
				TCP_RETRANS_SEGS,
				TCP_IN_ERRS,
				TCP_OUT_RSTS
			);
	}
	
	/**
	 * Returns a fixed-size empty list rather than null, so callers can iterate it without a check.
	 * Calling add or remove on it throws UnsupportedOperationException.
	 */
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList(new SnmpVariable[0]);
	}

	/**
	 * Matches var by reference against each constant in turn, so at most one branch runs per call.
	 * convertToInteger feeds the int fields and convertToLong the long ones. A variable not
	 * declared here, or a separately built one with the same OID, reaches the
	 * IllegalArgumentException.
	 */
	public void populate(SnmpVariable var, Object value) {
		if (var == TCP_RTO_ALGORITHM) {
			this.rtoAlgorithm = SnmpValueUtil.convertToInteger(var, value);
		} else if (var == TCP_RTO_MIN) {
			this.rtoMin = SnmpValueUtil.convertToInteger(var, value);
		} else if (var == TCP_RTO_MAX) {
			this.rtoMax = SnmpValueUtil.convertToInteger(var, value);
		} else if (var == TCP_MAX_CONN) {
			this.maxConn = SnmpValueUtil.convertToInteger(var, value);
		} else if (var == TCP_ACTIVE_OPENS) {
			this.activeOpens = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_PASSIVE_OPENS) {
			this.passiveOpens = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_ATTEMPT_FAILS) {
			this.attemptFails = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_ESTAB_RESETS) {
			this.estabResets = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_CURR_ESTAB) {
			// tcpCurrEstab is a GAUGE rather than a COUNTER, but it is converted and stored as a
			// long in the same way.
			this.currEstab = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_IN_SEGS) {
			this.inSegs = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_OUT_SEGS) {
			this.outSegs = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_RETRANS_SEGS) {
			this.retransSegs = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_IN_ERRS) {
			this.inErrs = SnmpValueUtil.convertToLong(var, value);
		} else if (var == TCP_OUT_RSTS) {
			this.outRsts = SnmpValueUtil.convertToLong(var, value);
		} else {
			throw new IllegalArgumentException("Unknown variable '" + var.getName() + "'"); 
		}				
	}
	
	/**
	 * Each getter returns the raw stored value, so a result of -1 means populate never received
	 * that variable.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public int getRtoAlgorithm() {
		return this.rtoAlgorithm;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public int getRtoMin() {
		return this.rtoMin;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public int getRtoMax() {
		return this.rtoMax;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public int getMaxConn() {
		return this.maxConn;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getActiveOpens() {
		return this.activeOpens;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getPassiveOpens() {
		return this.passiveOpens;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getAttemptFails() {
		return this.attemptFails;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getEstabResets() {
		return this.estabResets;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getCurrEstab() {
		return this.currEstab;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getInSegs() {
		return this.inSegs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getOutSegs() {
		return this.outSegs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getRetransSegs() {
		return this.retransSegs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getInErrs() {
		return this.inErrs;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.6", name = "tcp", syntax = "null", access = "null")
	public long getOutRsts() {
		return this.outRsts;
	}
	
	@Override
	public String toString() {
		// Lists all fourteen fields in declaration order, one quoted value per line.
		StringBuilder buff = new StringBuilder();
		buff.append("rtoAlgorithm = '").append(this.rtoAlgorithm).append("'\n");
		buff.append("rtoMin = '").append(this.rtoMin).append("'\n");
		buff.append("rtoMax = '").append(this.rtoMax).append("'\n");
		buff.append("maxConn = '").append(this.maxConn).append("'\n");
		buff.append("activeOpens = '").append(this.activeOpens).append("'\n");
		buff.append("passiveOpens = '").append(this.passiveOpens).append("'\n");
		buff.append("attemptFails = '").append(this.attemptFails).append("'\n");
		buff.append("estabResets = '").append(this.estabResets).append("'\n");
		buff.append("currEstab = '").append(this.currEstab).append("'\n");
		buff.append("inSegs = '").append(this.inSegs).append("'\n");
		buff.append("outSegs = '").append(this.outSegs).append("'\n");
		buff.append("retransSegs = '").append(this.retransSegs).append("'\n");
		buff.append("inErrs = '").append(this.inErrs).append("'\n");
		buff.append("outRsts = '").append(this.outRsts).append("'\n");
		return buff.toString();
	}
	
}
