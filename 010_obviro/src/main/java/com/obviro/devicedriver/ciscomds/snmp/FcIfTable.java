/*
 * Loads a three-column interface table through SnmpTable2 and turns each row into an FcIfEntry
 * holding the interface index, admin mode, a readable oper mode label and the WWN. loadTable takes
 * the index from the last part of the row OID and reads columns 1 to 3 from the row data. It then
 * maps the numeric oper mode to a label. getEntries, size and getEntryFromIndex read the list it
 * built.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FcIfTable extends SnmpTable2
{
	/*
	 * C_COLUMN_OIDS correspond to the column indexes of the table
	 */
	private static final String C_COLUMN_OIDS[]	  = 
			{
			"1.3.6.1.4.1.9.9.289.1.1.2.1.1",
			"1.3.6.1.4.1.9.9.289.1.1.2.1.2",
			"1.3.6.1.4.1.9.9.289.1.1.2.1.3"
			};
			
	public FcIfTable(OWSnmpAPI theAPI)
	{
		super(theAPI, "1.3.6.1.4.1.9.9.289.1.1.2", new int[] {1}, C_COLUMN_OIDS);
	}
	
	private List<FcIfEntry> m_entries  = new ArrayList<FcIfEntry>(); 
	
	public void loadTable()
	{
		super.loadTable(2); 
		
		Iterator iter = this.getTableData().iterator();
		
		while(iter.hasNext())
		{
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			
			//get the substring containing the value of the ifIndex 
			String[] comps = StringUtils.split(aRow.getOid(), '.');
			
			// The last dot-separated part of the row OID is the interface index; a non-numeric
			// part makes parseInt throw and ends the load.
			String sindex= comps[comps.length-1];
			
			//get the IfIndex number (es:4)
			int index = Integer.parseInt(sindex);
			
			//get the WWN value
			String fcIfWwn = (String) aRow.getRowData().get(1);
			String fcIfAdminMode = (String) aRow.getRowData().get(2);
			
			// The keys 1 to 3 match the last arc of the three column OIDs. Column 3 must be a
			// numeric string: null or text makes parseInt throw.
			int iOperMode = Integer.parseInt((String) aRow.getRowData().get(3));

			// Position in this array is the oper mode code, so 2 gives "fPort (2)" and 14 gives
			// "portOperDown (14)"; slot 0 only fills the gap before code 1.
			String types[]= new String[] {	"UNUSED", "auto (1)",	"fPort (2)",
					"flPort (3) ",	"ePort (4)",	    "bPort (5)",
					"fxPort (6)" ,	"sdPort (7)",	    "tlPort (8)",
					"nPort (9)"  ,	 "nlPort (10)",   "nxPort (11)",
					"tePort (12)",	"fvPort (13)", "portOperDown (14)"
			};
			
		 // A code outside 0..14 is reported by its number.
		 String fcIfOperMode = (iOperMode >= 0 && iOperMode < types.length) ? types[iOperMode] : "unknown (" + iOperMode + ")";
			
			FcIfEntry entry = new FcIfEntry(index, fcIfAdminMode, fcIfOperMode, fcIfWwn);
			
			m_entries.add(entry); 
		}
	}
	
	
	public List<FcIfEntry> getEntries()
	{
		return m_entries;
	}
	public int size()
	{
		return m_entries.size();
	}

		/**
		 * Linear search over the loaded entries that returns the first entry with a matching
		 * index. It returns null if there is none, which includes every call before loadTable has
		 * run.
		 */
		public FcIfEntry getEntryFromIndex(int index)
	{
		FcIfEntry anEntry;
		for (Iterator iter= m_entries.iterator(); iter.hasNext(); )
		{
			anEntry = (FcIfEntry) iter.next();
			
			if (anEntry.getIndex() == index)
				return anEntry;
		}
			
		return null;
	}
	
}
