/*
 * Value holder for one row read by FcsIeTable: a type and a domain id as Integer objects, plus a
 * logical name and an info list string. The constructor sets all four, and setters can change
 * them.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FcsIeEntry
{
	/**
	 * Both Integer fields are boxed, so they can hold null and need equals rather than == to
	 * compare values.
	 */
	private Integer m_fcsIeType;
	private Integer m_fcsIeDomainId;
	private String m_fcsIeLogicalName;
	private String m_fcsIeInfoList;
	
	public FcsIeEntry(Integer fcsIeType, Integer fcsIeDomainId, String fcsIeLogicalName, String fcsIeInfoList)
	{
		m_fcsIeType 		= fcsIeType;
		m_fcsIeDomainId 	= fcsIeDomainId;
		m_fcsIeLogicalName 	= fcsIeLogicalName;
		m_fcsIeInfoList 	= fcsIeInfoList;
	}
	
	public Integer getFcsIeDomainId()
	{
		return m_fcsIeDomainId;
	}
	public void setFcsIeDomainId(Integer fcsIeDomainId)
	{
		m_fcsIeDomainId = fcsIeDomainId;
	}
	public String getFcsIeInfoList()
	{
		return m_fcsIeInfoList;
	}
	public void setFcsIeInfoList(String fcsIeInfoList)
	{
		m_fcsIeInfoList = fcsIeInfoList;
	}
	public String getFcsIeLogicalName()
	{
		return m_fcsIeLogicalName;
	}
	public void setFcsIeLogicalName(String fcsLogicalName)
	{
		m_fcsIeLogicalName = fcsLogicalName;
	}
	public Integer getFcsIeType()
	{
		return m_fcsIeType;
	}
	public void setFcsIeType(Integer fcsIeType)
	{
		m_fcsIeType = fcsIeType;
	}
	/**
	 * Prints every field on its own line by reflection, so new fields appear here without changes.
	 */
	public String toString()
	{
		return ReflectionToStringBuilder.toString(this,  ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
