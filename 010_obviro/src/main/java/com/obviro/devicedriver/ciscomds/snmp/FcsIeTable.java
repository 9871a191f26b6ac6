/*
 * Loads a table of type, domain id, logical name and info list columns through SnmpTable2 and
 * turns each row into an FcsIeEntry. The constructor gives the base the table OID, a nine-element
 * index array and the four column OIDs. loadTable asks the base to load the rows and converts each
 * one. getEntries and size read the result.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FcsIeTable extends SnmpTable2
{	
	private static final Logger log4j            = Logger.getLogger(FcsIeTable.class);

	
	public static final String OID_FCS_IE_TABLE    				= "1.3.6.1.4.1.9.9.297.1.1.11";
	/**
	 * Each column OID is the table OID plus .1 and a column number, and that number (2, 3, 6 or 8)
	 * is the key loadTable uses to read the row's data.
	 */
	public static final String OID_FCS_IE_TYPE	  	 			= OID_FCS_IE_TABLE+".1.2";
    public static final String OID_FCS_IE_DOMAIN_ID  			= OID_FCS_IE_TABLE+".1.3";
    public static final String OID_FCS_IE_LOGICAL_NAME  		= OID_FCS_IE_TABLE+".1.6";
    public static final String OID_FCS_IE_INFO_LIST      		= OID_FCS_IE_TABLE+".1.8";
    
    
    private static final String C_COLUMN_OIDS[] =
	    {
	        OID_FCS_IE_TYPE,       		
	        OID_FCS_IE_DOMAIN_ID,          
	        OID_FCS_IE_LOGICAL_NAME,       
	        OID_FCS_IE_INFO_LIST      		
	    };
    
    
	public FcsIeTable( OWSnmpAPI theAPI )
    {
        super( theAPI,OID_FCS_IE_TABLE,new int[]
        {
                9, 8, 7, 6, 5, 4, 3, 2, 1
        },C_COLUMN_OIDS );
    }
	
	private List<FcsIeEntry> m_entries = new ArrayList<FcsIeEntry>();
	
    public void loadTable()
    {
        super.loadTable( 10 );
        Iterator iter = this.getTableData( ).iterator( );
        while ( iter.hasNext( ) )
        {
            Snmp_TableRow aRow = (Snmp_TableRow) iter.next( );

            String[] comps = StringUtils.split( aRow.getOid() , '.' );
            
			// Integer.decode accepts decimal, hex with 0x or #, and octal with a leading 0, so
			// "0x1A" gives 26 and "010" gives 8. A null or non-numeric value throws and stops the
			// whole load.
			Integer type = Integer.decode(( String )   aRow.getRowData().get(2));
			Integer domainId = Integer.decode(( String )   aRow.getRowData().get(3));
			String logicalName = (String) aRow.getRowData().get(6);
			String infoList = (String) aRow.getRowData().get(8);
	        	
			FcsIeEntry entry = new FcsIeEntry(type, domainId, logicalName, infoList);
			
			m_entries.add(entry);
            
		}
    }
    //getter
	public List<FcsIeEntry> getEntries()
	{
		return m_entries;
	}
	
	public int size()
	{
		return m_entries.size();
	}
	
	
}
