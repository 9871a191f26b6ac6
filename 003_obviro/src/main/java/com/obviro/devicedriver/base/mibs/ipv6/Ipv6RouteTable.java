/*
 * Holds one row of the IPv6 route table read over SNMP, with each column kept in a typed field. A
 * collector first calls populate(int[]) with the row's instance suffix to fill the three index
 * fields, then calls populate(variable, value) once per column listed by getReadableVariables,
 * using the shared static SnmpVariable constants as keys. Getters expose the stored values, and
 * their annotations carry each column's MIB metadata. Fields that no populate call has touched
 * keep their initial placeholder values. The valid flag is the only column that is also listed as
 * writable and has a setter.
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
 * A representation of a row in IPV6-MIB::ipv6RouteTable.
 */
public class Ipv6RouteTable implements SnmpTableEntry
{
	// MIB Definitions
	//-----------------------------------------------------------------------
	protected static final SnmpVariable IPV6_ROUTE_DEST = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.1", "ipv6RouteDest", SnmpType.IPv6_ADDRESS);
	/**
	 * The destination, prefix length and route index columns are defined here but left out of
	 * getReadableVariables. Their values come from the instance suffix through populate(int[]),
	 * not from column reads.
	 */
	protected static final SnmpVariable IPV6_ROUTE_PFX_LENGTH = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.2", "ipv6RoutePfxLength", SnmpType.INTEGER);
	/**
	 * Unsigned32 columns are stored in long fields because their range reaches 4294967295, above
	 * Integer.MAX_VALUE (2147483647). An int field would hold such a value as a negative number.
	 */
	protected static final SnmpVariable IPV6_ROUTE_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.3", "ipv6RouteIndex", SnmpType.UNSIGNED32);
	protected static final SnmpVariable IPV6_ROUTE_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.4", "ipv6RouteIfIndex", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ROUTE_NEXT_HOP = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.5", "ipv6RouteNextHop", SnmpType.IPv6_ADDRESS);
	protected static final SnmpVariable IPV6_ROUTE_TYPE = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.6", "ipv6RouteType", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ROUTE_PROTOCOL = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.7", "ipv6RouteProtocol", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ROUTE_POLICY = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.8", "ipv6RoutePolicy", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ROUTE_AGE = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.9", "ipv6RouteAge", SnmpType.UNSIGNED32);
	protected static final SnmpVariable IPV6_ROUTE_NEXT_HOP_RDI = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.10", "ipv6RouteNextHopRDI", SnmpType.UNSIGNED32);
	protected static final SnmpVariable IPV6_ROUTE_METRIC = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.11", "ipv6RouteMetric", SnmpType.UNSIGNED32);
	protected static final SnmpVariable IPV6_ROUTE_WEIGHT = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.12", "ipv6RouteWeight", SnmpType.UNSIGNED32);
	protected static final SnmpVariable IPV6_ROUTE_INFO = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.13", "ipv6RouteInfo", SnmpType.ROW_POINTER);
	/**
	 * TRUTH_VALUE columns are converted to a Java boolean in populate.
	 */
	protected static final SnmpVariable IPV6_ROUTE_VALID = new SnmpVariable("1.3.6.1.2.1.55.1.11.1.14", "ipv6RouteValid", SnmpType.TRUTH_VALUE);

	// Class Data
	//-----------------------------------------------------------------------
	protected String dest = null;
	/**
	 * Numeric fields start at -1 and object fields at null, so getters and toString show which
	 * columns have not been populated yet.
	 */
	protected int pfxLength = -1;
	protected long index = -1;
	protected int ifIndex = -1;
	protected String nextHop = null;
	protected int type = -1;
	protected int protocol = -1;
	protected int policy = -1;
	protected long age = -1;
	protected long nextHopRDI = -1;
	protected long metric = -1;
	protected long weight = -1;
	protected String info = null;
	/**
	 * The boolean has no placeholder value: false before population looks the same as a reported
	 * false.
	 */
	protected boolean valid = false;

	// Constructor
	//-----------------------------------------------------------------------
	public Ipv6RouteTable()
	{
	}

	// SnmpTableEntry Implementation
	//-----------------------------------------------------------------------
	/**
	 * Retrieves the name of the MIB of which this is a part.
	 *
	 * @return The name of the MIB of which this is a part.
	 */
	@Override
	public String getMibName()
	{
		return "IPV6-MIB::ipv6RouteTable";
	}

	/**
	 * Retrieves the readable SnmpVariables that make up this table entry.
	 *
	 * @return The readable SnmpVariables that make up this entry.
	 */
	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// The three index columns are absent from this list, so passing one of them to
		// populate(variable, value) reaches the exception branch.
		return Arrays.asList(IPV6_ROUTE_IF_INDEX,
		                     IPV6_ROUTE_NEXT_HOP,
		                     IPV6_ROUTE_TYPE,
		                     IPV6_ROUTE_PROTOCOL,
		                     IPV6_ROUTE_POLICY,
		                     IPV6_ROUTE_AGE,
		                     IPV6_ROUTE_NEXT_HOP_RDI,
		                     IPV6_ROUTE_METRIC,
		                     IPV6_ROUTE_WEIGHT,
		                     IPV6_ROUTE_INFO,
		                     IPV6_ROUTE_VALID);
	}

	/**
	 * Retrieves the read-write SnmpVariables that make up this table entry.
	 *
	 * @return The read-write SnmpVariables that make up this entry.
	 */
	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// Only the valid column is offered for writing; every other column is read-only here.
		return Arrays.asList(IPV6_ROUTE_VALID);
	}

	/**
	 * Populates the specified SnmpVariable with the specified value.
	 *
	 * @param variable The SnmpVariable to be populated.
	 * @param value The variable's value.
	 */
	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		// Matching uses reference identity, so only these exact static constants select a branch.
		// A separately built SnmpVariable with the same OID falls through to the exception.
		if (variable == IPV6_ROUTE_IF_INDEX)
		{
			// Each branch converts with the SnmpValueUtil method whose result type matches the
			// target field: int, long, String, byte array or boolean.
			ifIndex = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == IPV6_ROUTE_NEXT_HOP)
		{
			nextHop = SnmpValueUtil.convertToString(variable, value);
		}
		else if (variable == IPV6_ROUTE_TYPE)
		{
			type = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == IPV6_ROUTE_PROTOCOL)
		{
			protocol = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == IPV6_ROUTE_POLICY)
		{
			policy = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if (variable == IPV6_ROUTE_AGE)
		{
			// Age, next-hop RDI, metric and weight are Unsigned32 and therefore go through
			// convertToLong.
			age = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == IPV6_ROUTE_NEXT_HOP_RDI)
		{
			nextHopRDI = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == IPV6_ROUTE_METRIC)
		{
			metric = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == IPV6_ROUTE_WEIGHT)
		{
			weight = SnmpValueUtil.convertToLong(variable, value);
		}
		else if (variable == IPV6_ROUTE_INFO)
		{
			info = SnmpValueUtil.convertToString(variable, value);
		}
		else if (variable == IPV6_ROUTE_VALID)
		{
			// Converts the TRUTH_VALUE column into the boolean field.
			valid = SnmpValueUtil.convertToBoolean(variable, value);
		}
		else
		{
			// A null variable matches no branch and reaches this line, where the getName() call
			// throws NullPointerException instead of this exception.
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	/**
	 * Populates the table entry's index members using the specified <i>instance</i>.
	 *
	 * @param instance The OID sequence used to index the table entry.
	 */
	@Override
	public void populate(int[] instance)
	{
		// The offsets assume the destination address fills sub-identifiers 0 to 15, one per octet
		// of a 16-octet IPv6 address. The prefix length follows at 16 and the route index at 17.
		// For example, a suffix of 16 address values followed by 64 and 1 gives pfxLength 64 and
		// index 1.
		dest = SnmpValueUtil.getInstanceAsIPv6(instance, 0);
		pfxLength = SnmpValueUtil.getInstanceAsInt(instance, 16);
		index = SnmpValueUtil.getInstanceAsLong(instance, 17);
	}

	// Getters/Setters
	//-----------------------------------------------------------------------
	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.1",
		name = "ipv6RouteDest",
		syntax = "OCTET STRING",
		metasyntax = "Ipv6Address",
		access = "not-accessible")
	public String getDest()
	{
		// Returns null until populate(int[]) has run.
		return dest;
	}

	/**
	 * The annotation describes the MIB column and does not affect the field's value.
	 */
	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.2",
		name = "ipv6RoutePfxLength",
		syntax = "INTEGER",
		access = "not-accessible")
	public int getPfxLength()
	{
		return pfxLength;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.3",
		name = "ipv6RouteIndex",
		syntax = "INTEGER",
		metasyntax = "Unsigned32",
		access = "not-accessible")
	public long getIndex()
	{
		return index;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.4",
		name = "ipv6RouteIfIndex",
		syntax = "INTEGER",
		metasyntax = "Ipv6IfIndexOrZero",
		access = "read-only")
	public int getIfIndex()
	{
		return ifIndex;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.5",
		name = "ipv6RouteNextHop",
		syntax = "OCTET STRING",
		metasyntax = "Ipv6Address",
		access = "read-only")
	public String getNextHop()
	{
		return nextHop;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.6",
		name = "ipv6RouteType",
		syntax = "INTEGER",
		access = "read-only")
	public int getType()
	{
		return type;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.7",
		name = "ipv6RouteProtocol",
		syntax = "INTEGER",
		access = "read-only")
	public int getProtocol()
	{
		return protocol;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.8",
		name = "ipv6RoutePolicy",
		syntax = "INTEGER",
		metasyntax = "Integer32",
		access = "read-only")
	public int getPolicy()
	{
		return policy;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.9",
		name = "ipv6RouteAge",
		syntax = "INTEGER",
		metasyntax = "Unsigned32",
		access = "read-only")
	public long getAge()
	{
		return age;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.10",
		name = "ipv6RouteNextHopRDI",
		syntax = "INTEGER",
		metasyntax = "Unsigned32",
		access = "read-only")
	public long getNextHopRDI()
	{
		return nextHopRDI;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.11",
		name = "ipv6RouteMetric",
		syntax = "INTEGER",
		metasyntax = "Unsigned32",
		access = "read-only")
	public long getMetric()
	{
		return metric;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.12",
		name = "ipv6RouteWeight",
		syntax = "INTEGER",
		metasyntax = "Unsigned32",
		access = "read-only")
	public long getWeight()
	{
		return weight;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.13",
		name = "ipv6RouteInfo",
		syntax = "OBJECT IDENTIFIER",
		metasyntax = "RowPointer",
		access = "read-only")
	public String getInfo()
	{
		return info;
	}

	@SnmpVariableInfo
		(oid = "1.3.6.1.2.1.55.1.11.1.14",
		name = "ipv6RouteValid",
		syntax = "INTEGER",
		metasyntax = "TruthValue",
		access = "read-write")
	public boolean isValid()
	{
		return valid;
	}
	/**
	 * Changes only this object's field; nothing in this class sends the value to a device.
	 */
	public void setValid(boolean valid)
	{
		this.valid = valid;
	}

	// Common Methods
	//-----------------------------------------------------------------------
	@Override
	public String toString()
	{
		// Writes one name = 'value' line per field, index fields first. Unpopulated fields print
		// as -1, null or false.
		StringBuilder buff = new StringBuilder();

		// StringBuilder.append writes a null reference as the text null, so an unpopulated
		// destination appears as dest = 'null'.
		buff.append("dest = '").append(dest).append("'\n");
		buff.append("pfxLength = '").append(pfxLength).append("'\n");
		buff.append("index = '").append(index).append("'\n");
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("nextHop = '").append(nextHop).append("'\n");
		buff.append("type = '").append(type).append("'\n");
		buff.append("protocol = '").append(protocol).append("'\n");
		buff.append("policy = '").append(policy).append("'\n");
		buff.append("age = '").append(age).append("'\n");
		buff.append("nextHopRDI = '").append(nextHopRDI).append("'\n");
		buff.append("metric = '").append(metric).append("'\n");
		buff.append("weight = '").append(weight).append("'\n");
		buff.append("info = '").append(info).append("'\n");
		buff.append("valid = '").append(valid).append("'\n");

		return buff.toString();
	}
}
