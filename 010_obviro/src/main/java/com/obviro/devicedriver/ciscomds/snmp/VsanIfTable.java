/*
 * Reads and writes one column of an SNMP table, pairing each interface index with a VSAN number.
 * The constructor hands SnmpTable2 the table OID, an index spec and the single column OID.
 * loadTable fetches through the superclass and turns each usable row into a VsanIfEntry. updateRow
 * sends one SET for an entry's VSAN value.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.devicedriver.storage.smis.snmp.SnmpTable2;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VsanIfTable extends SnmpTable2 {

    private static final Logger log4j = Logger.getLogger(VsanIfTable.class);

    public final static String VSAN_TABLE_OID = "1.3.6.1.4.1.9.9.282.1.2.5";

    public static final String VSAN_IF_VSAN_OID = "1.3.6.1.4.1.9.9.282.1.2.5.1.1";
    
    public static final String VSAN_IF_DENY_LIST_OID = "1.3.6.1.4.1.9.9.282.1.2.5.1.2";

    private static final String[] COLUMN_OIDS = {VSAN_IF_VSAN_OID};

    private List<VsanIfEntry> m_entries = new ArrayList<VsanIfEntry>();
    
    public VsanIfTable(OWSnmpAPI api) {
        super(api, VSAN_TABLE_OID, new int[] {1}, COLUMN_OIDS);
    }

    public void loadTable() {
        super.loadTable(2);

        for (Iterator iter = this.getTableData().iterator(); iter.hasNext();) {
            Snmp_TableRow aRow = (Snmp_TableRow)iter.next();
            String[] comps = StringUtils.split(aRow.getOid(), '.');
            // The interface index is the last dot-separated part of the row OID, so a row OID
            // ending in ".42" gives ifIndex 42. A non-numeric tail makes parseInt throw
            // NumberFormatException.
            String sIfIndex = comps[comps.length - 1];
            String vsanIfVsan = (String)aRow.getRowData().get(1);
            int ifIndex = Integer.parseInt(sIfIndex);
            
            // A row whose column value is an empty string is skipped and produces no entry.
            if(vsanIfVsan.length() > 0 ){
            	VsanIfEntry entry = new VsanIfEntry(ifIndex, Integer.parseInt(vsanIfVsan));
            	this.m_entries.add(entry);
            }
        }

    }

    public void updateRow(VsanIfEntry anEntry) throws Exception {
       
        String instanceString = "." + anEntry.getIfIndex();

        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        // type 2 = SNMP INTEGER
        OWVarBind varbind = new OWVarBind(VSAN_IF_VSAN_OID+instanceString, 2, anEntry.getVsanIfVsan());
        pOWVarBindList.add(varbind);      


        // The list always holds exactly the one varbind added above, so this guard always passes.
        if(pOWVarBindList.size() > 0){
        	super.updateRow(pOWVarBindList);
        }
    }

    public List<VsanIfEntry> getEntries() {
        return this.m_entries;
    }

    public int size() {
        return this.m_entries.size();
    }

}
