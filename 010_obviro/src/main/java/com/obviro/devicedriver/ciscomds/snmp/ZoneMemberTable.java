/*
 * Reads a switch's zone member table over SNMP into entries keyed by VSAN, member type, zone and
 * member index, and writes row creates and deletes back to it. loadTable fills two lists:
 * m_allEntries with every row, used to pick free member indexes, and m_entries with only format 1
 * and 6 rows, used by the member lookups. addRow picks the lowest free index through
 * calcNextAvailableZoneMemberIndex, then sends the row create together with the format and ID, and
 * records the entry in m_allEntries. calcNextAvailableZoneMemberIndex and getZoneMemberIndex call
 * loadTable first while m_tableLoaded is false.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ZoneMemberTable extends SnmpTable2
{
   public static final String OID_ZONE_MEMBER_TABLE     = "1.3.6.1.4.1.9.9.294.1.1.11";
   public static final String OID_ZONE_MEMBER_FORMAT    = "1.3.6.1.4.1.9.9.294.1.1.11.1.4";
   public static final String OID_ZONE_MEMBER_ID        = "1.3.6.1.4.1.9.9.294.1.1.11.1.5";
   public static final String OID_ZONE_MEMBER_ROW_STATUS = "1.3.6.1.4.1.9.9.294.1.1.11.1.7";

   private static final String [] COLUMN_OIDS = 
   {
      OID_ZONE_MEMBER_FORMAT,
      OID_ZONE_MEMBER_ID
   };


   /**
    * Set only by loadTable once it has read at least one row; while it is false, the index and
    * lookup methods load the table before using it.
    */
   private boolean m_tableLoaded = false;

   private static final Logger log4j = Logger.getLogger( ZoneMemberTable.class );

   // holds the entries, loaded from the switch
   private List< ZoneMemberEntry > m_entries = new ArrayList< ZoneMemberEntry >();

   // holds every loaded or added entry, whatever its format, for the member index calculation
   private List< ZoneMemberEntry > m_allEntries = new ArrayList< ZoneMemberEntry >();

   public
   ZoneMemberTable ( OWSnmpAPI api )
   {
      super(api, 
            OID_ZONE_MEMBER_TABLE, 
            new int [] { 4, 3, 2, 1 }, 
            COLUMN_OIDS);
   }

   public void
   loadTable()
   {
      super.loadTable( 5 );

      Iterator iter = this.getTableData().iterator();

      while ( iter.hasNext() )
      {
         Snmp_TableRow aRow = ( Snmp_TableRow )iter.next();

         // the last four OID components are vsan, member type, zone and member index
         String[] comps = StringUtils.split( aRow.getOid(), '.' );
         // For a row OID ending in .10.1.3.2 this gives VSAN 10, member type 1, zone 3 and member
         // index 2. An OID with fewer than four components throws ArrayIndexOutOfBoundsException,
         // and a non-numeric component throws NumberFormatException.
         String vsan = comps[ comps.length - 4 ];
         int vsanIndex = Integer.parseInt( vsan );
         String sMemberType = comps[ comps.length - 3 ];
         int iMemberType = Integer.parseInt( sMemberType );
         String zone = comps[ comps.length - 2 ];
         int zoneIndex = Integer.parseInt( zone );
         String memb = comps[ comps.length - 1 ];
         int memberIndex = Integer.parseInt( memb );

         // Positions 4 and 5 of the row data are read as the format and the member ID value for
         // the two columns in COLUMN_OIDS; a format that is not an integer throws
         // NumberFormatException.
         int formatType = Integer.parseInt( ( String )aRow.getRowData().get( 4 ) );
         String value = ( String )aRow.getRowData().get( 5 );
         ZoneMemberID id = new ZoneMemberID( formatType, value );
         ZoneMemberEntry entry = 
            new ZoneMemberEntry( vsanIndex, iMemberType, zoneIndex, memberIndex, id );;

         // Every row goes here whatever its format, so index allocation avoids indexes held by
         // rows that the lookups ignore.
         m_allEntries.add( entry );

         // only formats 1 and 6 are kept
         if ( ( formatType == 1 ) || ( formatType == 6 ) )
         {
            // Rows in other formats are left out here, so the member lookups never see them.
            m_entries.add( entry );
         }

         // Set inside the loop, so an empty table leaves the flag false and the next index or
         // lookup call loads again.
         m_tableLoaded = true;
      }

   }

   /**
    * Overwrites the entry's member index with the next free one before building the request, so
    * any index the caller set is replaced and the caller's object changes in place. If updateRow
    * throws, the exception propagates and the entry is not added to m_allEntries.
    */
   public void
   addRow( ZoneMemberEntry anEntry )
   throws
      Exception
   {

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "start: addRow" );
      }

      // calculate the index
      int zmindex =
         calcNextAvailableZoneMemberIndex( anEntry.getVsanIndex(),
                                           anEntry.getZoneIndex(),
                                           anEntry.getMemberType() );
      anEntry.setZoneMemberIndex( zmindex );

      // create instance string
      String instanceString =
         "." + anEntry.getVsanIndex() + "." +
               anEntry.getMemberType() + "." +
               anEntry.getZoneIndex() + "." +
               anEntry.getZoneMemberIndex();

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "instance id = " + instanceString );
      }

      // list of var binds for the insert
      Vector< OWVarBind > pOWVarBindList = new Vector< OWVarBind >();

      ZoneMemberID memberId = anEntry.getZoneMemberID();
      String id = memberId.asSnmpMemberIDString();

      // 4 = CREATEANDGO mode
      OWVarBind zoneSetRowStatusVB = new OWVarBind( OID_ZONE_MEMBER_ROW_STATUS + instanceString, 2, new Integer( 4 ) );
      pOWVarBindList.add( zoneSetRowStatusVB );
      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "zoneSetRowStatusVB = " + zoneSetRowStatusVB );
      }

      // The format is sent as the ordinal of the member ID's format enum, so that enum's constant
      // order has to line up with the numeric formats read back in loadTable.
      OWVarBind memberFormatVB = new OWVarBind( OID_ZONE_MEMBER_FORMAT + instanceString, 2, new Integer( memberId.getFormat().ordinal() ) );
      pOWVarBindList.add( memberFormatVB );
      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "memberFormatVB = " + memberFormatVB );
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "member ID value = [" + id + "]" );
      }

      OWVarBind memberIdVB = new OWVarBind( OID_ZONE_MEMBER_ID + instanceString, 4, id );
      pOWVarBindList.add( memberIdVB );

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "Member ID using to update the snmp table = " + memberId );
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "memberIdVB = " + memberIdVB );
      }

      // write the row
      if ( pOWVarBindList.size() > 1 )
      {
         super.updateRow( pOWVarBindList );
         // Only m_allEntries is updated, so later index calculations skip the new index, while
         // getEntries and the lookups still hold only rows read by loadTable.
         m_allEntries.add( anEntry );
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "end: addRow" );
      }

   }

   /**
    * Returns the lowest member index not yet used for this VSAN, zone and member type, counting
    * from 1 and scanning a sorted copy of m_allEntries.
    */
   public int calcNextAvailableZoneMemberIndex( int vsanIndex, int zoneIndex, int type )
   {
      int candidateIndex = 1;
      int lastIndex = -1;

      if ( !m_tableLoaded )
      {
         loadTable();
      }

      // Sort the table ascending on index
      List< ZoneMemberEntry > sortedEntries = new ArrayList< ZoneMemberEntry >( m_allEntries );
      // A copy is sorted so that m_allEntries keeps its load order.
      Collections.sort( sortedEntries, ZoneMemberEntry.getIndexBaseComparator() );

      // Walk the entries finding the gaps in the index sequence
      Iterator iter = sortedEntries.iterator();
      while ( iter.hasNext() )
      {
         ZoneMemberEntry anEntry = ( ZoneMemberEntry )iter.next();

         // Only entries with the same VSAN, zone and member type compete for indexes; all other
         // entries are passed over.
         if (    ( vsanIndex == anEntry.getVsanIndex() )
              && ( zoneIndex == anEntry.getZoneIndex() )
              && ( type == anEntry.getMemberType() )
            )
         {
            // if this is a greater index, let's assume there was a gap
            if ( anEntry.getZoneMemberIndex() > candidateIndex )
            {
               // punch out -- we found the spot
               break;
            }
            // otherwise, keep track and move on
            lastIndex = anEntry.getZoneMemberIndex();
            candidateIndex = lastIndex + 1;
         }
      }
      return candidateIndex;
   }


   /**
    * Sends a single DESTROY row status for the entry's stored indexes, so the caller must supply a
    * valid member index, for example from getZoneMemberIndex. Neither entry list is changed.
    */
   public void
   removeRow( ZoneMemberEntry anEntry )
   throws
      Exception
   {

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "start: removeRow" );
      }

      // create instance string
      String instanceString =
         "." + anEntry.getVsanIndex() + "." +
               anEntry.getMemberType() + "." +
               anEntry.getZoneIndex() + "." +
               anEntry.getZoneMemberIndex();

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "instance id = " + instanceString );
      }

      // 6 = DESTROY mode
      OWVarBind zoneSetRowStatusVB = new OWVarBind( OID_ZONE_MEMBER_ROW_STATUS + instanceString, 2, new Integer( 6 ) );
      Vector< OWVarBind > pOWVarBindList = new Vector< OWVarBind >();
      pOWVarBindList.add( zoneSetRowStatusVB );
      super.updateRow( pOWVarBindList );


      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "end: removeRow" );
      }

   }
   public List< ZoneMemberEntry >
   getEntries()
   {
      return m_entries;
   }
   public int size()
   {
      return m_entries.size();
   }

   /**
    * Filters m_entries, so only format 1 and 6 rows can be returned. The result is a new list,
    * empty when nothing matches.
    */
   private List< ZoneMemberEntry > getMembers( int vsanIndex, int zoneIndex, int memberType )
   {
      List< ZoneMemberEntry > zoneMemberEntries = new ArrayList< ZoneMemberEntry >();
      Iterator iter = this.getEntries().iterator();
      while ( iter.hasNext() )
      {
         ZoneMemberEntry aZoneMemberEntry = ( ZoneMemberEntry )iter.next();
         if (    ( aZoneMemberEntry.getVsanIndex() == vsanIndex )
              && ( aZoneMemberEntry.getZoneIndex() == zoneIndex )
              && ( aZoneMemberEntry.getMemberType() == memberType )
            )
         {
            zoneMemberEntries.add( aZoneMemberEntry );
         }
      }
      return zoneMemberEntries;
   }

   public List< ZoneMemberEntry > getZoneMembers( int vsanIndex, int zoneIndex )
   {
      // Member type 1 selects zone members.
      return getMembers( vsanIndex, zoneIndex, 1 );
   }

   public List< ZoneMemberEntry > getAliasMembers( int vsanIndex, int aliasIndex )
   {
      // Member type 2, with the alias index passed in the zone index position.
      return getMembers( vsanIndex, aliasIndex, 2 );
   }


   /**
    * Returns the stored member index of the first m_entries row whose member ID string equals the
    * given entry's and whose VSAN, zone and member type also match. Rows with the same ID but
    * other indexes are only logged. When no row matches, it logs an error and a stack trace and
    * returns -1, which callers must check before using the value as an index.
    */
   public int getZoneMemberIndex( ZoneMemberEntry anEntry )
   {
      // look up by this member ID
      String key = anEntry.getZoneMemberID().getMemberID();

      if ( !m_tableLoaded )
      {
         loadTable();
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "Looking for zone member with id = <" + key + ">" );
      }
      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "Entry were are searching for = " + anEntry );
      }
      Iterator iter = this.getEntries().iterator();
      while ( iter.hasNext() )
      {
         ZoneMemberEntry aZoneMemberEntry = ( ZoneMemberEntry )iter.next();
         if ( log4j.isDebugEnabled() )
         {
            log4j.debug( "Comparing with <" + aZoneMemberEntry.getZoneMemberID().getMemberID() + ">" );
         }
         if (    ( aZoneMemberEntry.getZoneMemberID().getMemberID().equals( key ) )
              && ( aZoneMemberEntry.getVsanIndex() == anEntry.getVsanIndex() ) 
              && ( aZoneMemberEntry.getZoneIndex() == anEntry.getZoneIndex() ) 
              && ( aZoneMemberEntry.getMemberType() == anEntry.getMemberType() ) 
            )
         {
            return aZoneMemberEntry.getZoneMemberIndex();
         }
         if (    ( aZoneMemberEntry.getZoneMemberID().getMemberID().equals( key ) )
            )
         {
            if ( log4j.isDebugEnabled() )
            {
               log4j.debug( "Matched on member ID but not on must not have been correct vsan, zone, and/or member type" );
            }
         }
      }
      
      log4j.error( "Didn't find an entry in the ZoneMemberTable for a member with the id <" + key + ">" );

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "Table Entries = " + this.getEntries() );
      }
      Thread.dumpStack();

      return -1;

   }
}
