/*
 * Holds one row of the RFC1213 IP routing table as read from an SNMP agent. A caller asks for the
 * readable column variables, then feeds each fetched value to populate(variable, value), which
 * converts it and stores it in the matching field. The destination address is never fetched as a
 * column; populate(int[]) takes it from the row's instance index. The two populate methods write
 * separate fields, so they can run in either order, and the getters return whatever has been
 * stored so far.
 */
package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One instance is one route row; the int fields use -1 and the String fields null for "not yet
 * populated", so a reader can tell a missing column from a real value.
 */
public class IpRouteTable implements SnmpTableEntry {
	/**
	 * Each column lives under 1.3.6.1.2.1.4.21.1 and its last sub-identifier is the column number,
	 * e.g. ipRouteMask is column 11. The SnmpType is what the value converter is given alongside
	 * the raw value.
	 */
	protected static final SnmpVariable IP_ROUTE_DEST = new SnmpVariable("1.3.6.1.2.1.4.21.1.1", "ipRouteDest", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_ROUTE_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.4.21.1.2", "ipRouteIfIndex", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_METRIC1 = new SnmpVariable("1.3.6.1.2.1.4.21.1.3", "ipRouteMetric1", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_METRIC2 = new SnmpVariable("1.3.6.1.2.1.4.21.1.4", "ipRouteMetric2", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_METRIC3 = new SnmpVariable("1.3.6.1.2.1.4.21.1.5", "ipRouteMetric3", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_METRIC4 = new SnmpVariable("1.3.6.1.2.1.4.21.1.6", "ipRouteMetric4", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.4.21.1.7", "ipRouteNextHop", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_ROUTE_TYPE = new SnmpVariable("1.3.6.1.2.1.4.21.1.8", "ipRouteType", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_PROTO = new SnmpVariable("1.3.6.1.2.1.4.21.1.9", "ipRouteProto", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_AGE = new SnmpVariable("1.3.6.1.2.1.4.21.1.10", "ipRouteAge", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_MASK = new SnmpVariable("1.3.6.1.2.1.4.21.1.11", "ipRouteMask", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_ROUTE_METRIC5 = new SnmpVariable("1.3.6.1.2.1.4.21.1.12", "ipRouteMetric5", SnmpType.INTEGER);
	protected static final SnmpVariable IP_ROUTE_INFO = new SnmpVariable("1.3.6.1.2.1.4.21.1.13", "ipRouteInfo", SnmpType.OBJECT_IDENTIFIER);
	
	/**
	 * Filled only from the row index or setDest, never from a column value.
	 */
	protected String dest = null;
	protected int ifIndex = -1;
	protected int metric1 = -1;
	protected int metric2 = -1;
	protected int metric3 = -1;
	protected int metric4 = -1;
	protected String nextHop = null;
	protected int type = -1;
	protected int proto = -1;
	protected int age = -1;
	protected String mask = null;
	protected int metric5 = -1;
	protected String info = null;
	
	@Override
	public String getMibName() {
		return "RFC1213-MIB::ipRouteTable";
	}
	
	@Override
	public List<SnmpVariable> getReadableVariables() {
		// The destination column is left out because its value already appears in every row's
		// instance index, which populate(int[]) decodes into dest.
		return Arrays.asList(IP_ROUTE_IF_INDEX, IP_ROUTE_METRIC1, IP_ROUTE_METRIC2, IP_ROUTE_METRIC3, IP_ROUTE_METRIC4, IP_ROUTE_NEXT_HOP, IP_ROUTE_TYPE, IP_ROUTE_PROTO, IP_ROUTE_AGE, IP_ROUTE_MASK, IP_ROUTE_METRIC5, IP_ROUTE_INFO);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Proto and info are absent here, and no setter exists for them either; a column added to
		// this list needs a matching setter and populate branch.
		return Arrays.asList(IP_ROUTE_IF_INDEX, IP_ROUTE_METRIC1, IP_ROUTE_METRIC2, IP_ROUTE_METRIC3, IP_ROUTE_METRIC4, IP_ROUTE_NEXT_HOP, IP_ROUTE_TYPE, IP_ROUTE_AGE, IP_ROUTE_MASK, IP_ROUTE_METRIC5);
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
		// Matching is by reference, so only the static constants of this class are recognised; an
		// equal but separately built SnmpVariable falls through to the exception.
		if (variable == IP_ROUTE_IF_INDEX) {
			ifIndex = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_METRIC1) {
			metric1 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_METRIC2) {
			metric2 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_METRIC3) {
			metric3 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_METRIC4) {
			metric4 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_NEXT_HOP) {
			nextHop = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == IP_ROUTE_TYPE) {
			type = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_PROTO) {
			proto = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_AGE) {
			age = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_MASK) {
			mask = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == IP_ROUTE_METRIC5) {
			metric5 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_ROUTE_INFO) {
			info = SnmpValueUtil.convertToString(variable, value);
		} else {
			// A null variable also ends here, where getName() throws a NullPointerException
			// instead of this exception.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@Override
	public void populate(int[] instance) {
		// The row index is the destination address, four sub-identifiers long
		int i = 0;
		dest = SnmpValueUtil.getInstanceAsIp(instance, i);
		i += 4;
	}

	/**
	 * Returns null until populate(int[]) or setDest has run.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public String getDest() {
		return dest;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getIfIndex() {
		// Like every int getter below, this returns -1 while the column has not been populated.
		return ifIndex;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getMetric1() {
		return metric1;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getMetric2() {
		return metric2;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getMetric3() {
		return metric3;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getMetric4() {
		return metric4;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public String getNextHop() {
		// Null until the ipRouteNextHop column has been populated or setNextHop has run.
		return nextHop;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getType() {
		return type;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getProto() {
		return proto;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getAge() {
		return age;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public String getMask() {
		// Null until the ipRouteMask column has been populated or setMask has run.
		return mask;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public int getMetric5() {
		return metric5;
	}
	
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.4.21",
		name = "ipRouteTable",
		syntax = "SEQUENCE",
		access = "not-accessible"
	)
	public String getInfo() {
		// Info has no setter, so only populate(variable, value) can fill it; it stays null
		// otherwise.
		return info;
	}
	
	/**
	 * Setters let a row be built or changed by hand. They bypass SnmpValueUtil, so values are
	 * stored exactly as passed with no conversion or checking.
	 */
	public void setDest(String dest) {
		this.dest = dest;
	}
	
	/**
	 * Like the other int setters, this accepts any int, including the -1 that marks a column as
	 * unset.
	 */
	public void setIfIndex(int ifIndex) {
		this.ifIndex = ifIndex;
	}
	
	public void setMetric1(int metric1) {
		this.metric1 = metric1;
	}
	
	public void setMetric2(int metric2) {
		this.metric2 = metric2;
	}
	
	public void setMetric3(int metric3) {
		this.metric3 = metric3;
	}
	
	public void setMetric4(int metric4) {
		this.metric4 = metric4;
	}
	
	public void setNextHop(String nextHop) {
		this.nextHop = nextHop;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public void setAge(int age) {
		this.age = age;
	}
	
	public void setMask(String mask) {
		this.mask = mask;
	}
	
	public void setMetric5(int metric5) {
		this.metric5 = metric5;
	}
	
	/**
	 * Gives one "name = 'value'" line per field in column order, each ending in a newline.
	 */
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		// Unset values print as their markers: a null String appends as null, giving dest =
		// 'null', and an unfetched int gives ifIndex = '-1'.
		buff.append("dest = '").append(dest).append("'\n");
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("metric1 = '").append(metric1).append("'\n");
		buff.append("metric2 = '").append(metric2).append("'\n");
		buff.append("metric3 = '").append(metric3).append("'\n");
		buff.append("metric4 = '").append(metric4).append("'\n");
		buff.append("nextHop = '").append(nextHop).append("'\n");
		buff.append("type = '").append(type).append("'\n");
		buff.append("proto = '").append(proto).append("'\n");
		buff.append("age = '").append(age).append("'\n");
		buff.append("mask = '").append(mask).append("'\n");
		buff.append("metric5 = '").append(metric5).append("'\n");
		buff.append("info = '").append(info).append("'\n");
		
		// The result always ends with a newline, so callers that join several rows need not add a
		// separator.
		return buff.toString();
	}
}
