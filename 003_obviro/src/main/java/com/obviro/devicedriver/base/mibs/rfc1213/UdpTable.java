package com.obviro.devicedriver.base.mibs.rfc1213;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

/**
 * One row of udpTable. The row's values come only from the instance suffix (local address, then
 * local port), so no columns are read or written.
 */
public class UdpTable implements SnmpTableEntry
{
	/*
udpTable OBJECT-TYPE
        SYNTAX      SEQUENCE OF UdpEntry
        ACCESS      not-accessible
        STATUS      mandatory
        DESCRIPTION
                "A table containing UDP listener information."
    ::= { udp 5 }

udpEntry OBJECT-TYPE
        SYNTAX      UdpEntry
        ACCESS      not-accessible
        STATUS      mandatory
        DESCRIPTION
                "Information about a particular current UDP listener."
        INDEX   { udpLocalAddress, udpLocalPort }
    ::= { udpTable 1 }

UdpEntry ::=
    SEQUENCE {
        udpLocalAddress
            IpAddress,
        udpLocalPort
            INTEGER (0..65535)
    }

udpLocalAddress OBJECT-TYPE
        SYNTAX      IpAddress
        ACCESS      read-only
        STATUS      mandatory
        DESCRIPTION
                "The local IP address for this UDP listener.  In
                the case of a UDP listener which is willing to
                accept datagrams for any IP interface associated
                with the node, the value 0.0.0.0 is used."
    ::= { udpEntry 1 }

udpLocalPort OBJECT-TYPE
        SYNTAX      INTEGER (0..65535)
        ACCESS      read-only
        STATUS      mandatory
        DESCRIPTION
                "The local port number for this UDP listener."
    ::= { udpEntry 2 }
	 */
	
	protected static final SnmpVariable UDP_LOCAL_ADDRESS = new SnmpVariable("1.3.6.1.2.1.7.5.1.1", "udpLocalAddress", SnmpType.IP_ADDRESS);
	protected static final SnmpVariable UDP_LOCAL_PORT = new SnmpVariable("1.3.6.1.2.1.7.5.1.2", "udpLocalPort", SnmpType.INTEGER);
	
	// Instance values
	protected String address = null;
	/**
	 * Stays -1, and address stays null, until populate(int[]) has run.
	 */
	protected int port = -1;
	
	public UdpTable()
	{
		super();
	}

	@Override
	public String getMibName()
	{
		return "RFC1213-MIB::udpTable";
	}
	
	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// Both columns are index parts of the row, so no variables are listed for reading or
		// writing.
		return Arrays.asList(new SnmpVariable[0]);
	}
	
	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		return Arrays.asList(new SnmpVariable[0]);
	}

	@Override
	public void populate(SnmpVariable variable, Object value)
	{
		// No variables are listed, so any variable passed here is rejected.
		throw new IllegalArgumentException("Unknown variable '" + variable.getName() + "'");
	}

	@Override
	public void populate(int[] instance)
	{
		int start = 0;
		// The suffix holds four sub-identifiers for the IPv4 address, then one for the port; for
		// example {10,0,0,1,161} gives the address from 10,0,0,1 and port 161.
		address = SnmpValueUtil.getInstanceAsIp(instance, start);
		start += 4;
		port = SnmpValueUtil.getInstanceAsInt(instance, start);
		start++;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7.5", name = "udpTable", syntax = "SEQUENCE", access = "not-accessible")
	public String getAddress()
	{
		return address;
	}

	@SnmpVariableInfo(oid = "1.3.6.1.2.1.7.5", name = "udpTable", syntax = "SEQUENCE", access = "not-accessible")
	public int getPort()
	{
		return port;
	}
	
	@Override
	public String toString()
	{
		StringBuilder buff = new StringBuilder();
		buff.append("address = '").append(address).append("'\n");
		buff.append("port = '").append(port).append("'\n");
		
		return buff.toString();
	}
}
