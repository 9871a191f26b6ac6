/*
 * Holds one row of the IPv6 per-interface statistics table as twenty Counter32 columns, each kept
 * in a long field. getReadableVariables lists the twenty column descriptors. populate(variable,
 * value) takes one descriptor with its raw value, matches the descriptor by reference against the
 * static constants, and stores the converted number in the matching field. Every field starts at
 * -1, so a getter that still returns -1 means no value was stored for that column. No columns are
 * writable, populate(int[]) ignores the row index, and toString dumps all twenty fields.
 */
package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Mutable holder with no synchronisation. Fields change on every populate call, so one instance
 * should be filled and read from a single thread or under outside locking.
 */
public class Ipv6IfStatsTable implements SnmpTableEntry {
   /**
    * Each descriptor is one shared static instance, and populate matches with ==, so callers must
    * pass these exact objects rather than new SnmpVariable objects with the same OID. The OIDs
    * share the prefix 1.3.6.1.2.1.55.1.6.1, and the last arc is the column number, 1 through 20 in
    * order.
    */
   protected static final SnmpVariable IPV6_IF_STATS_IN_RECEIVES = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.1", "ipv6IfStatsInReceives", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_HDR_ERRORS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.2", "ipv6IfStatsInHdrErrors", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_TOO_BIG_ERRORS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.3", "ipv6IfStatsInTooBigErrors", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_NO_ROUTES = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.4", "ipv6IfStatsInNoRoutes", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_ADDR_ERRORS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.5", "ipv6IfStatsInAddrErrors", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_UNKNOWN_PROTOS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.6", "ipv6IfStatsInUnknownProtos", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_TRUNCATED_PKTS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.7", "ipv6IfStatsInTruncatedPkts", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_DISCARDS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.8", "ipv6IfStatsInDiscards", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_DELIVERS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.9", "ipv6IfStatsInDelivers", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_FORW_DATAGRAMS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.10", "ipv6IfStatsOutForwDatagrams", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_REQUESTS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.11", "ipv6IfStatsOutRequests", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_DISCARDS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.12", "ipv6IfStatsOutDiscards", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_FRAG_O_KS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.13", "ipv6IfStatsOutFragOKs", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_FRAG_FAILS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.14", "ipv6IfStatsOutFragFails", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_FRAG_CREATES = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.15", "ipv6IfStatsOutFragCreates", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_REASM_REQDS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.16", "ipv6IfStatsReasmReqds", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_REASM_O_KS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.17", "ipv6IfStatsReasmOKs", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_REASM_FAILS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.18", "ipv6IfStatsReasmFails", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_IN_MCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.19", "ipv6IfStatsInMcastPkts", SnmpType.COUNTER32);
   protected static final SnmpVariable IPV6_IF_STATS_OUT_MCAST_PKTS = new SnmpVariable("1.3.6.1.2.1.55.1.6.1.20", "ipv6IfStatsOutMcastPkts", SnmpType.COUNTER32);
   
   /**
    * -1 marks a column with no stored value. Counter32 values range from 0 to 4294967295, so they
    * fit in a long without sign trouble and can never equal -1.
    */
   protected long inReceives = -1;
   protected long inHdrErrors = -1;
   protected long inTooBigErrors = -1;
   protected long inNoRoutes = -1;
   protected long inAddrErrors = -1;
   protected long inUnknownProtos = -1;
   protected long inTruncatedPkts = -1;
   protected long inDiscards = -1;
   protected long inDelivers = -1;
   protected long outForwDatagrams = -1;
   protected long outRequests = -1;
   protected long outDiscards = -1;
   protected long outFragOKs = -1;
   protected long outFragFails = -1;
   protected long outFragCreates = -1;
   protected long reasmReqds = -1;
   protected long reasmOKs = -1;
   protected long reasmFails = -1;
   protected long inMcastPkts = -1;
   protected long outMcastPkts = -1;
   

	@Override
	public String getMibName() {
		// Table identifier in MODULE::table form. It is a fixed string and is independent of any
		// instance state.
		return "IPV6-MIB::ipv6IfStatsTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables() {
		// The list is in column order 1 to 20, matching the OID arcs. Arrays.asList returns a
		// fixed-size list, so add or remove calls on it throw UnsupportedOperationException. A new
		// column needs an entry here, a branch in populate, a field, a getter and a toString line,
		// or its values will be rejected.
		return Arrays.asList(IPV6_IF_STATS_IN_RECEIVES,
			IPV6_IF_STATS_IN_HDR_ERRORS,
			IPV6_IF_STATS_IN_TOO_BIG_ERRORS,
			IPV6_IF_STATS_IN_NO_ROUTES,
			IPV6_IF_STATS_IN_ADDR_ERRORS,
			IPV6_IF_STATS_IN_UNKNOWN_PROTOS,
			IPV6_IF_STATS_IN_TRUNCATED_PKTS,
			IPV6_IF_STATS_IN_DISCARDS,
			IPV6_IF_STATS_IN_DELIVERS,
			IPV6_IF_STATS_OUT_FORW_DATAGRAMS,
			IPV6_IF_STATS_OUT_REQUESTS,
			IPV6_IF_STATS_OUT_DISCARDS,
			IPV6_IF_STATS_OUT_FRAG_O_KS,
			IPV6_IF_STATS_OUT_FRAG_FAILS,
			IPV6_IF_STATS_OUT_FRAG_CREATES,
			IPV6_IF_STATS_REASM_REQDS,
			IPV6_IF_STATS_REASM_O_KS,
			IPV6_IF_STATS_REASM_FAILS,
			IPV6_IF_STATS_IN_MCAST_PKTS,
			IPV6_IF_STATS_OUT_MCAST_PKTS
		);
	}

	@Override
	public List<SnmpVariable> getWritableVariables() {
		// Empty list, so no column is offered for writing; this matches the read-only access given
		// in every annotation below.
		return Arrays.asList(
		);
	}

	/**
	 * The row index is discarded: no field records which instance suffix this entry was read from,
	 * so callers must track that themselves if they need it.
	 */
	@Override
	public void populate(int[] instance) {
	}

	@Override
	public void populate(SnmpVariable variable, Object value) {
   		// Each call sets exactly one field and leaves the other nineteen untouched. Calling again
   		// for the same descriptor overwrites the earlier value, and a column never populated stays
   		// at -1. The first matching branch wins; since all constants are distinct objects, at most
   		// one can match.
   		if(variable == IPV6_IF_STATS_IN_RECEIVES) {
			// The raw value and its descriptor go to SnmpValueUtil.convertToLong, and the long it
			// returns replaces the -1 default.
			this.inReceives = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_HDR_ERRORS) {
			this.inHdrErrors = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_TOO_BIG_ERRORS) {
			this.inTooBigErrors = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_NO_ROUTES) {
			this.inNoRoutes = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_ADDR_ERRORS) {
			this.inAddrErrors = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_UNKNOWN_PROTOS) {
			this.inUnknownProtos = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_TRUNCATED_PKTS) {
			this.inTruncatedPkts = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_DISCARDS) {
			this.inDiscards = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_DELIVERS) {
			this.inDelivers = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_FORW_DATAGRAMS) {
			// First of the outbound columns (arc 10). The same store pattern repeats for every
			// branch through arc 20.
			this.outForwDatagrams = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_REQUESTS) {
			this.outRequests = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_DISCARDS) {
			this.outDiscards = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_FRAG_O_KS) {
			this.outFragOKs = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_FRAG_FAILS) {
			this.outFragFails = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_FRAG_CREATES) {
			this.outFragCreates = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_REASM_REQDS) {
			// Reassembly columns, arcs 16 to 18, follow the fragmentation columns at arcs 13 to
			// 15.
			this.reasmReqds = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_REASM_O_KS) {
			this.reasmOKs = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_REASM_FAILS) {
			this.reasmFails = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_IN_MCAST_PKTS) {
			this.inMcastPkts = SnmpValueUtil.convertToLong(variable, value);
		}
   		else if(variable == IPV6_IF_STATS_OUT_MCAST_PKTS) {
			this.outMcastPkts = SnmpValueUtil.convertToLong(variable, value);
		}
		else {
			// Reached for any descriptor that is not one of the twenty constants, including an
			// equal-looking copy. If variable is null, every == test is false and
			// variable.getName() throws NullPointerException instead of this exception.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * The annotation repeats the OID, name and type of the matching static descriptor as metadata
	 * on the getter; both must be changed together. The getter returns -1 until populate has
	 * stored column 1.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.1",
		name = "ipv6IfStatsInReceives",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInReceives() {
		return inReceives;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.2",
		name = "ipv6IfStatsInHdrErrors",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInHdrErrors() {
		return inHdrErrors;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.3",
		name = "ipv6IfStatsInTooBigErrors",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInTooBigErrors() {
		return inTooBigErrors;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.4",
		name = "ipv6IfStatsInNoRoutes",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInNoRoutes() {
		return inNoRoutes;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.5",
		name = "ipv6IfStatsInAddrErrors",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInAddrErrors() {
		return inAddrErrors;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.6",
		name = "ipv6IfStatsInUnknownProtos",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInUnknownProtos() {
		return inUnknownProtos;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.7",
		name = "ipv6IfStatsInTruncatedPkts",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInTruncatedPkts() {
		return inTruncatedPkts;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.8",
		name = "ipv6IfStatsInDiscards",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInDiscards() {
		return inDiscards;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.9",
		name = "ipv6IfStatsInDelivers",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInDelivers() {
		return inDelivers;
	}
	/**
	 * Column 10. The getters follow the same pattern: each returns its field unchanged, with -1
	 * meaning not populated.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.10",
		name = "ipv6IfStatsOutForwDatagrams",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutForwDatagrams() {
		return outForwDatagrams;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.11",
		name = "ipv6IfStatsOutRequests",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutRequests() {
		return outRequests;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.12",
		name = "ipv6IfStatsOutDiscards",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutDiscards() {
		return outDiscards;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.13",
		name = "ipv6IfStatsOutFragOKs",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutFragOKs() {
		return outFragOKs;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.14",
		name = "ipv6IfStatsOutFragFails",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutFragFails() {
		return outFragFails;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.15",
		name = "ipv6IfStatsOutFragCreates",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutFragCreates() {
		return outFragCreates;
	}
	/**
	 * Column 16. Its OID and name must stay in line with IPV6_IF_STATS_REASM_REQDS, which populate
	 * uses to pick this field.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.16",
		name = "ipv6IfStatsReasmReqds",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getReasmReqds() {
		return reasmReqds;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.17",
		name = "ipv6IfStatsReasmOKs",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getReasmOKs() {
		return reasmOKs;
	}
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.18",
		name = "ipv6IfStatsReasmFails",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getReasmFails() {
		return reasmFails;
	}
	/**
	 * Column 19. It pairs with the outbound multicast column 20 below. Both read -1 when populate
	 * was never called for them.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.19",
		name = "ipv6IfStatsInMcastPkts",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getInMcastPkts() {
		return inMcastPkts;
	}
	/**
	 * Column 20, the last readable column. Its annotation's OID ends in .20, matching the final
	 * entry of getReadableVariables.
	 */
	@SnmpVariableInfo(
		oid = "1.3.6.1.2.1.55.1.6.1.20",
		name = "ipv6IfStatsOutMcastPkts",
		syntax = "INTEGER",
		metasyntax = "Counter32",
		access = "read-only"
	)
	public long getOutMcastPkts() {
		return outMcastPkts;
	}
	@Override
	public String toString() {
		// Builds one line per field in declaration order, as name = 'value' with a trailing
		// newline, so the output always has twenty lines. For example, after inReceives is
		// populated with 42 and nothing else, the first line reads inReceives = '42' and the other
		// nineteen show '-1'.
		StringBuilder buff = new StringBuilder();
		buff.append("inReceives = '").append(inReceives).append("'\n");
		buff.append("inHdrErrors = '").append(inHdrErrors).append("'\n");
		buff.append("inTooBigErrors = '").append(inTooBigErrors).append("'\n");
		buff.append("inNoRoutes = '").append(inNoRoutes).append("'\n");
		buff.append("inAddrErrors = '").append(inAddrErrors).append("'\n");
		buff.append("inUnknownProtos = '").append(inUnknownProtos).append("'\n");
		buff.append("inTruncatedPkts = '").append(inTruncatedPkts).append("'\n");
		buff.append("inDiscards = '").append(inDiscards).append("'\n");
		buff.append("inDelivers = '").append(inDelivers).append("'\n");
		buff.append("outForwDatagrams = '").append(outForwDatagrams).append("'\n");
		buff.append("outRequests = '").append(outRequests).append("'\n");
		buff.append("outDiscards = '").append(outDiscards).append("'\n");
		buff.append("outFragOKs = '").append(outFragOKs).append("'\n");
		buff.append("outFragFails = '").append(outFragFails).append("'\n");
		buff.append("outFragCreates = '").append(outFragCreates).append("'\n");
		buff.append("reasmReqds = '").append(reasmReqds).append("'\n");
		buff.append("reasmOKs = '").append(reasmOKs).append("'\n");
		buff.append("reasmFails = '").append(reasmFails).append("'\n");
		buff.append("inMcastPkts = '").append(inMcastPkts).append("'\n");
		buff.append("outMcastPkts = '").append(outMcastPkts).append("'\n");
	
		// The result ends with a newline after the last field, so joined dumps need no extra
		// separator.
		return buff.toString();
	}
}
