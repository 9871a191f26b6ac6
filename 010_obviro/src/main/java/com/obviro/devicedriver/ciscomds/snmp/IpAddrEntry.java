/*
 * Holds one IP address row as three strings: the address, the interface index and the net mask.
 * These are set through the three-argument constructor or the setters.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class IpAddrEntry
{
	private String m_ipAdEntAddr;
	/**
	 * The interface index is stored as text, so comparing it with an int index such as IfEntry's
	 * needs a parse first.
	 */
	private String m_ipAdEntIfIndex;
	private String m_ipAdEntNetMask;
	
	public IpAddrEntry(String ipAdEntAddr, String ipAdEntIfIndex, String ipAdEntNetMask )
	{
		m_ipAdEntAddr 		= ipAdEntAddr;
		m_ipAdEntIfIndex 	= ipAdEntIfIndex;
		m_ipAdEntNetMask 	= ipAdEntNetMask;
	}
	
	
    public String getIpAdEntAddr()
    {
        return m_ipAdEntAddr;
    }
    public void setIpAdEntAddr( String ipAdEntAddr )
    {
        m_ipAdEntAddr = ipAdEntAddr;
    }
    
    public String getIpAdEntIfIndex()
    {
        return m_ipAdEntIfIndex;
    }
    public void setIpAdEntIfIndex( String ipAdEntIfIndex )
    {
        m_ipAdEntIfIndex = ipAdEntIfIndex;
    }
    
    public String getIpAdEntNetMask()
    {
        return m_ipAdEntNetMask;
    }
    public void setIpAdEntNetMask( String ipAdEntNetMask )
    {
        m_ipAdEntNetMask = ipAdEntNetMask;
    }
    
	/**
	 * Leaves all three fields null until the setters are called.
	 */
	public IpAddrEntry( )
	{
		
		
	}
	
	public IpAddrEntry(int ifIndex,String fcIfNxPortNodeName,String fcIfNxPortName,String fcIfNxPortAddress)
	{
			
	}

	/**
	 * Lists the three fields by reflection, one per line.
	 */
	public String toString()
	{
		return ReflectionToStringBuilder.toString(this,  ToStringStyle.MULTI_LINE_STYLE);
	}
}
