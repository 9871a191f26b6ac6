package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FcNameServerTable extends SnmpTable2 
{
	private static final Logger log4j = Logger.getLogger(FcNameServerTable.class);

	
    private List<FcNameServerEntry> m_entries = new ArrayList<FcNameServerEntry>();
    public static final String OID_NS_TABLE 					 = "1.3.6.1.4.1.9.9.293.1.1.4";
    /**
     * Each INDEX_ value is both the row-data key and the last component of its column OID, so
     * changing one changes both.
     */
    private static final int INDEX_NS_PORT_NAME      			 = 2;
    public static final String OID_NS_PORT_NAME	  	 			= OID_NS_TABLE + ".1." + INDEX_NS_PORT_NAME;

    private static final int INDEX_NS_FABRIC_PORT_NAME      		= 10;
    public static final String OID_NS_FABRIC_PORT_NAME  			= OID_NS_TABLE + ".1." + INDEX_NS_FABRIC_PORT_NAME;

    private static final String C_COLUMN_OIDS[] =
    {
        OID_NS_PORT_NAME,
        OID_NS_FABRIC_PORT_NAME
    };
    
    
	  public FcNameServerTable( OWSnmpAPI theAPI )
	    {
	        super( theAPI,OID_NS_TABLE,new int[]
	        { 
	        		4, 3, 2, 1
	        },C_COLUMN_OIDS );
	    }
	
	//here we populate the subTable...
	public void loadTable()
	{
		super.loadTable(5);
		//Each entry of the table has a lot of properties but we are going to pick only the one we need to create the table. 
        
		Iterator iter = this.getTableData( ).iterator( );
        
        //we get each entry of the table and process it !!!
        while (iter.hasNext())
        {
	        //return each row of the table!!!
	        Snmp_TableRow aRow = (Snmp_TableRow) iter.next( );
	        
	        //...retrieve the fcid value from the oid
	      
	        String oids [] = StringUtils.split(aRow.getOid(), '.' );
	       
	        // The FCID is the last component of the row OID.
	        String fcid = oids [oids.length-1];
	         
	         // Both WWN cells must be present, since a null cell throws NullPointerException at
	         // trim.
	         String localWwn = ((String) aRow.getRowData().get(INDEX_NS_FABRIC_PORT_NAME)).trim();
	         
	         // Turns space-separated bytes into colon form, so "21 00 00 e0" becomes
	         // "21:00:00:e0". Every inner space becomes one colon, and leading and trailing spaces
	         // were trimmed just before.
	         localWwn = localWwn.replace(' ', ':' );
	       
	        String remoteWwn = ((String) aRow.getRowData().get(INDEX_NS_PORT_NAME)).trim();
	                
	        remoteWwn = remoteWwn.replace(' ', ':');
	    	
	    	FcNameServerEntry entry = new FcNameServerEntry( );
			entry.setFcNameServerFabricPortName(localWwn);
			entry.setFcNameServerPortIdentifier(fcid);
			entry.setFcNameServerPortName(remoteWwn);
	    	
	        // Each loadTable call appends to the list, so earlier loads are kept.
	        m_entries.add(entry);
        }
	}
	
    public List<FcNameServerEntry> getEntries()
	{
		return m_entries;
	}

	public int size()
	{
		return m_entries.size();
	}
}
