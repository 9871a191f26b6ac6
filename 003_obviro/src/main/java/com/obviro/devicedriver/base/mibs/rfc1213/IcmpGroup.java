/*
 * Holds one snapshot of the 26 ICMP counters under RFC1213-MIB::icmp (OID 1.3.6.1.2.1.5) as plain
 * long fields. A caller first asks getReadableVariables for the descriptors to fetch. It then
 * passes each fetched value back through populate, which finds the matching descriptor by
 * reference identity, converts the value to a long and stores it in the matching field. The
 * getters and toString only read those fields, so a counter that was never populated reads as -1.
 * populate and the readers share the fields without any locking, and getWritableVariables offers
 * nothing to set.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpGroup;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * RFC1213-MIB::icmp 节点的实现类
 *
 */
public class IcmpGroup implements SnmpGroup {

	/* ------------------------------------------------------------
	 * Group Variable Information
	 * ------------------------------------------------------------ */
	// 1.3.6.1.2.1.5.1
	protected static final SnmpVariable ICMP_IN_MSGS = new SnmpVariable("1.3.6.1.2.1.5.1", "icmpInMsgs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.2
	protected static final SnmpVariable ICMP_IN_ERRORS = new SnmpVariable("1.3.6.1.2.1.5.2", "icmpInErrors", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.3
	protected static final SnmpVariable ICMP_IN_DEST_UNREACHS = new SnmpVariable("1.3.6.1.2.1.5.3", "icmpInDestUnreachs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.4
	protected static final SnmpVariable ICMP_IN_TIME_EXCDS = new SnmpVariable("1.3.6.1.2.1.5.4", "icmpInTimeExcds", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.5
	protected static final SnmpVariable ICMP_IN_PARM_PROBS = new SnmpVariable("1.3.6.1.2.1.5.5", "icmpInParmProbs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.6
	protected static final SnmpVariable ICMP_IN_SRC_QUENCHS = new SnmpVariable("1.3.6.1.2.1.5.6", "icmpInSrcQuenchs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.7
	protected static final SnmpVariable ICMP_IN_REDIRECTS = new SnmpVariable("1.3.6.1.2.1.5.7", "icmpInRedirects", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.8
	protected static final SnmpVariable ICMP_IN_ECHOS = new SnmpVariable("1.3.6.1.2.1.5.8", "icmpInEchos", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.9
	protected static final SnmpVariable ICMP_IN_ECHO_REPS = new SnmpVariable("1.3.6.1.2.1.5.9", "icmpInEchoReps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.10
	protected static final SnmpVariable ICMP_IN_TIMESTAMPS = new SnmpVariable("1.3.6.1.2.1.5.10", "icmpInTimestamps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.11
	protected static final SnmpVariable ICMP_IN_TIMESTAMP_REPS = new SnmpVariable("1.3.6.1.2.1.5.11", "icmpInTimestampReps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.12
	protected static final SnmpVariable ICMP_IN_ADDR_MASKS = new SnmpVariable("1.3.6.1.2.1.5.12", "icmpInAddrMasks", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.13
	protected static final SnmpVariable ICMP_IN_ADDR_MASK_REPS = new SnmpVariable("1.3.6.1.2.1.5.13", "icmpInAddrMaskReps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.14
	protected static final SnmpVariable ICMP_OUT_MSGS = new SnmpVariable("1.3.6.1.2.1.5.14", "icmpOutMsgs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.15
	protected static final SnmpVariable ICMP_OUT_ERRORS = new SnmpVariable("1.3.6.1.2.1.5.15", "icmpOutErrors", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.16
	protected static final SnmpVariable ICMP_OUT_DEST_UNREACHS = new SnmpVariable("1.3.6.1.2.1.5.16", "icmpOutDestUnreachs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.17
	protected static final SnmpVariable ICMP_OUT_TIME_EXCDS = new SnmpVariable("1.3.6.1.2.1.5.17", "icmpOutTimeExcds", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.18
	protected static final SnmpVariable ICMP_OUT_PARM_PROBS = new SnmpVariable("1.3.6.1.2.1.5.18", "icmpOutParmProbs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.19
	protected static final SnmpVariable ICMP_OUT_SRC_QUENCHS = new SnmpVariable("1.3.6.1.2.1.5.19", "icmpOutSrcQuenchs", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.20
	protected static final SnmpVariable ICMP_OUT_REDIRECTS = new SnmpVariable("1.3.6.1.2.1.5.20", "icmpOutRedirects", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.21
	protected static final SnmpVariable ICMP_OUT_ECHOS = new SnmpVariable("1.3.6.1.2.1.5.21", "icmpOutEchos", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.22
	protected static final SnmpVariable ICMP_OUT_ECHO_REPS = new SnmpVariable("1.3.6.1.2.1.5.22", "icmpOutEchoReps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.23
	protected static final SnmpVariable ICMP_OUT_TIMESTAMPS = new SnmpVariable("1.3.6.1.2.1.5.23", "icmpOutTimestamps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.24
	protected static final SnmpVariable ICMP_OUT_TIMESTAMP_REPS = new SnmpVariable("1.3.6.1.2.1.5.24", "icmpOutTimestampReps", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.25
	protected static final SnmpVariable ICMP_OUT_ADDR_MASKS = new SnmpVariable("1.3.6.1.2.1.5.25", "icmpOutAddrMasks", SnmpType.COUNTER);
	// 1.3.6.1.2.1.5.26
	protected static final SnmpVariable ICMP_OUT_ADDR_MASK_REPS = new SnmpVariable("1.3.6.1.2.1.5.26", "icmpOutAddrMaskReps", SnmpType.COUNTER);

	/** Constructor for IcmpGroup. */
	public IcmpGroup() { /* nothing */
	}

	/**
	 * The label is the MIB module name and node name joined by a double colon; it is a constant
	 * and does not depend on whether any counter has been populated.
	 */
	@Override
	public String getMibName() {
		// Fixed string, the same for every instance of this group.
		return "RFC1213-MIB::icmp";
	}

	/**
	 * Lists all 26 counter descriptors in OID order, .1 through .26: the 13 input counters first,
	 * then the 13 output counters. Every entry here has its own branch in populate, so adding a
	 * descriptor to this list without adding a branch there makes populate throw for it.
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// Arrays.asList wraps a new array on each call, so the list is fixed-size: add or remove
		// throws UnsupportedOperationException, and set only changes that one call's copy, not the
		// static descriptors' order for later callers.
		return Arrays.asList(ICMP_IN_MSGS, ICMP_IN_ERRORS, ICMP_IN_DEST_UNREACHS, ICMP_IN_TIME_EXCDS,
				ICMP_IN_PARM_PROBS, ICMP_IN_SRC_QUENCHS, ICMP_IN_REDIRECTS, ICMP_IN_ECHOS, ICMP_IN_ECHO_REPS,
				ICMP_IN_TIMESTAMPS, ICMP_IN_TIMESTAMP_REPS, ICMP_IN_ADDR_MASKS, ICMP_IN_ADDR_MASK_REPS, ICMP_OUT_MSGS,
				ICMP_OUT_ERRORS, ICMP_OUT_DEST_UNREACHS, ICMP_OUT_TIME_EXCDS, ICMP_OUT_PARM_PROBS, ICMP_OUT_SRC_QUENCHS,
				ICMP_OUT_REDIRECTS, ICMP_OUT_ECHOS, ICMP_OUT_ECHO_REPS, ICMP_OUT_TIMESTAMPS, ICMP_OUT_TIMESTAMP_REPS,
				ICMP_OUT_ADDR_MASKS, ICMP_OUT_ADDR_MASK_REPS);
	}

	/**
	 * The icmp counters are read-only here, so a caller building a set request gets no descriptors
	 * from this group.
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		// A no-argument Arrays.asList gives an empty fixed-size list; a caller that tries to add
		// to it gets UnsupportedOperationException.
		return Arrays.asList();
	}

	/* ------------------------------------------------------------
	 * protected Member Variables
	 * ------------------------------------------------------------ */
	protected long inMsgs = -1;
	/**
	 * Every counter field starts at -1 as a "not yet populated" marker; populate replaces it with
	 * the converted reading. A long holds the full unsigned 32-bit range of an SNMP Counter, so
	 * large readings are not forced negative.
	 */
	protected long inErrors = -1;
	protected long inDestUnreachs = -1;
	protected long inTimeExcds = -1;
	protected long inParmProbs = -1;
	protected long inSrcQuenchs = -1;
	protected long inRedirects = -1;
	protected long inEchos = -1;
	protected long inEchoReps = -1;
	protected long inTimestamps = -1;
	protected long inTimestampReps = -1;
	protected long inAddrMasks = -1;
	protected long inAddrMaskReps = -1;
	/**
	 * The output counters mirror the input counters above them in the same order, matching OIDs
	 * .14 through .26.
	 */
	protected long outMsgs = -1;
	protected long outErrors = -1;
	protected long outDestUnreachs = -1;
	protected long outTimeExcds = -1;
	protected long outParmProbs = -1;
	protected long outSrcQuenchs = -1;
	protected long outRedirects = -1;
	protected long outEchos = -1;
	protected long outEchoReps = -1;
	protected long outTimestamps = -1;
	protected long outTimestampReps = -1;
	protected long outAddrMasks = -1;
	protected long outAddrMaskReps = -1;

	/**
	 * Picks the field to set by comparing the descriptor with each static constant using ==, not
	 * equals. Only the exact instances handed out by getReadableVariables match; a separately
	 * built SnmpVariable with the same OID falls through to the exception. Calling again for the
	 * same descriptor overwrites the earlier reading. For example, populate(ICMP_IN_ECHOS, v)
	 * fails the first seven tests, matches the eighth, and stores convertToLong(ICMP_IN_ECHOS, v)
	 * in inEchos, leaving all other fields unchanged.
	 */
	@Override
	public void populate(SnmpVariable variable, Object value) {
		// The first branch handles OID .1; the branches then run in the same order as
		// getReadableVariables.
		if (variable == ICMP_IN_MSGS) {
			// The descriptor is passed along with the raw value so that SnmpValueUtil can convert
			// using the variable's declared type, here COUNTER.
			inMsgs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_ERRORS) {
			inErrors = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_DEST_UNREACHS) {
			inDestUnreachs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_TIME_EXCDS) {
			inTimeExcds = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_PARM_PROBS) {
			inParmProbs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_SRC_QUENCHS) {
			inSrcQuenchs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_REDIRECTS) {
			inRedirects = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_ECHOS) {
			inEchos = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_ECHO_REPS) {
			inEchoReps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_TIMESTAMPS) {
			inTimestamps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_TIMESTAMP_REPS) {
			inTimestampReps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_ADDR_MASKS) {
			inAddrMasks = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_IN_ADDR_MASK_REPS) {
			inAddrMaskReps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_MSGS) {
			outMsgs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_ERRORS) {
			outErrors = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_DEST_UNREACHS) {
			outDestUnreachs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_TIME_EXCDS) {
			outTimeExcds = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_PARM_PROBS) {
			outParmProbs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_SRC_QUENCHS) {
			outSrcQuenchs = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_REDIRECTS) {
			outRedirects = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_ECHOS) {
			outEchos = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_ECHO_REPS) {
			outEchoReps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_TIMESTAMPS) {
			outTimestamps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_TIMESTAMP_REPS) {
			outTimestampReps = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_ADDR_MASKS) {
			outAddrMasks = SnmpValueUtil.convertToLong(variable, value);
		} else if (variable == ICMP_OUT_ADDR_MASK_REPS) {
			// Last known descriptor, OID .26; any variable not matched by the 26 tests above
			// reaches the else branch.
			outAddrMaskReps = SnmpValueUtil.convertToLong(variable, value);
		} else {
			// Rejects descriptors that belong to other groups rather than ignoring them silently.
			// A null variable fails every == test and then throws NullPointerException here from
			// getName() instead of IllegalArgumentException.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * Returns the last value stored for ICMP_IN_MSGS, or -1 if populate has not been called for it
	 * on this instance.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInMsgs() {
		// Plain field read with no conversion; every getter below follows the same pattern for its
		// own field.
		return inMsgs;
	}

	/**
	 * Returns the stored icmpInErrors reading, or -1 before populate sets it.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInErrors() {
		return inErrors;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInDestUnreachs() {
		return inDestUnreachs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInTimeExcds() {
		return inTimeExcds;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInParmProbs() {
		return inParmProbs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInSrcQuenchs() {
		return inSrcQuenchs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInRedirects() {
		return inRedirects;
	}

	/**
	 * Returns the stored icmpInEchos reading, or -1 before populate sets it.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInEchos() {
		return inEchos;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInEchoReps() {
		return inEchoReps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInTimestamps() {
		return inTimestamps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInTimestampReps() {
		return inTimestampReps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInAddrMasks() {
		return inAddrMasks;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getInAddrMaskReps() {
		return inAddrMaskReps;
	}

	/**
	 * First getter for the output side; returns the stored icmpOutMsgs reading, or -1 until
	 * populate has set it.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutMsgs() {
		return outMsgs;
	}

	/**
	 * Returns the stored icmpOutErrors reading, or -1 before populate sets it.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutErrors() {
		return outErrors;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutDestUnreachs() {
		return outDestUnreachs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutTimeExcds() {
		return outTimeExcds;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutParmProbs() {
		return outParmProbs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutSrcQuenchs() {
		return outSrcQuenchs;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutRedirects() {
		return outRedirects;
	}

	/**
	 * Returns the stored icmpOutEchos reading, or -1 before populate sets it.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutEchos() {
		return outEchos;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutEchoReps() {
		return outEchoReps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutTimestamps() {
		return outTimestamps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutTimestampReps() {
		return outTimestampReps;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutAddrMasks() {
		return outAddrMasks;
	}

	/**
	 * Last getter, for OID .26; returns -1 until populate receives ICMP_OUT_ADDR_MASK_REPS.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.5", name = "icmp", syntax = "null", access = "null")
	public long getOutAddrMaskReps() {
		// Reads the field directly, so it reflects the most recent populate call for this
		// descriptor.
		return outAddrMaskReps;
	}

	/** Debugging/Testing method. */
	@Override
	public String toString() {
		// Builds one line per counter in the form name = 'value', each ending in a newline, in the
		// same order as getReadableVariables. Before any populate call the first line is inMsgs =
		// '-1', which makes unfilled counters easy to spot.
		StringBuilder buff = new StringBuilder();
		// The quotes around each value make a missing or negative reading stand out; append(long)
		// prints the number in decimal.
		buff.append("inMsgs = '").append(inMsgs).append("'\n");
		buff.append("inErrors = '").append(inErrors).append("'\n");
		buff.append("inDestUnreachs = '").append(inDestUnreachs).append("'\n");
		buff.append("inTimeExcds = '").append(inTimeExcds).append("'\n");
		buff.append("inParmProbs = '").append(inParmProbs).append("'\n");
		buff.append("inSrcQuenchs = '").append(inSrcQuenchs).append("'\n");
		buff.append("inRedirects = '").append(inRedirects).append("'\n");
		buff.append("inEchos = '").append(inEchos).append("'\n");
		buff.append("inEchoReps = '").append(inEchoReps).append("'\n");
		buff.append("inTimestamps = '").append(inTimestamps).append("'\n");
		buff.append("inTimestampReps = '").append(inTimestampReps).append("'\n");
		buff.append("inAddrMasks = '").append(inAddrMasks).append("'\n");
		buff.append("inAddrMaskReps = '").append(inAddrMaskReps).append("'\n");
		// The output counters follow the input block, so the 14th line is the first outgoing
		// value.
		buff.append("outMsgs = '").append(outMsgs).append("'\n");
		buff.append("outErrors = '").append(outErrors).append("'\n");
		buff.append("outDestUnreachs = '").append(outDestUnreachs).append("'\n");
		buff.append("outTimeExcds = '").append(outTimeExcds).append("'\n");
		buff.append("outParmProbs = '").append(outParmProbs).append("'\n");
		buff.append("outSrcQuenchs = '").append(outSrcQuenchs).append("'\n");
		buff.append("outRedirects = '").append(outRedirects).append("'\n");
		buff.append("outEchos = '").append(outEchos).append("'\n");
		buff.append("outEchoReps = '").append(outEchoReps).append("'\n");
		buff.append("outTimestamps = '").append(outTimestamps).append("'\n");
		buff.append("outTimestampReps = '").append(outTimestampReps).append("'\n");
		buff.append("outAddrMasks = '").append(outAddrMasks).append("'\n");
		// Every line, including the last, ends in a newline, so the result always ends with one.
		buff.append("outAddrMaskReps = '").append(outAddrMaskReps).append("'\n");
		// The text has 26 lines, one for each field, and reads the current field values at the
		// moment it is called.
		return buff.toString();
	}
}
