package com.obviro.devicedriver.ciscomds.snmp;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one zone's VSAN index, zone index and OID. toString lists every field on its own line by
 * reflection.
 */
public class ZoneSetActivateEntry 
{
	private int        m_zoneIndex;   //The index of this zone inside this VSAN
	private int        m_vsanIndex;   //The virtual fabric index of this VSAN
	private String     m_oid;         //Unique identifier
	
	/*Returns the OID for this zone in a zone set*/
	public String getOid(){
		return m_oid;
	}
	public void setOid( String oid ){
		m_oid = oid;
	}
	
	/*Returns the virtual fabric index of the VSAN*/
    public int getVsanIndex(){
    	return m_vsanIndex;
    }
    public void setVsanIndex( int vsanIndex ){
    	m_vsanIndex = vsanIndex;
    }
    
    /*Returns the zone index of this zone in this VSAN*/
    public int getZoneIndex(){
    	return m_zoneIndex;
    }    
    public void setZoneIndex( int zoneIndex ){
    	m_zoneIndex = zoneIndex;
    }
	
    @Override
    public String toString()
    {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
