/*
 * Plain holder for one interface row: index, description, physical address, type, MTU, speed and
 * admin state. It is filled either through the seven-argument constructor or field by field
 * through setters. Type is kept as a string, while MTU, speed and admin state are ints.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class IfEntry
{
	private int  m_ifIndex;
	private String   m_ifDescr  ;
	private String   m_ifPhysAddress;     
	private String   m_ifType ;                
	private int      m_ifMtu;                  
	private int          m_ifSpeed ;                
	private int       m_ifAdminState ;
	/**
	 * Leaves the ints at 0 and the strings null until setters run.
	 */
	public IfEntry()
	{
		}
	/**
	 * Arguments are positional, and mtu, speed and adminState are all ints, so swapping two of
	 * them still compiles and stores wrong values silently.
	 */
	public IfEntry(int ifIndex,String ifDescr  ,String ifPhysAddress, String   ifType , int mtu, int speed, int adminState ) {
		m_ifIndex = ifIndex;
		m_ifDescr = ifDescr;
		m_ifPhysAddress = ifPhysAddress;
		m_ifType = ifType;
		m_ifMtu = mtu;
		m_ifSpeed = speed;
		m_ifAdminState = adminState;
		
		
	}
	
	/**
	 * Lists all seven fields by reflection, one per line.
	 */
	public String toString()
	{
		return ReflectionToStringBuilder.toString(this,  ToStringStyle.MULTI_LINE_STYLE);
	}
	
	public String getIfDescr()
    {
        return m_ifDescr;
    }
    public void setIfDescr( String ifDescr )
    {
        m_ifDescr = ifDescr;
    }
    public int  getIfIndex()
    {
        return m_ifIndex;
    }
    public void setIfIndex( int ifIndex )
    {
        m_ifIndex = ifIndex;
    }
    public String getIfPhysAddress()
    {
        return m_ifPhysAddress;
    }
    public void setIfPhysAddress( String ifPhysAddress )
    {
        m_ifPhysAddress = ifPhysAddress;
    }
    public String getIfType()
    {
        return m_ifType;
    }
    public void setIfType( String ifType )
    {
        m_ifType = ifType;
    }
	public int getIfMtu() {
		return m_ifMtu;
	}
	public void setIfMtu(int ifMtu) {
		m_ifMtu = ifMtu;
	}
	public void setIfSpeed(int speed) {
		m_ifSpeed = speed;
	}
	public int getIfSpeed() {
		return m_ifSpeed;
	}
	public int getIfAdminState() {
		return m_ifAdminState;
	}
	public void setIfAdminState(int adminState) {
		m_ifAdminState = adminState;
	}
	
	
}
