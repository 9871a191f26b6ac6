package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * 
 * This Java class represents a row in the RFC1213-MIB::atTable table.
 * The group membership is defined below.
 * <br>
 * <br><pre>
 * 
 * Module name: RFC1213-MIB
 * Table:       atTable
 * Entry:       AtEntry
 * OID:         1.3.6.1.2.1.3.1
 * Syntax:      AtEntry
 * 
 * The Address Translation tables contain the NetworkAddress
 * to 'physical' address equivalences.  Some interfaces do not
 * use translation tables for determining address equivalences
 * (e.g., DDN-X.25 has an algorithmic method); if all
 * interfaces are of this type, then the Address Translation
 * table is empty, i.e., has zero entries.
 * </pre>
 * The following var binds are associated with the group instances:
 * <ul>
 *   <li>atPhysAddress: 1.3.6.1.2.1.3.1.1.2 (PHYS_ADDRESS)</li>
 * </ul>
 * 
 */
public class AtTable implements SnmpTableEntry
{
		
	/**
	 * ifIndex and netAddress are taken from the row index, not requested as columns. Only the
	 * physical address is read by value.
	 */
	protected static final SnmpVariable AT_IF_INDEX = new SnmpVariable("1.3.6.1.2.1.3.1.1.1", "atIfIndex", SnmpType.INTEGER);
	
	protected static final SnmpVariable AT_PHYS_ADDRESS = new SnmpVariable("1.3.6.1.2.1.3.1.1.2", "atPhysAddress", SnmpType.PHYS_ADDRESS);
	
	protected static final SnmpVariable AT_NET_ADDRESS = new SnmpVariable("1.3.6.1.2.1.3.1.1.3", "atNetAddress", SnmpType.NETWORK_ADDRESS);
	
	protected int ifIndex = -1;
	/**
	 * null stays until the row is populated, and toString prints it as 'null'.
	 */
	protected String physAddress = null;
	protected String netAddress = null;
	
	public String getMibName()
	{
		return "RFC1213-MIB::atTable";
	}
	
	public List<SnmpVariable> getReadableVariables()
	{
		return Arrays.asList(AT_PHYS_ADDRESS);
	}
	
	public List<SnmpVariable> getWritableVariables()
	{
		// The physical address is the one column listed as writable as well as readable.
		return Arrays.asList(AT_PHYS_ADDRESS);
	}
	
	public void populate(SnmpVariable variable, Object value)
	{
		if (variable == AT_PHYS_ADDRESS)
		{
			this.physAddress = SnmpValueUtil.convertToString(variable, value);
		}
		else
		{
			throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
		}
	}
	
	/**
	 * The suffix is one ifIndex component, one address-type component, then the four components of
	 * an IPv4 address. So instance {2, 1, 10, 0, 0, 1} sets ifIndex to 2 and builds netAddress from 10, 0, 0, 1.
	 */
	public void populate(int[] instance)
	{
		int start = 0;
		ifIndex = SnmpValueUtil.getInstanceAsInt(instance, start);
		// skip the ifIndex and the network-address type sub-identifier
		start += 2;
		netAddress = SnmpValueUtil.getInstanceAsIp(instance, start);
		start += 4;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.3.1", name = "atTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getIfIndex()
	{
		return this.ifIndex;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.3.1", name = "atTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getPhysAddress()
	{
		return this.physAddress;
	}
	
	@SnmpVariableInfo(oid = "1.3.6.1.2.1.3.1", name = "atTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getNetAddress()
	{
		return this.netAddress;
	}
	
	/**
	 * Setters fill fields directly, bypassing the conversion done in populate.
	 */
	public void setIfIndex(int ifIndex)
	{
		this.ifIndex = ifIndex;
	}
	public void setPhysAddress(String physAddress)
	{
		this.physAddress = physAddress;
	}
	
	public void setNetAddress(String netAddress)
	{
		this.netAddress = netAddress;
	}
    
	public String toString()
	{
	    StringBuilder buff = new StringBuilder();
	    buff.append("ifIndex = '").append(this.ifIndex).append("'\n");
	    buff.append("physAddress = '").append(this.physAddress).append("'\n");
	    buff.append("netAddress = '").append(this.netAddress).append("'\n");
	    return buff.toString();
	}
    
}
