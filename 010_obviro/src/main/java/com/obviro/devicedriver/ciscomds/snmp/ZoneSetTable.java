/*
 * Mirrors a device's zone set table over SNMP as a local list of ZoneSetEntry objects, each keyed
 * by a VSAN index and a zone set index. loadTable walks the rows fetched by the base class, takes
 * both indexes from the last two OID components and decodes the name and membership columns.
 * addRow, updateRow and removeRow turn an entry into "." + vsan + "." + index, append it to column
 * OIDs and hand the varbinds to the base class. calcNextAvailableZoneSetIndex loads the table on
 * first use and picks the lowest free index for a VSAN. m_entries and m_tableLoaded are shared by
 * these methods.
 */
package com.obviro.devicedriver.ciscomds.snmp;

import com.obviro.core.mediation.agent.OWMediationConnectionException;
import com.obviro.core.mediation.snmp.OWSnmpAPI;
import com.obviro.core.mediation.snmp.OWSnmpAuthentication;
import com.obviro.core.mediation.snmp.OWSnmpException;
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

public class ZoneSetTable extends SnmpTable2 {

    private static final Logger log4j = Logger.getLogger(ZoneSetTable.class);

    /**
     * Filled by loadTable and addRow only; updateRow and removeRow leave it unchanged, so after
     * those calls it can differ from the device.
     */
    private List<ZoneSetEntry> m_entries = new ArrayList<ZoneSetEntry>();

    /**
     * Set inside the row loop of loadTable, so it stays false when the table has no rows, and
     * calcNextAvailableZoneSetIndex then reloads on every call.
     */
    private boolean m_tableLoaded = false;

    public final static String OID_ZONE_SET_TABLE      = "1.3.6.1.4.1.9.9.294.1.1.4.1";
    public final static String OID_ZONE_SET_NAME       = "1.3.6.1.4.1.9.9.294.1.1.4.1.2";
    public final static String OID_ZONE_SET_MEMBERSHIP = "1.3.6.1.4.1.9.9.294.1.1.4.1.3";
    public final static String OID_ZONE_SET_ROW_STATUS = "1.3.6.1.4.1.9.9.294.1.1.4.1.5";

    /**
     * Columns fetched by the base class; loadTable reads their values back from each row's data at
     * keys 2 and 3.
     */
    private final static String[] COLUMN_OIDS = { OID_ZONE_SET_NAME, OID_ZONE_SET_MEMBERSHIP };

    public ZoneSetTable(OWSnmpAPI api) {
        super(api, OID_ZONE_SET_TABLE, new int[] { 2, 1 }, COLUMN_OIDS);
    }


    /**
     * Load the zone set entries.
     */
    public void loadTable() {
        super.loadTable(3);
        Iterator iter = getTableData().iterator();
        while (iter.hasNext()) {
            Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
            // The last two OID components are the instance indexes: a row OID ending ".2.3" gives
            // VSAN 2 and zone set 3; a non-numeric component makes Integer.parseInt throw
            // NumberFormatException.
            String[] comps = StringUtils.split(aRow.getOid(), '.');
            String vsan = comps[comps.length - 2];
            int vsanIndex = Integer.parseInt(vsan);
            String zoneSet = comps[comps.length - 1];
            int zoneSetIndex = Integer.parseInt(zoneSet);

            String name = (String) aRow.getRowData().get(2);
            String mems = (String) aRow.getRowData().get(3);

            ZoneSetEntry entry = new ZoneSetEntry();

            entry.setZoneSetName(name);
            entry.setZoneSetIndex(zoneSetIndex);
            entry.setVsanIndex(vsanIndex);
            // An empty membership string leaves the zone list null, and updateRow then sends no
            // membership value for that entry.
            if (mems.length() > 0) {
                FCList fcl = FCList.createFromHexString(mems, " ");
                entry.setZoneSetZoneList(fcl);
            }
            // Rows are appended to m_entries, which is not cleared here, so a second load adds the
            // same rows again.
            m_entries.add(entry);
            m_tableLoaded = true;
        }
    }

    public void addRow(ZoneSetEntry anEntry) throws Exception {
        if (log4j.isDebugEnabled())
            log4j.debug("start: addRow");

        // Any index the caller set is overwritten by the next free one, which may trigger a table
        // load first.
        int zsindex = calcNextAvailableZoneSetIndex(anEntry.getVsanIndex());
        anEntry.setZoneSetIndex(zsindex);
        // For VSAN 2 and zone set index 3 this is ".2.3", appended to each column OID.
        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneSetIndex();
        if (log4j.isDebugEnabled())
            log4j.debug("intanceString = " + instanceString);

        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        // Only the name is sent on creation; a membership list on the entry is not written here.
        if (anEntry.getZoneSetName() != null) {
            String zoneSetName = anEntry.getZoneSetName();
            OWVarBind zoneSetNameVB = new OWVarBind(OID_ZONE_SET_NAME+ instanceString, 4,
                                                    zoneSetName);
            pOWVarBindList.add(zoneSetNameVB);
        }

        // With no name nothing is sent to the device and the entry is not added to the local list.
        if (pOWVarBindList.size() > 0) {
            OWVarBind zoneSetRowStatusVB = new OWVarBind(OID_ZONE_SET_ROW_STATUS+ instanceString,
                                                         2, new Integer(4));
            pOWVarBindList.add(zoneSetRowStatusVB);

            // The entry joins m_entries only after the base update returns, so a failing update
            // leaves the list unchanged.
            super.updateRow(pOWVarBindList);
            m_entries.add(anEntry);
        }

        if (log4j.isDebugEnabled())
            log4j.debug("end: addRow");
    }

    public void updateRow(ZoneSetEntry anEntry) throws Exception {
        if (log4j.isDebugEnabled())
            log4j.debug("start: updateRow");
        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneSetIndex();
        if (log4j.isDebugEnabled())
            log4j.debug("instance string = " + instanceString);
        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();
        if (anEntry.getZoneSetName() != null) {
            String zoneSetName = anEntry.getZoneSetName();
            OWVarBind zoneSetNameVB = new OWVarBind(OID_ZONE_SET_NAME+ instanceString,
                                                    4, zoneSetName);
            pOWVarBindList.add(zoneSetNameVB);
        }
        if (anEntry.getZoneSetZoneList() != null) {
            // The list is written as quoted hex with ":" separators, while loadTable parses
            // space-separated hex.
            String membersHexString = "'" + (anEntry.getZoneSetZoneList()).toHexString(":") + "'";
            OWVarBind zoneSetMembershipVB = new OWVarBind(OID_ZONE_SET_MEMBERSHIP+ instanceString,
                                                          4, membersHexString);
            pOWVarBindList.add(zoneSetMembershipVB);
            if (log4j.isDebugEnabled())
                log4j.debug("zoneSetMebershipVB = " + zoneSetMembershipVB);
        }
        // Name and membership are optional, and when both are null no request is made.
        if (pOWVarBindList.size() > 0) {
            super.updateRow(pOWVarBindList);
        }
        if (log4j.isDebugEnabled())
            log4j.debug("end: updateRow");
    }

    public void removeRow(ZoneSetEntry anEntry) throws Exception {
        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneSetIndex();
        // Deletion goes through the base class using the row status column for this instance; the
        // entry stays in m_entries.
        super.removeRow(instanceString, OID_ZONE_SET_ROW_STATUS);
    }

    public List<ZoneSetEntry> getEntries() {
        // Returns the internal list itself, so callers' changes affect later index calculations.
        return m_entries;
    }

    public int size() {
        return m_entries.size();
    }


    /**
     * Given a VSAN index, return the next unused zone set index.
     */
    public int calcNextAvailableZoneSetIndex(int vsanIndex) {
        int candidateIndex = 1;
        int lastIndex = -1;
        // Lazily loads so that the search sees the device's existing rows.
        if (!m_tableLoaded)
            loadTable();

        List<ZoneSetEntry> sortedEntries = new ArrayList<ZoneSetEntry>(m_entries);
        // The gap search relies on the comparator giving each VSAN's entries in ascending zone set
        // index order; sorting a copy keeps m_entries in its own order.
        Collections.sort(sortedEntries, ZoneSetEntry.getIndexBaseComparator());

        Iterator iter = sortedEntries.iterator();
        while (iter.hasNext()) {
            ZoneSetEntry anEntry = (ZoneSetEntry) iter.next();
            if (vsanIndex != anEntry.getVsanIndex())
                continue;

            // The first index above the candidate marks a gap: with indexes 1, 2, 4 in the VSAN
            // the candidate goes 1 to 2 to 3, then 4 stops the loop and 3 is returned; with no
            // entries for the VSAN the result is 1.
            if (anEntry.getZoneSetIndex() > candidateIndex)
                break;
            else {
                lastIndex = anEntry.getZoneSetIndex();
                candidateIndex = lastIndex + 1;
            }
        }

        return candidateIndex;
    }

    /**
     * Demonstration run: loads the table, then creates a zone set named after the next free index
     * in VSAN 2.
     */
    public static void main(java.lang.String[] args) {
        int vsanIndex = 2;
        try {
            OWSnmpAPI api = new OWSnmpAPI(true);
            OWSnmpAuthentication auth = new OWSnmpAuthentication("192.168.0.121", 161, "public", "public");
            auth.setRetries(2);
            auth.setTimeout(1000);
            auth.setVersion(1);
            api.setAuth(auth);

            ZoneSetTable table = new ZoneSetTable(api);
            table.loadTable();

            ZoneSetEntry zoneSetEntry = new ZoneSetEntry();
            zoneSetEntry.setVsanIndex(vsanIndex);
            // addRow recomputes this index itself, so this value is only used for logging and the
            // name.
            int zsIndex = table.calcNextAvailableZoneSetIndex(vsanIndex);
            if (log4j.isDebugEnabled())
                log4j.debug("next available index = " + zsIndex);
            zoneSetEntry.setZoneSetIndex(zsIndex);
            zoneSetEntry.setZoneSetName("FooBar_Test_" + zsIndex);
            try {
                table.addRow(zoneSetEntry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (OWSnmpException e) {
            e.printStackTrace();
        } catch (OWMediationConnectionException e) {
            e.printStackTrace();
        }
    }
}
