/*
 * Holds one management address row: the list index and address index that FcsMgmtAddrListTable
 * takes from the row OID, plus the address string read from the row data.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FcsMgmtAddrListEntry
{
	private int m_fcsMgrAddrListIndex;
	private int m_fcsMgrAddrIndex;
	private String m_fcsMgmtAddr;
	
	/**
	 * The table parses both indexes from the OID before building an entry, so a malformed OID
	 * fails there and never reaches this constructor.
	 */
	public FcsMgmtAddrListEntry(int fcsMgrAddrListIndex, int fcsMgrAddrIndex, String fcsMgmtAddr)
	{
		m_fcsMgrAddrListIndex 	= fcsMgrAddrListIndex;
		m_fcsMgrAddrIndex 		= fcsMgrAddrIndex;
		m_fcsMgmtAddr 			= fcsMgmtAddr;
	}
	
	public String getFcsMgmtAddr()
    {
        return m_fcsMgmtAddr;
    }
    public void setFcsMgmtAddr( String fcsMgmtAddr )
    {
        m_fcsMgmtAddr = fcsMgmtAddr;
    }
    public int getFcsMgrAddrIndex()
    {
        return m_fcsMgrAddrIndex;
    }
    public void setFcsMgrAddrIndex( int fcsMgrAddrIndex )
    {
        m_fcsMgrAddrIndex = fcsMgrAddrIndex;
    }
    
	public String toString()
	{
		return ReflectionToStringBuilder.toString(this,  ToStringStyle.MULTI_LINE_STYLE);
	}
	public int getFcsMgrAddrListIndex()
	{
		return m_fcsMgrAddrListIndex;
	}
	public void setFcsMgrAddrListIndex(int fcsMgrAddrListIndex)
	{
		m_fcsMgrAddrListIndex = fcsMgrAddrListIndex;
	}
	
}
