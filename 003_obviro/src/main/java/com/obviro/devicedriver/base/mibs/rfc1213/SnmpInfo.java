/*
 * Holds one snapshot of the SNMP group statistics under OID 1.3.6.1.2.1.11 as an SnmpGroup. A
 * caller takes the list from getReadableVariables, fetches those OIDs, and hands each fetched
 * value to populate. populate finds the matching static constant by reference, converts the value
 * through SnmpValueUtil and stores it in the matching field. Every field starts at -1, so each
 * getter returns -1 until populate has stored a value for it. Only snmpEnableAuthenTraps is listed
 * as writable, and setEnableAuthenTraps changes nothing but the local field.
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
 * Instances are mutable and use no locking. If one thread runs populate while another reads the
 * getters or toString, the two must be coordinated outside this class.
 */
public class SnmpInfo implements SnmpGroup 
{
	/**
	 * The constants are static and shared by every instance. populate matches them with ==, so a
	 * caller must pass these exact objects: an SnmpVariable built elsewhere with the same OID and
	 * name is rejected.
	 */
	protected static final SnmpVariable SNMP_IN_PKTS =
			new SnmpVariable("1.3.6.1.2.1.11.1", "snmpInPkts", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_PKTS =
			new SnmpVariable("1.3.6.1.2.1.11.2", "snmpOutPkts", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_BAD_VERSIONS =
			new SnmpVariable("1.3.6.1.2.1.11.3", "snmpInBadVersions", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_BAD_COMMUNITY_NAMES =
			new SnmpVariable("1.3.6.1.2.1.11.4", "snmpInBadCommunityNames", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_BAD_COMMUNITY_USES =
			new SnmpVariable("1.3.6.1.2.1.11.5", "snmpInBadCommunityUses", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_A_S_N_PARSE_ERRS =
			new SnmpVariable("1.3.6.1.2.1.11.6", "snmpInASNParseErrs", SnmpType.COUNTER);
	
	/**
	 * The sub-identifiers jump from 6 to 8 here. No constant carries sub-identifier 7, so no value
	 * for it can be stored.
	 */
	protected static final SnmpVariable SNMP_IN_TOO_BIGS =
			new SnmpVariable("1.3.6.1.2.1.11.8", "snmpInTooBigs", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_NO_SUCH_NAMES =
			new SnmpVariable("1.3.6.1.2.1.11.9", "snmpInNoSuchNames", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_BAD_VALUES =
			new SnmpVariable("1.3.6.1.2.1.11.10", "snmpInBadValues", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_READ_ONLYS =
			new SnmpVariable("1.3.6.1.2.1.11.11", "snmpInReadOnlys", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_GEN_ERRS =
			new SnmpVariable("1.3.6.1.2.1.11.12", "snmpInGenErrs", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_TOTAL_REQ_VARS =
			new SnmpVariable("1.3.6.1.2.1.11.13", "snmpInTotalReqVars", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_TOTAL_SET_VARS =
			new SnmpVariable("1.3.6.1.2.1.11.14", "snmpInTotalSetVars", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_GET_REQUESTS =
			new SnmpVariable("1.3.6.1.2.1.11.15", "snmpInGetRequests", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_GET_NEXTS =
			new SnmpVariable("1.3.6.1.2.1.11.16", "snmpInGetNexts", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_SET_REQUESTS =
			new SnmpVariable("1.3.6.1.2.1.11.17", "snmpInSetRequests", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_GET_RESPONSES =
			new SnmpVariable("1.3.6.1.2.1.11.18", "snmpInGetResponses", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_IN_TRAPS =
			new SnmpVariable("1.3.6.1.2.1.11.19", "snmpInTraps", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_TOO_BIGS =
			new SnmpVariable("1.3.6.1.2.1.11.20", "snmpOutTooBigs", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_NO_SUCH_NAMES =
			new SnmpVariable("1.3.6.1.2.1.11.21", "snmpOutNoSuchNames", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_BAD_VALUES =
			new SnmpVariable("1.3.6.1.2.1.11.22", "snmpOutBadValues", SnmpType.COUNTER);
	
	/**
	 * The sub-identifiers jump from 22 to 24. Nothing carries sub-identifier 23, so populate has
	 * no branch for it.
	 */
	protected static final SnmpVariable SNMP_OUT_GEN_ERRS =
			new SnmpVariable("1.3.6.1.2.1.11.24", "snmpOutGenErrs", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_GET_REQUESTS =
			new SnmpVariable("1.3.6.1.2.1.11.25", "snmpOutGetRequests", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_GET_NEXTS =
			new SnmpVariable("1.3.6.1.2.1.11.26", "snmpOutGetNexts", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_SET_REQUESTS =
			new SnmpVariable("1.3.6.1.2.1.11.27", "snmpOutSetRequests", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_GET_RESPONSES =
			new SnmpVariable("1.3.6.1.2.1.11.28", "snmpOutGetResponses", SnmpType.COUNTER);
	
	protected static final SnmpVariable SNMP_OUT_TRAPS =
			new SnmpVariable("1.3.6.1.2.1.11.29", "snmpOutTraps", SnmpType.COUNTER);
	
	/**
	 * This is the only INTEGER-typed variable and the only writable one. populate converts its
	 * value with convertToInteger and stores it in an int field, unlike the long counters above.
	 */
	protected static final SnmpVariable SNMP_ENABLE_AUTHEN_TRAPS =
			new SnmpVariable("1.3.6.1.2.1.11.30", "snmpEnableAuthenTraps", SnmpType.INTEGER);
	

	/**
	 * -1 marks a counter that populate has not yet filled. A snapshot can therefore hold a mix of
	 * fetched values and -1 for any OID the caller never fetched or passed in.
	 */
	protected long inPkts = -1;
	protected long outPkts = -1;
	protected long inBadVersions = -1;
	protected long inBadCommunityNames = -1;
	protected long inBadCommunityUses = -1;
	protected long inASNParseErrs = -1;
	protected long inTooBigs = -1;
	protected long inNoSuchNames = -1;
	protected long inBadValues = -1;
	protected long inReadOnlys = -1;
	protected long inGenErrs = -1;
	protected long inTotalReqVars = -1;
	protected long inTotalSetVars = -1;
	protected long inGetRequests = -1;
	protected long inGetNexts = -1;
	protected long inSetRequests = -1;
	protected long inGetResponses = -1;
	protected long inTraps = -1;
	protected long outTooBigs = -1;
	protected long outNoSuchNames = -1;
	protected long outBadValues = -1;
	protected long outGenErrs = -1;
	protected long outGetRequests = -1;
	protected long outGetNexts = -1;
	protected long outSetRequests = -1;
	protected long outGetResponses = -1;
	protected long outTraps = -1;
	/**
	 * Declared int, not long, to match the convertToInteger result that populate assigns. Like the
	 * counters, it holds -1 until set by populate or setEnableAuthenTraps.
	 */
	protected int enableAuthenTraps = -1;
	
	
	@Override
	public String getMibName()
	{
		// A fixed label made of the module name and the group name. Nothing in this class reads it
		// back.
		return "RFC1213-MIB::snmp";
	}
	
	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// Builds a new fixed-size list of all 28 constants on each call, in ascending OID order.
		// Callers may replace elements but cannot add or remove them; adding or removing throws
		// UnsupportedOperationException. Because each call gets its own backing array, one
		// caller's changes are not seen by another.
		return Arrays.asList(
				SNMP_IN_PKTS,
				SNMP_OUT_PKTS,
				SNMP_IN_BAD_VERSIONS,
				SNMP_IN_BAD_COMMUNITY_NAMES,
				SNMP_IN_BAD_COMMUNITY_USES,
				SNMP_IN_A_S_N_PARSE_ERRS,
				SNMP_IN_TOO_BIGS,
				SNMP_IN_NO_SUCH_NAMES,
				SNMP_IN_BAD_VALUES,
				SNMP_IN_READ_ONLYS,
				SNMP_IN_GEN_ERRS,
				SNMP_IN_TOTAL_REQ_VARS,
				SNMP_IN_TOTAL_SET_VARS,
				SNMP_IN_GET_REQUESTS,
				SNMP_IN_GET_NEXTS,
				SNMP_IN_SET_REQUESTS,
				SNMP_IN_GET_RESPONSES,
				SNMP_IN_TRAPS,
				SNMP_OUT_TOO_BIGS,
				SNMP_OUT_NO_SUCH_NAMES,
				SNMP_OUT_BAD_VALUES,
				SNMP_OUT_GEN_ERRS,
				SNMP_OUT_GET_REQUESTS,
				SNMP_OUT_GET_NEXTS,
				SNMP_OUT_SET_REQUESTS,
				SNMP_OUT_GET_RESPONSES,
				SNMP_OUT_TRAPS,
				SNMP_ENABLE_AUTHEN_TRAPS
			);
	}
	
	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// Returns a one-element list holding the same instance that appears in the readable list.
		// A value written through it can therefore be fed back to populate and match by reference.
		return Arrays.asList(SNMP_ENABLE_AUTHEN_TRAPS);
	}
	
	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		// Tests the constants one by one with ==, so a counter near the end of the chain costs up
		// to 28 comparisons. The constants are distinct objects, so at most one branch can match
		// and the order of the tests does not change the result.
		if (variable == SNMP_IN_PKTS) {
			// The result is stored as given. A counter reported as 42 makes getInPkts return 42,
			// overwriting any earlier value or the -1 start value.
			this.inPkts = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_PKTS) {
			this.outPkts = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_BAD_VERSIONS) {
			this.inBadVersions = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_BAD_COMMUNITY_NAMES) {
			this.inBadCommunityNames = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_BAD_COMMUNITY_USES) {
			this.inBadCommunityUses = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_A_S_N_PARSE_ERRS) {
			this.inASNParseErrs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_TOO_BIGS) {
			this.inTooBigs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_NO_SUCH_NAMES) {
			this.inNoSuchNames = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_BAD_VALUES) {
			this.inBadValues = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_READ_ONLYS) {
			this.inReadOnlys = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_GEN_ERRS) {
			this.inGenErrs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_TOTAL_REQ_VARS) {
			this.inTotalReqVars = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_TOTAL_SET_VARS) {
			this.inTotalSetVars = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_GET_REQUESTS) {
			this.inGetRequests = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_GET_NEXTS) {
			this.inGetNexts = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_SET_REQUESTS) {
			this.inSetRequests = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_GET_RESPONSES) {
			this.inGetResponses = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_IN_TRAPS) {
			this.inTraps = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_TOO_BIGS) {
			this.outTooBigs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_NO_SUCH_NAMES) {
			this.outNoSuchNames = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_BAD_VALUES) {
			this.outBadValues = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_GEN_ERRS) {
			this.outGenErrs = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_GET_REQUESTS) {
			this.outGetRequests = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_GET_NEXTS) {
			this.outGetNexts = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_SET_REQUESTS) {
			this.outSetRequests = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_GET_RESPONSES) {
			this.outGetResponses = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_OUT_TRAPS) {
			this.outTraps = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == SNMP_ENABLE_AUTHEN_TRAPS) {
			// The only branch that calls convertToInteger. Whatever that call returns replaces the
			// current setting, including a value set earlier through setEnableAuthenTraps.
			this.enableAuthenTraps = SnmpValueUtil.convertToInteger(variable, value);
		}
		else {
			// Reached for any object that is not one of the 28 constants. A null variable fails
			// every == test, and then variable.getName() throws NullPointerException instead of
			// this IllegalArgumentException.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * Returns the last value populate stored for SNMP_IN_PKTS, or -1 if none was stored. The same
	 * pattern holds for every long getter below, each tied to its own constant.
	 */
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInPkts()
	{
		return inPkts;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutPkts()
	{
		return outPkts;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInBadVersions()
	{
		return inBadVersions;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInBadCommunityNames()
	{
		return inBadCommunityNames;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInBadCommunityUses()
	{
		return inBadCommunityUses;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInASNParseErrs()
	{
		// Reads the field that populate fills from SNMP_IN_A_S_N_PARSE_ERRS. The constant's name
		// differs from this getter's name, so search by the field name when tracing it.
		return inASNParseErrs;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInTooBigs()
	{
		return inTooBigs;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInNoSuchNames()
	{
		return inNoSuchNames;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInBadValues()
	{
		return inBadValues;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInReadOnlys()
	{
		return inReadOnlys;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInGenErrs()
	{
		return inGenErrs;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInTotalReqVars()
	{
		// Filled only from SNMP_IN_TOTAL_REQ_VARS. Because fields are independent, this may
		// already be fetched while the related request counters still read -1.
		return inTotalReqVars;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInTotalSetVars()
	{
		return inTotalSetVars;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInGetRequests()
	{
		return inGetRequests;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInGetNexts()
	{
		return inGetNexts;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInSetRequests()
	{
		return inSetRequests;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInGetResponses()
	{
		return inGetResponses;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getInTraps()
	{
		return inTraps;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutTooBigs()
	{
		return outTooBigs;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutNoSuchNames()
	{
		return outNoSuchNames;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutBadValues()
	{
		return outBadValues;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutGenErrs()
	{
		// Filled from the constant with sub-identifier 24, the one that follows the gap after 22.
		return outGenErrs;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutGetRequests()
	{
		return outGetRequests;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutGetNexts()
	{
		return outGetNexts;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutSetRequests()
	{
		return outSetRequests;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutGetResponses()
	{
		return outGetResponses;
	}
	
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public long getOutTraps()
	{
		return outTraps;
	}
	
	/**
	 * Returns whichever write came last: populate through convertToInteger, or
	 * setEnableAuthenTraps. It returns -1 if neither has run.
	 */
	@SnmpVariableInfo(oid="1.3.6.1.2.1.11", name="snmp", access="null", syntax="null")
	public int getEnableAuthenTraps()
	{
		return enableAuthenTraps;
	}

	/**
	 * Assigns the field and nothing else. No request is built and the variable lists are not
	 * touched, so sending the new value to a device is left to the caller, who can use
	 * getWritableVariables to find the OID.
	 */
	public void setEnableAuthenTraps(int enableAuthenTraps)
	{
		this.enableAuthenTraps = enableAuthenTraps;
	}



	@Override
	public String toString()
	{
		// Writes one line per field, in the same order as the readable list, each in the form name
		// = 'value' and ending in a newline. A new instance prints inPkts = '-1' on the first
		// line, and the same -1 on every other line.
		final StringBuilder buff = new StringBuilder();

		buff.append("inPkts = '").append(inPkts).append("'\n");
		buff.append("outPkts = '").append(outPkts).append("'\n");
		buff.append("inBadVersions = '").append(inBadVersions).append("'\n");
		buff.append("inBadCommunityNames = '").append(inBadCommunityNames).append("'\n");
		buff.append("inBadCommunityUses = '").append(inBadCommunityUses).append("'\n");
		buff.append("inASNParseErrs = '").append(inASNParseErrs).append("'\n");
		buff.append("inTooBigs = '").append(inTooBigs).append("'\n");
		buff.append("inNoSuchNames = '").append(inNoSuchNames).append("'\n");
		buff.append("inBadValues = '").append(inBadValues).append("'\n");
		buff.append("inReadOnlys = '").append(inReadOnlys).append("'\n");
		buff.append("inGenErrs = '").append(inGenErrs).append("'\n");
		buff.append("inTotalReqVars = '").append(inTotalReqVars).append("'\n");
		buff.append("inTotalSetVars = '").append(inTotalSetVars).append("'\n");
		buff.append("inGetRequests = '").append(inGetRequests).append("'\n");
		buff.append("inGetNexts = '").append(inGetNexts).append("'\n");
		buff.append("inSetRequests = '").append(inSetRequests).append("'\n");
		buff.append("inGetResponses = '").append(inGetResponses).append("'\n");
		buff.append("inTraps = '").append(inTraps).append("'\n");
		buff.append("outTooBigs = '").append(outTooBigs).append("'\n");
		buff.append("outNoSuchNames = '").append(outNoSuchNames).append("'\n");
		buff.append("outBadValues = '").append(outBadValues).append("'\n");
		buff.append("outGenErrs = '").append(outGenErrs).append("'\n");
		buff.append("outGetRequests = '").append(outGetRequests).append("'\n");
		buff.append("outGetNexts = '").append(outGetNexts).append("'\n");
		buff.append("outSetRequests = '").append(outSetRequests).append("'\n");
		buff.append("outGetResponses = '").append(outGetResponses).append("'\n");
		buff.append("outTraps = '").append(outTraps).append("'\n");
		// The last line also ends in a newline, so the returned text has 28 lines and a trailing
		// line break. Strip it if the text is embedded in other output.
		buff.append("enableAuthenTraps = '").append(enableAuthenTraps).append("'\n");

		return buff.toString();
	}
}
