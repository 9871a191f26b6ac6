/*
 * Sends zone set activation and deactivation requests for a VSAN over SNMP, writing into an
 * activation table indexed by a single component. Both operations build the instance suffix from
 * the zone set's admin domain ID and send one varbind through the base class's updateRow.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.devicedriver.storage.smis.model.ZoneSet;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

public class ZoneSetActivateTable extends SnmpTable2
{

   private static final Logger log4j = Logger.getLogger( ZoneSetActivateTable.class );

   public static final String ZONE_SET_ACTIVATE_TABLE_OID      = "1.3.6.1.4.1.9.9.294.1.1.5";
   public static final String ZONE_SET_ACTIVATE_ROW_STATUS_OID = ZONE_SET_ACTIVATE_TABLE_OID + ".1.4";

   public static final String ZONE_SET_ACTIVATE_ACTIVATE_OID        = ZONE_SET_ACTIVATE_TABLE_OID + ".1.1";
   public static final String ZONE_SET_ACTIVATE_ACTIVATE_RESULT_OID = ZONE_SET_ACTIVATE_TABLE_OID + ".1.2";
   public static final String ZONE_SET_ACTIVATE_DEACTIVATE_OID      = ZONE_SET_ACTIVATE_TABLE_OID + ".1.3";
   public static final String ZONE_SET_ACTIVATE_FAIL_CAUSE_OID     = ZONE_SET_ACTIVATE_TABLE_OID + ".1.5";

   private static final String [] COLUMN_OIDS = 
   {
      ZONE_SET_ACTIVATE_ACTIVATE_OID,
      ZONE_SET_ACTIVATE_ACTIVATE_RESULT_OID,
      ZONE_SET_ACTIVATE_DEACTIVATE_OID,
      ZONE_SET_ACTIVATE_FAIL_CAUSE_OID
   };

   public
   ZoneSetActivateTable( OWSnmpAPI api )
   {
      super( api, ZONE_SET_ACTIVATE_TABLE_OID, new int [] { 1 }, COLUMN_OIDS );
   }

   private List< ZoneEntry > m_entries = new ArrayList< ZoneEntry >();

   public void loadTable()
   {
      super.loadTable( 3 );
   }

   public
   void activateZoneSet( ZoneSet zoneSet )
   throws
      Exception
   {
      
      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "start: activateZone (" + zoneSet.getUniqueKey() + ")" );
      }

      // The admin domain ID serves as the VSAN index: domain 5 gives the suffix ".5", so
      // activation writes to ZONE_SET_ACTIVATE_ACTIVATE_OID + ".5".
      String instanceString = "." + zoneSet.getAdminDomain().getDomainId();

      // list of var binds for the activate operation
      Vector< OWVarBind > pOWVarBindList = new Vector< OWVarBind >();

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "vsan index = " + zoneSet.getAdminDomain().getDomainId() + ", zoneset index = " + zoneSet.getZoneSetId() );
      }

      // The zone set ID is written as a Long into the activate column of that VSAN's row; for zone
      // set 2 in domain 5 the varbind carries the value 2. Rows are indexed by VSAN alone, so the
      // value names which zone set that VSAN should activate.
      OWVarBind varbind = 
         new OWVarBind( ZONE_SET_ACTIVATE_ACTIVATE_OID + instanceString, 66, new Long( zoneSet.getZoneSetId() ) );
      pOWVarBindList.add( varbind );
      
      // write the row
      if (pOWVarBindList.size() > 0 ) 
      {
         OWVarBind confirmVB = 
            new OWVarBind( ZONE_SET_ACTIVATE_ROW_STATUS_OID + instanceString, 2, new Integer( 4 ) );
         // Only the activate varbind is sent, and exceptions from updateRow reach the caller.
         super.updateRow( pOWVarBindList );
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "end: activateZone" );
      }

   }
   public
   void deactivateZoneSet( ZoneSet zoneSet )
   throws
      Exception
   {
      
      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "start: deactivateZone (" + zoneSet.getUniqueKey() + ")" );
      }

      String instanceString = "." + zoneSet.getAdminDomain().getDomainId();

      // list of var binds for the deactivate operation
      Vector< OWVarBind > pOWVarBindList = new Vector< OWVarBind >();

      // Deactivation writes the integer 1 to the deactivate column of the same per-VSAN row. The
      // zone set ID is not part of the request, only its domain ID.
      OWVarBind varbind = 
         new OWVarBind( ZONE_SET_ACTIVATE_DEACTIVATE_OID + instanceString, 2, new Integer( 1 ) );
      pOWVarBindList.add( varbind );
      
      // write the row
      if (pOWVarBindList.size() > 0 ) 
      {
         OWVarBind confirmVB = 
            new OWVarBind( ZONE_SET_ACTIVATE_ROW_STATUS_OID + instanceString, 2, new Integer( 4 ) );
         // As in activateZoneSet, only the single deactivate varbind goes out, and exceptions
         // propagate to the caller.
         super.updateRow( pOWVarBindList );
      }

      if ( log4j.isDebugEnabled() )
      {
         log4j.debug( "end: deactivateZone" );
      }

   }
   public List< ZoneEntry >
   getEntries()
   {
      return m_entries;
   }
   public int size()
   {
      return m_entries.size();
   }
}
