/*
 * Holds one row of the IP-FORWARD-MIB CIDR route table as read over SNMP. A row is filled in two
 * ways: populate(int[]) decodes the four index columns from the row's instance suffix, and
 * populate(variable, value) stores one converted value for each readable column. The readable list
 * names only the twelve non-index columns, because the index values arrive through the suffix, and
 * nothing is offered for writing. Fields keep -1 or null until they are filled, and the getters
 * and toString report whatever has been stored so far.
 */
package com.obviro.devicedriver.base.mibs.ipforward;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class IpCidrRouteTable implements SnmpTableEntry {

	/**
	 * dest, mask, tos and nextHop form the row index and are set only by populate(int[]); every
	 * other field is set only by populate(variable, value). -1 and null mark a value not yet
	 * populated.
	 */
	protected String dest = null;
	protected String mask = null;
	protected int tos = -1;
	protected String nextHop = null;
	protected int ifIndex = -1;
	protected int type = -1;
	protected int proto = -1;
	protected int age = -1;
	protected String info = null;
	protected int nextHopAS = -1;
	protected int metric1 = -1;
	protected int metric2 = -1;
	protected int metric3 = -1;
	protected int metric4 = -1;
	protected int metric5 = -1;
	protected int status = -1;

	@Override
	public String getMibName() {
		return "IP-FORWARD-MIB::ipCidrRouteTable";
	}

	/**
	 * One definition per column of the table. populate(variable, value) matches on these exact
	 * instances, so callers must pass the same objects that getReadableVariables returns.
	 */
	protected static final SnmpVariable IP_CIDR_ROUTE_DEST = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.1",
			"ipCidrRouteDest", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_CIDR_ROUTE_MASK = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.2",
			"ipCidrRouteMask", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_CIDR_ROUTE_TOS = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.3", "ipCidrRouteTos",
			SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.4",
			"ipCidrRouteNextHop", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable IP_CIDR_ROUTE_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.5",
			"ipCidrRouteIfIndex", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_TYPE = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.6",
			"ipCidrRouteType", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_PROTO = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.7",
			"ipCidrRouteProto", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_AGE = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.8", "ipCidrRouteAge",
			SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_INFO = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.9",
			"ipCidrRouteInfo", SnmpType.OBJECT_IDENTIFIER);
	protected static final SnmpVariable IP_CIDR_ROUTE_NEXT_HOP_A_S = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.10",
			"ipCidrRouteNextHopAS", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_METRIC1 = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.11",
			"ipCidrRouteMetric1", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_METRIC2 = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.12",
			"ipCidrRouteMetric2", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_METRIC3 = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.13",
			"ipCidrRouteMetric3", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_METRIC4 = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.14",
			"ipCidrRouteMetric4", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_METRIC5 = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.15",
			"ipCidrRouteMetric5", SnmpType.INTEGER);
	protected static final SnmpVariable IP_CIDR_ROUTE_STATUS = new SnmpVariable("1.3.6.1.2.1.4.24.4.1.16",
			"ipCidrRouteStatus", SnmpType.ROW_STATUS);

	/**
	 * Lists the twelve non-index columns to fetch. dest, mask, tos and nextHop are left out
	 * because they are decoded from the instance suffix instead of being read as column values.
	 */
	@Override
	public List<SnmpVariable> getReadableVariables() {
		return (Arrays.asList(IP_CIDR_ROUTE_IF_INDEX, IP_CIDR_ROUTE_TYPE, IP_CIDR_ROUTE_PROTO, IP_CIDR_ROUTE_AGE,
				IP_CIDR_ROUTE_INFO, IP_CIDR_ROUTE_NEXT_HOP_A_S, IP_CIDR_ROUTE_METRIC1, IP_CIDR_ROUTE_METRIC2,
				IP_CIDR_ROUTE_METRIC3, IP_CIDR_ROUTE_METRIC4, IP_CIDR_ROUTE_METRIC5, IP_CIDR_ROUTE_STATUS));
	}

	/**
	 * Empty list, so no column of this entry is offered for writing.
	 */
	@Override
	public List<SnmpVariable> getWritableVariables() {
		return Arrays.asList();
	}

	/**
	 * Stores one fetched column value in its field. The match uses reference equality, so a
	 * different SnmpVariable object with the same OID falls through to the exception. Status is
	 * declared as ROW_STATUS but kept as an int.
	 */
	@Override
	public void populate(SnmpVariable variable, Object value) {
		if (variable == IP_CIDR_ROUTE_IF_INDEX) {
			ifIndex = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_TYPE) {
			type = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_PROTO) {
			proto = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_AGE) {
			age = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_INFO) {
			// The column is declared as OBJECT_IDENTIFIER but is kept as a String.
			info = SnmpValueUtil.convertToString(variable, value);
		} else if (variable == IP_CIDR_ROUTE_NEXT_HOP_A_S) {
			nextHopAS = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_METRIC1) {
			metric1 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_METRIC2) {
			metric2 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_METRIC3) {
			metric3 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_METRIC4) {
			metric4 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_METRIC5) {
			metric5 = SnmpValueUtil.convertToInteger(variable, value);
		} else if (variable == IP_CIDR_ROUTE_STATUS) {
			status = SnmpValueUtil.convertToInteger(variable, value);
		} else {
			// Rejects any variable that is not one of the twelve readable columns, including the
			// four index columns, which are never passed here.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * Decodes the row index from the instance suffix, which holds dest, mask, tos and nextHop in
	 * that order and uses 4 + 4 + 1 + 4 = 13 sub-identifiers.
	 */
	@Override
	public void populate(int[] instance) {
		int i = 0;
		// Example: in a 13-value suffix, dest is read starting at offset 0, mask at 4, tos at 8
		// and nextHop at 9. The step after tos is 1 rather than 4 because tos is a single integer,
		// not a four-part address.
		dest = SnmpValueUtil.getInstanceAsIp(instance, i);
		i = i + 4;
		mask = SnmpValueUtil.getInstanceAsIp(instance, i);
		i = i + 4;
		tos = SnmpValueUtil.getInstanceAsInt(instance, i);
		i = i + 1;
		nextHop = SnmpValueUtil.getInstanceAsIp(instance, i);
		i = i + 4;
	}

	/**
	 * Each getter returns the stored value unchanged, so a caller sees -1 or null for any column
	 * that has not been populated yet.
	 */
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getDest() {
		return dest;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getMask() {
		return mask;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getTos() {
		return tos;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getNextHop() {
		return nextHop;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getIfIndex() {
		return ifIndex;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getType() {
		return type;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getProto() {
		return proto;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getAge() {
		return age;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getInfo() {
		return info;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getNextHopAS() {
		return nextHopAS;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMetric1() {
		return metric1;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMetric2() {
		return metric2;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMetric3() {
		return metric3;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMetric4() {
		return metric4;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getMetric5() {
		return metric5;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.4.24.4", name = "ipCidrRouteTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getStatus() {
		return status;
	}

	/**
	 * Renders every field, index values and columns alike, one per line as name = 'value'; fields
	 * not yet populated appear as -1 or null.
	 */
	@Override
	public String toString() {
		StringBuilder buff = new StringBuilder();
		buff.append("dest = '").append(dest).append("'\n");
		buff.append("mask = '").append(mask).append("'\n");
		buff.append("tos = '").append(tos).append("'\n");
		buff.append("nextHop = '").append(nextHop).append("'\n");
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("type = '").append(type).append("'\n");
		buff.append("proto = '").append(proto).append("'\n");
		buff.append("age = '").append(age).append("'\n");
		buff.append("info = '").append(info).append("'\n");
		buff.append("nextHopAS = '").append(nextHopAS).append("'\n");
		buff.append("metric1 = '").append(metric1).append("'\n");
		buff.append("metric2 = '").append(metric2).append("'\n");
		buff.append("metric3 = '").append(metric3).append("'\n");
		buff.append("metric4 = '").append(metric4).append("'\n");
		buff.append("metric5 = '").append(metric5).append("'\n");
		buff.append("status = '").append(status).append("'\n");
		return (buff.toString());
	}

}
