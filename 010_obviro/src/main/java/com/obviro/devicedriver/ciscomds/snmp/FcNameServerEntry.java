/*
 * Holds one name-server row as three strings: port name, fabric port name and port identifier.
 * FcNameServerTable fills them through the setters, taking the identifier from the last part of
 * the row OID and writing both names with colons in place of spaces.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FcNameServerEntry
{
	private String m_fcNameServerPortName;
	private String m_fcNameServerFabricPortName;
	private String m_fcNameServerPortIdentifier;

	public String getFcNameServerFabricPortName()
    {
        return m_fcNameServerFabricPortName;
    }
    public void setFcNameServerFabricPortName( String fcNameServerFabricPortName )
    {
        m_fcNameServerFabricPortName = fcNameServerFabricPortName;
    }
    public String getFcNameServerPortName()
    {
        return m_fcNameServerPortName;
    }
    public void setFcNameServerPortName( String fcNameServerPortName )
    {
        m_fcNameServerPortName = fcNameServerPortName;
    }
    public String getFcNameServerPortIdentifier()
    {
        return m_fcNameServerPortIdentifier;
    }
    public void setFcNameServerPortIdentifier( String fcNameServerPortIdentifier )
    {
        m_fcNameServerPortIdentifier = fcNameServerPortIdentifier;
    }
    
    /**
     * Equality looks only at the port identifier, so two entries with different names but the same
     * identifier are equal. The unchecked cast throws ClassCastException for another type, and a
     * null argument or an unset identifier throws NullPointerException.
     */
    public boolean equals(Object other)
    {
    	FcNameServerEntry otherEntry = (FcNameServerEntry)other;
    	
    	return otherEntry.getFcNameServerPortIdentifier().equals(getFcNameServerPortIdentifier());
    }
    
    /**
     * Uses the same single field as equals, which keeps the two consistent in hash-based
     * collections; it throws NullPointerException while the identifier is unset.
     */
    public int hashCode()
    {
    	return getFcNameServerPortIdentifier().hashCode();
    }
    
    public String toString()
	{
		return ReflectionToStringBuilder.toString(this,  ToStringStyle.MULTI_LINE_STYLE);
	}
}
