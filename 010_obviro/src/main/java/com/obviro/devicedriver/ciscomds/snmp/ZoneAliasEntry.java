/*
 * Holds one alias record: a name, an FCList of members, a VSAN index and an alias index. It offers
 * plain getters and setters, a reflection-based toString, and a comparator that sorts entries by
 * alias index.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import java.util.Comparator;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ZoneAliasEntry {
	 private String m_zoneAliasName;
   private FCList m_zoneAliasMemberList;

   private int m_vsanIndex;
   private int m_zoneAliasIndex;


   /**
    * @return the zoneAliasMemberList
    */
   public FCList getZoneAliasMemberList() {
       return m_zoneAliasMemberList;
   }

   /**
    * @param zoneAliasMemberList the zoneAliasMemberList to set
    */
   public void setZoneAliasMemberList(final FCList zoneAliasMemberList) {
       m_zoneAliasMemberList = zoneAliasMemberList;
   }

   /**
    * @return Returns the zoneAliasName.
    */
   public String getZoneAliasName() {
       return m_zoneAliasName;
   }

   /**
    * @param zoneAliasName
    *            The zoneAliasName to set.
    */
   public void setZoneAliasName(final String zoneAliasName) {
       m_zoneAliasName = zoneAliasName;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public String toString() {
       // ReflectionToStringBuilder lists every field on its own line, so the member list appears
       // through its own toString.
       return ReflectionToStringBuilder.toString(this,
           ToStringStyle.MULTI_LINE_STYLE);
   }

    /**
     * @return the m_vsanIndex
     */
    public int getVsanIndex() {
        return m_vsanIndex;
    }

    /**
     * @param vsanIndex the vsanIndex to set.
     */
    public void setVsanIndex(int vsanIndex) {
        m_vsanIndex = vsanIndex;
    }

    public int getZoneAliasIndex() {
        return m_zoneAliasIndex;
    }

    /**
     * @param aliasIndex the aliasIndex to set.
     */
    public void setZoneAliasIndex(int aliasIndex) {
        m_zoneAliasIndex = aliasIndex;
    }
    /**
     * Orders entries by ascending alias index only, so entries in different VSANs with the same
     * alias index compare equal. The raw Comparator casts both arguments, throwing
     * ClassCastException for anything that is not a ZoneAliasEntry and NullPointerException for a
     * null argument.
     */
    static public Comparator getIndexBaseComparator() {
        return new Comparator() {
            public int compare(Object d1, Object d2) {
                Integer index1 = new Integer(((ZoneAliasEntry) d1).getZoneAliasIndex());
                Integer index2 = new Integer(((ZoneAliasEntry) d2).getZoneAliasIndex());
                return index1.compareTo(index2);
            }
        };
    }
}
