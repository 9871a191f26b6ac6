package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One zone set of a VSAN: its index, name and zone list.
 */
public class ZoneSetEntry 
{
   /** The index of the virtual fabric this zone set belongs to */
	private int    m_vsanIndex;
   /** The index of the zone set inside that vsan */
	private int    m_zoneSetIndex;
   /** The human-assigned name of this zone set */
	private String m_zoneSetName;    
   /** List of zones that are part of the zoneset*/
   private FCList m_zoneSetZoneList;

    /**
     * Returns the zone set index of this zone set within its VSAN
     * @return The zone set index of this zone set within its VSAN
     */
	public int getZoneSetIndex()
	{
		return m_zoneSetIndex;
	}
	public void setZoneSetIndex(final int zoneSetIndex)
	{
		m_zoneSetIndex = zoneSetIndex;
	}

	/**
	 * Returns the name of this zone set
	 * @return The name of this zone set
	 */
	public String getZoneSetName()
	{
		return m_zoneSetName;
	}
	public void setZoneSetName(final String zoneSetName)
	{
		m_zoneSetName = zoneSetName;
	}
    
   /**
    * Returns the vsanIndex (or fabric index) of this zone set
    * @return The vsanIndex (or fabric index) of this zone set
    */
	public int getVsanIndex()
	{
		return m_vsanIndex;		
	}
	public void setVsanIndex( final int vsanIndex )
	{
		m_vsanIndex = vsanIndex;		
	}    
    
    /**
     * Returns the list of zones that are part of this zoneset
     * @return The list of zones that are part of this zoneset
     */
    public FCList getZoneSetZoneList () {
       return m_zoneSetZoneList;
    }
    public void setZoneSetZoneList ( final FCList zoneSetZoneList ) {
       this.m_zoneSetZoneList = zoneSetZoneList;
    }

    /**
     * Checks object for equality by zone set index.
     * @return boolean
     * @param other The object to compare
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(final Object other)
    {
        // Equality uses the zone set index only, so entries from different VSANs with the same
        // index are equal. The argument must be a ZoneSetEntry: another type throws
        // ClassCastException and null throws NullPointerException.
        final ZoneSetEntry otherZoneSetEntry = (ZoneSetEntry)other;
        return  otherZoneSetEntry.getZoneSetIndex() == this.getZoneSetIndex();
    }

    @Override
    public int hashCode()
    {
        // Uses the same single field as equals, which keeps hash-based collections consistent with
        // it.
        return getZoneSetIndex();
    }

    /**
     * Use this comparator if you want to presort a List or Array of
     * ZoneSetEntry objects based on the index
     */

    public static Comparator getIndexBaseComparator ()
    {
        // Sorts ascending by zone set index and ignores the VSAN. Integer.compareTo avoids the
        // overflow a subtraction could cause with extreme index values.
        return new Comparator ()
        {
            @Override
            public int compare (Object d1, Object d2)
            {
                final Integer index1 = new Integer(((ZoneSetEntry)d1).getZoneSetIndex());
                final Integer index2 = new Integer(((ZoneSetEntry)d2).getZoneSetIndex());

                return index1.compareTo( index2 );
            }
        };
    }

    @Override
    public String toString()
    {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
