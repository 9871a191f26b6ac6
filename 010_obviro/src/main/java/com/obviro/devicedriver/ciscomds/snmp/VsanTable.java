/*
 * Maps a VSAN SNMP table to VsanEntry objects and turns entries back into SET requests. loadTable
 * fetches rows through Snmp_Table and parses their columns into m_entries. addRow creates a row
 * with row status createAndGo plus every non-null field, updateRow sends only non-null fields, and
 * removeRow sends row status destroy. The write methods address each column as its OID plus "."
 * plus the VSAN index, and they never touch m_entries. calcNextAvailableVsanIndex uses that cached
 * list to find the lowest free index.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWVarBind;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_Table;
import com.obviro.devicedriver.storage.smis.snmp.Snmp_TableRow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VsanTable extends Snmp_Table {

    private static final Logger log4j = Logger.getLogger(VsanTable.class);

    private List<VsanEntry> m_entries = new ArrayList<VsanEntry>();
    /**
     * Set to true only inside the loadTable row loop, so it stays false after loading an empty
     * table.
     */
    private boolean m_tableLoaded = false;

    public final static String VSAN_TABLE_OID  = "1.3.6.1.4.1.9.9.282.1.1.3";    
    /**
     * Each column OID ends in .1.N, and loadTable reads the same N as the position in the row
     * data. For example, the name column ending .1.2 is read from get(2), and in-order delivery
     * (.1.11) from get(11).
     */
    public final static String VSAN_NAME_OID   = "1.3.6.1.4.1.9.9.282.1.1.3.1.2";
    public final static String VSAN_ADMIN_STATE_OID      = "1.3.6.1.4.1.9.9.282.1.1.3.1.4";
    public final static String VSAN_LOAD_BALANCING_TYPE_OID      = "1.3.6.1.4.1.9.9.282.1.1.3.1.6";
    public final static String VSAN_INTER_OPER_MODE_OID     = "1.3.6.1.4.1.9.9.282.1.1.3.1.7";     
    public final static String VSAN_ROW_STATUS_OID = "1.3.6.1.4.1.9.9.282.1.1.3.1.9";  
    public final static String VSAN_INTER_OPER_VALUE_OID       = "1.3.6.1.4.1.9.9.282.1.1.3.1.10"; 
    public final static String VSAN_INORDER_DELIVERY_OID   = "1.3.6.1.4.1.9.9.282.1.1.3.1.11";  

    public VsanTable(OWSnmpAPI api) {
        super(api, VSAN_TABLE_OID, new int[] {1});
    }

    public void loadTable() {
    	super.loadTable(2);
    	
        for (Iterator iter = this.getTableData().iterator(); iter.hasNext();) {
        	Snmp_TableRow aRow = (Snmp_TableRow)iter.next();            
            String[] comps = StringUtils.split(aRow.getOid(), '.');
            // The VSAN index is the last component of the row OID, so a row OID ending ".5" yields
            // index 5.
            String vsan = comps[comps.length - 1];
            int vsanIndex = Integer.parseInt(vsan);
            
            VsanEntry entry = new VsanEntry();
            entry.setVsanIndex(vsanIndex);
            
            entry.setVsanName((String)aRow.getRowData().get(2));
            // parseInt throws NumberFormatException if any of these numeric cells is null or
            // empty. That aborts the whole load, and entries already added stay in m_entries.
            entry.setVsanAdminState(Integer.parseInt((String)aRow.getRowData().get(4)));
            entry.setVsanLoadBalancingType(Integer.parseInt((String)aRow.getRowData().get(6)));            
            // Only the exact string "1" maps to true; any other value, including null, becomes
            // false.
            entry.setVsanInterOperMode("1".equals((String)aRow.getRowData().get(7))?true:false);            
            entry.setVsanInterOperValue(Integer.parseInt((String)aRow.getRowData().get(10)));           
            entry.setVsanInorderDelivery("1".equals((String)aRow.getRowData().get(11))?true:false);
            
            this.m_entries.add(entry);
            m_tableLoaded = true;
        }
    }

 
    

    /**
     * @return the entries
     */
    public List<VsanEntry> getEntries() {
        return this.m_entries;
    }

    public int size() {
        return this.m_entries.size();
    }

    /**
     * Uses the caller's VSAN index unchanged as the instance suffix for every column.
     */
    public void addRow(VsanEntry anEntry) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("start: addRow");
        }

        int vsindex = anEntry.getVsanIndex();
        anEntry.setVsanIndex(vsindex);
       

        String instanceString = "." + anEntry.getVsanIndex();
        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        // row status 4 = createAndGo; type 2 = SNMP INTEGER, type 4 = OCTET STRING
        OWVarBind zoneSetRowStatusVB = new OWVarBind(VSAN_ROW_STATUS_OID+instanceString, 2, new Integer(4));
        pOWVarBindList.add(zoneSetRowStatusVB);
        
                
       // Each optional column is added only when its field is non-null, so unset fields are simply
       // not sent.
       if(anEntry.getVsanLoadBalancingType()!= null){
        	OWVarBind varbind = new OWVarBind(VSAN_LOAD_BALANCING_TYPE_OID+instanceString,2, anEntry.getVsanLoadBalancingType());
        	pOWVarBindList.add(varbind);
        }
        
        if(anEntry.getVsanInterOperValue()!= null){
        	OWVarBind varbind = new OWVarBind(VSAN_INTER_OPER_VALUE_OID+instanceString,2, anEntry.getVsanInterOperValue());
        	pOWVarBindList.add(varbind);
        }
        
        if(anEntry.getVsanAdminState() !=null){
        	OWVarBind varbind = new OWVarBind(VSAN_ADMIN_STATE_OID+instanceString,2, anEntry.getVsanAdminState());
        	pOWVarBindList.add(varbind);
        }
               
        if (anEntry.isVsanInorderDelivery() != null) {
        	// Booleans go out as SNMP INTEGER 1 for true and 2 for false. The comparison unboxes a
        	// Boolean that has already been checked for null.
        	Integer value = anEntry.isVsanInorderDelivery() == true ? 1 : 2;
            OWVarBind varbind = new OWVarBind(VSAN_INORDER_DELIVERY_OID+instanceString, 2, value);
            pOWVarBindList.add(varbind);
        }
        
        if (anEntry.getVsanName() != null) {
            OWVarBind varbind = new OWVarBind(VSAN_NAME_OID+instanceString, 4, anEntry.getVsanName());
            pOWVarBindList.add(varbind);
        }
        
        if (anEntry.isVsanInterOperMode() != null) {
        	Integer value = anEntry.isVsanInterOperMode() == true ? 1 : 2;
            OWVarBind varbind = new OWVarBind(VSAN_INTER_OPER_MODE_OID+instanceString, 2, value);
            pOWVarBindList.add(varbind);
        }      

        // The row-status varbind is always present, so a size above one means at least one field
        // was set. An entry with every optional field null sends nothing and creates no row.
        if (pOWVarBindList.size() > 1 ) {
            super.updateRow(pOWVarBindList);
        }

        if (log4j.isDebugEnabled()) {
            log4j.debug("end: addRow");
        }

    }

    /**
     * Returns the lowest VSAN index, starting at 1, that no cached entry holds.
     */
    private int calcNextAvailableVsanIndex(int vsanIndex) {
        int candidateIndex = 1;
        int lastIndex = -1;

        // Loads on demand. Because the flag stays false for an empty table, each call then
        // reloads.
        if (!m_tableLoaded) {
            loadTable();
        }

        // Sorts a copy so that m_entries keeps its load order.
        List<VsanEntry> sortedEntries = new ArrayList<VsanEntry>(this.m_entries);
        Collections.sort(sortedEntries, VsanEntry.getIndexBaseComparator());

        for (Iterator iter = sortedEntries.iterator(); iter.hasNext();) {
        	VsanEntry anEntry = (VsanEntry)iter.next();

            // Walks ascending indices while they run contiguously from 1 and stops at the first
            // gap. Indices 1,2,4 move the candidate to 2, then 3, and stop at 4, returning 3;
            // 1,2,3 returns 4; an empty list or a smallest index of 3 returns 1; duplicates 1,1
            // return 2.
            if (anEntry.getVsanIndex() > candidateIndex) {
                break;
            }

            lastIndex = anEntry.getVsanIndex();
            candidateIndex = lastIndex + 1;
        }

        return candidateIndex;

    }

    /**
     * Sends SETs only for the non-null fields of an existing row, with no row status, and sends
     * nothing when every field is null. Booleans map to 1 and 2 as in addRow.
     */
    public void updateRow(VsanEntry anEntry) throws Exception {

        String instanceString = "." + anEntry.getVsanIndex();

        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        if (anEntry.getVsanName() != null) {
            OWVarBind varbind = new OWVarBind(VSAN_NAME_OID+instanceString, 4, anEntry.getVsanName());
            pOWVarBindList.add(varbind);
        }

        if (anEntry.isVsanInorderDelivery() != null) {            
        	Integer value = anEntry.isVsanInorderDelivery() == true ? 1 : 2;
            OWVarBind varbind = new OWVarBind(VSAN_INORDER_DELIVERY_OID+instanceString, 2, value);
            pOWVarBindList.add(varbind);
        }
        
        if(anEntry.getVsanAdminState() !=null){
        	OWVarBind varbind = new OWVarBind(VSAN_ADMIN_STATE_OID+instanceString,2, anEntry.getVsanAdminState());
        	pOWVarBindList.add(varbind);
        }
        
        if(anEntry.getVsanLoadBalancingType()!= null){
        	OWVarBind varbind = new OWVarBind(VSAN_LOAD_BALANCING_TYPE_OID+instanceString,2, anEntry.getVsanLoadBalancingType());
        	pOWVarBindList.add(varbind);
        }
        
        if (anEntry.isVsanInterOperMode() != null) {
        	Integer value = anEntry.isVsanInterOperMode() == true ? 1 : 2;
            OWVarBind varbind = new OWVarBind(VSAN_INTER_OPER_MODE_OID+instanceString, 2, value);            
            pOWVarBindList.add(varbind);
        }   
        
       if(anEntry.getVsanInterOperValue()!= null){
        	OWVarBind varbind = new OWVarBind(VSAN_INTER_OPER_VALUE_OID+instanceString,2, anEntry.getVsanInterOperValue());
        	pOWVarBindList.add(varbind);
        }
        

        if (pOWVarBindList.size() > 0) {
            super.updateRow(pOWVarBindList);
        }

    }

    /**
     * @param anEntry
     */
    public void removeRow(VsanEntry anEntry) throws Exception {
        if (log4j.isDebugEnabled()) {
            log4j.debug("start: removeRow");
        }
            
        // Sends destroy unconditionally for the entry's index. Only getVsanIndex is read, and the
        // entry stays in m_entries.
        String instanceString = "." + anEntry.getVsanIndex();
        if (log4j.isDebugEnabled()) {
            log4j.debug("instance string = <" + VSAN_ROW_STATUS_OID + instanceString + ">");
        }
        // row status 6 = destroy
        OWVarBind vsanRowStatusVB = new OWVarBind(VSAN_ROW_STATUS_OID+instanceString, 2, new Integer(6));
        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        pOWVarBindList.add(vsanRowStatusVB);
        super.updateRow(pOWVarBindList);

        if (log4j.isDebugEnabled()) {
            log4j.debug("end: removeRow");
        }

        
    }
}
