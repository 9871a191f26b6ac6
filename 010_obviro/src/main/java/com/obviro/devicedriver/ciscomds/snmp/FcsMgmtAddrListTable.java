/*
 * Loads a single-column management address table through SnmpTable2 and turns each row into an
 * FcsMgmtAddrListEntry. loadTable must run before getEntries or size return anything. It takes two
 * indexes from the end of each row OID and the address from column 3 of the row data, and appends
 * without clearing earlier entries.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class FcsMgmtAddrListTable extends SnmpTable2
{
	public static final String OID_FCS_MGMT_ADDR_LIST_TABLE 	= "1.3.6.1.4.1.9.9.297.1.1.12";
    public static final String OID_FCS_MGMT_ADDR_MGMT_ADDR  	= OID_FCS_MGMT_ADDR_LIST_TABLE+".1.3";
    
    private static final String C_COLUMN_OIDS[] =
	    {
	        OID_FCS_MGMT_ADDR_MGMT_ADDR
	    };
	
    public FcsMgmtAddrListTable( OWSnmpAPI theAPI )
    {
        super( theAPI,OID_FCS_MGMT_ADDR_LIST_TABLE,new int[]
        {
                1,2 
        },C_COLUMN_OIDS );
    }
    
    private List<FcsMgmtAddrListEntry> m_entries = new ArrayList<FcsMgmtAddrListEntry>();
    
    public void loadTable()
    {
        super.loadTable( 3 );
        Iterator iter = this.getTableData().iterator();
        while (iter.hasNext())
        {
            Snmp_TableRow aRow = ( Snmp_TableRow )iter.next();
            
            
            String[] comps = StringUtils.split(aRow.getOid(), '.');
            
			// The second-from-last and last parts of the row OID are the list index and the
			// address index, so an OID ending .2.5 gives listIndex 2 and index 5. Fewer than two
			// parts or non-numeric parts throw.
			String sMgmtAddrListIndex = comps[comps.length-2];

            int listIndex = Integer.parseInt(sMgmtAddrListIndex);

            String sMgmtAddrIndex = comps[comps.length-1];

            int index = Integer.parseInt(sMgmtAddrIndex);

			String mgmtAddr = ( String )   aRow.getRowData().get(3);
			
			FcsMgmtAddrListEntry entry = new FcsMgmtAddrListEntry(listIndex, index, mgmtAddr);
	        	
			m_entries.add(entry);            
		}
    }
    //getter
	public List<FcsMgmtAddrListEntry> getEntries()
	{
		return m_entries;
	}
	
	public int size()
	{
		return m_entries.size();
	}
}
