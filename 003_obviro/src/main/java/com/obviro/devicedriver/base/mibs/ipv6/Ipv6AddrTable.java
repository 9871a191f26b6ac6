/*
 * Holds one row of an SNMP IPv6 address table. The row's index, made of an interface number and an
 * address, is decoded from the instance suffix by populate(int[]). The four readable columns are
 * filled one at a time by populate(variable, value), using the variables that getReadableVariables
 * lists. The getters then expose the stored values.
 */
package com.obviro.devicedriver.base.mibs.ipv6;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class Ipv6AddrTable implements SnmpTableEntry
{
	/**
	 * The interface index and address constants are index parts, not readable columns, so
	 * populate(variable, value) rejects them and only populate(int[]) sets their fields.
	 */
	protected static final SnmpVariable IPV6_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.55.1.5.1.1", "ipv6IfIndex", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ADDR_ADDRESS = new SnmpVariable("1.3.6.1.2.1.55.1.8.1.1", "ipv6AddrAddress", SnmpType.IPv6_ADDRESS);
	protected static final SnmpVariable IPV6_ADDR_PFX_LENGTH = new SnmpVariable("1.3.6.1.2.1.55.1.8.1.2", "ipv6AddrPfxLength", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ADDR_TYPE = new SnmpVariable("1.3.6.1.2.1.55.1.8.1.3", "ipv6AddrType", SnmpType.INTEGER);
	protected static final SnmpVariable IPV6_ADDR_ANYCAST_FLAG = new SnmpVariable("1.3.6.1.2.1.55.1.8.1.4", "ipv6AddrAnycastFlag", SnmpType.TRUTH_VALUE);
	protected static final SnmpVariable IPV6_ADDR_STATUS = new SnmpVariable("1.3.6.1.2.1.55.1.8.1.5", "ipv6AddrStatus", SnmpType.INTEGER);
	
	/**
	 * These defaults stay in place for any column that is never populated, so -1, null or false
	 * can mean "not fetched".
	 */
	protected int ifIndex = -1;
	protected String addrAddress = null;
	protected int addrPfxLength = -1;
	protected int addrType = -1;
	protected boolean addrAnycastFlag = false;
	protected int addrStatus = -1;
	
	@Override
	public String getMibName()
	{
		return "IPV6-MIB::ipv6AddrTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// Lists only the four read-only columns; the two not-accessible index columns are
		// recovered from the instance instead.
		return Arrays.asList(
				IPV6_ADDR_PFX_LENGTH,
				IPV6_ADDR_TYPE,
				IPV6_ADDR_ANYCAST_FLAG,
				IPV6_ADDR_STATUS);
	}

	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// Empty because every column here is read-only or not-accessible.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		// Matching is by reference identity, so only this class's own constants match; a separate
		// but equal SnmpVariable, or an index constant, reaches the exception.
		if(variable == IPV6_ADDR_PFX_LENGTH)
		{
			addrPfxLength = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if(variable == IPV6_ADDR_TYPE)
		{
			addrType = SnmpValueUtil.convertToInteger(variable, value);
		}
		else if(variable == IPV6_ADDR_ANYCAST_FLAG)
		{
			addrAnycastFlag = SnmpValueUtil.convertToBoolean(variable, value);
		}
		else if(variable == IPV6_ADDR_STATUS)
		{
			addrStatus = SnmpValueUtil.convertToInteger(variable, value);
		}
		else
		{
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}

	@Override
	public void populate(int[] instance)
	{
		// Element 0 is the interface index. For interface 3, the instance is 17 ints: 3 followed
		// by the 16 address octets.
		ifIndex = SnmpValueUtil.getInstanceAsInt(instance, 0);
		// instance is the interface index followed by the 16 octets of the address
		if(instance.length < 17)
			throw new RuntimeException("Invalid instance length '" + instance.length + "'");
		// The address is read from offset 1 onward, just after the interface index.
		addrAddress = SnmpValueUtil.getInstanceAsIPv6(instance, 1);
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.5.1.1", name="ipv6IfIndex", syntax="INTEGER", metasyntax="Ipv6IfIndex", access="not-accessible")
	public int getIfIndex()
	{
		return ifIndex;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.8.1.1", name="ipv6AddrAddress", syntax="OCTET STRING", metasyntax="Ipv6Address", access="not-accessible")
	public String getAddrAddress()
	{
		return addrAddress;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.8.1.2", name="ipv6AddrPfxLength", syntax="INTEGER", access="read-only")
	public int getAddrPfxLength()
	{
		return addrPfxLength;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.8.1.3", name="ipv6AddrType", syntax="INTEGER", access="read-only")
	public int getAddrType()
	{
		return addrType;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.8.1.4", name="ipv6AddrAnycastFlag", syntax="INTEGER", metasyntax="TruthValue", access="read-only")
	public boolean isAddrAnycastFlag()
	{
		return addrAnycastFlag;
	}

	@SnmpVariableInfo(oid="1.3.6.1.2.1.55.1.8.1.5", name="ipv6AddrStatus", syntax="INTEGER", access="read-only")
	public int getAddrStatus()
	{
		return addrStatus;
	}

	@Override
	public String toString()
	{
		// Builds one "name = 'value'" line per field, in field order; unpopulated fields print
		// their defaults, such as -1 or null.
		StringBuilder buff = new StringBuilder();
		buff.append("ifIndex = '").append(ifIndex).append("'\n");
		buff.append("addrAddress = '").append(addrAddress).append("'\n");
		buff.append("addrPfxLength = '").append(addrPfxLength).append("'\n");
		buff.append("addrType = '").append(addrType).append("'\n");
		buff.append("addrAnycastFlag = '").append(addrAnycastFlag).append("'\n");
		buff.append("addrStatus = '").append(addrStatus).append("'\n");
		return buff.toString();
	}
}
