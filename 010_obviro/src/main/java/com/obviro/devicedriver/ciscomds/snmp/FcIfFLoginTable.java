/*
 * Reads a table of node name, port name and port address columns through the SnmpTable2 base and
 * turns each row into an FcIfFLoginEntry. The constructor gives the base the table OID, an index
 * array and the three column OIDs. loadTable must be called next: it asks the base to load the
 * rows, then walks getTableData(). For each row it parses an interface index and a vsan index from
 * the row OID and appends one entry per row that has a node name. getEntries and size read the
 * list that loadTable built, so before the first load they see an empty list.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FcIfFLoginTable extends SnmpTable2
{
	/**
	 * Each column OID is the table OID plus .1 and a column number, and loadTable uses that number
	 * as the key into a row's data.
	 */
	public static final String FC_IF_LOGIN_TABLE_OID 			= "1.3.6.1.4.1.9.9.289.1.1.5";
	public static final String FC_IF_NX_PORT_NODE_NAME_OID 		= "1.3.6.1.4.1.9.9.289.1.1.5.1.2";
	public static final String FC_IF_NX_PORT_NAME_OID 			= "1.3.6.1.4.1.9.9.289.1.1.5.1.3";
	public static final String FC_IF_NX_PORT_ADDRESS_OID 		= "1.3.6.1.4.1.9.9.289.1.1.5.1.4";
	
	//  NX_PORT_NODE_NAME is INDEX 2; NX_PORT_NAME is INDEX 3; NX_PORT_ADDRESS is INDEX 4.
	
	private static final int C_INDEX_FC_IF_NX_PORT_NODE_NAME		= 2; 
	private static final int C_INDEX_FC_IF_NX_PORT_NAME	    		= 3; 
	private static final int C_INDEX_FC_IF_NX_PORT_ADDRESS  		= 4; 
	
	/*
	 * C_COLUMN_OIDS correspond to the column indexes of the table
	 */
	private static final String C_COLUMN_OIDS[]	  = 
			{
			FC_IF_NX_PORT_NODE_NAME_OID,
			FC_IF_NX_PORT_NAME_OID     ,
			FC_IF_NX_PORT_ADDRESS_OID   
			};
	
	/**
	 * Only loadTable fills this list and nothing clears it, so each call appends another set of
	 * entries.
	 */
	private List<FcIfFLoginEntry> m_entries  = new ArrayList<FcIfFLoginEntry>(); 
	
	public FcIfFLoginTable(OWSnmpAPI theAPI)
	{	
		super(theAPI, 
				FC_IF_LOGIN_TABLE_OID, 
				new int[] 
				     {
					3, 2, 1
				    }, 
				C_COLUMN_OIDS);
	}
	
	public void loadTable()
	{
		// C_COLUMN_OIDS has three entries, so this passes 4 to the base load.
		super.loadTable(C_COLUMN_OIDS.length + 1 );
		
		Iterator iter = this.getTableData().iterator();
		
		while(iter.hasNext())
		{
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			
			String comps[]  = StringUtils.split(aRow.getOid(), '.');
			
			// The row OID must have at least three dot-separated parts. The third from last is the
			// interface index and the second from last is the vsan; the last part is not read. For
			// example, an OID ending .100.5.1 gives ifIndex 100 and vsanIndex 5. A non-numeric
			// part makes parseInt throw NumberFormatException.
			String vsan = comps[comps.length-2];
			 
			//convert the vsan index into int
			int vsanIndex = Integer.parseInt(vsan);
			 
			String sIfIndex = comps[comps.length-3];
			int ifIndex = -1;
			 
			if ( sIfIndex.length()>0) {
				ifIndex = Integer.parseInt(sIfIndex);
			}
			//get the node name
			String sFcIfNxPortNodeName = (String) aRow.getRowData().get(C_INDEX_FC_IF_NX_PORT_NODE_NAME);
			//get the WWN
			String sFcIfNxPortName = (String) aRow.getRowData().get(C_INDEX_FC_IF_NX_PORT_NAME);
			//get the port address
			String sFcIfNxPortAddress = (String) aRow.getRowData().get(C_INDEX_FC_IF_NX_PORT_ADDRESS);
			
			
			// Rows without a node name are dropped, but port name and address may still be null in
			// a kept entry.
			if (sFcIfNxPortNodeName != null)
			{
				 FcIfFLoginEntry entry = new FcIfFLoginEntry(ifIndex, sFcIfNxPortNodeName, sFcIfNxPortName, sFcIfNxPortAddress);
				 entry.setVsanIndex(vsanIndex);
				 
				 m_entries.add(entry); 
			}
			
			
		}
	}
	/**
	 * Returns the live list, not a copy, so a caller's changes show up in size() and later reads.
	 */
	public List<FcIfFLoginEntry> getEntries()
	{
		return m_entries;
	}
	public int size()
	{
		return m_entries.size();
	}
}
