/*
 * Mirrors a device's zone table over SNMP as a local list of ZoneEntry objects keyed by VSAN index
 * and zone index. loadTable takes both indexes from each row OID's last two components and decodes
 * the name, member list and alias list columns. addRow picks the lowest free zone index for the
 * VSAN and creates the row from the name plus a row status value; updateRow writes the name and
 * alias list; removeRow asks the base class to delete the row. calcNextAvailableZoneIndex loads
 * the table on first use and scans sorted entries for the first gap.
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

public class ZoneTable extends SnmpTable2 {

    private final static Logger log4j = Logger.getLogger(ZoneTable.class);

    public final static String ZONE_TABLE_OID = "1.3.6.1.4.1.9.9.294.1.1.7";
    public final static String ZONE_NAME_OID = "1.3.6.1.4.1.9.9.294.1.1.7.1.2";
    public final static String ZONE_MEMBER_LIST_OID = "1.3.6.1.4.1.9.9.294.1.1.7.1.3";
    public final static String ZONE_ALIAS_LIST_OID = "1.3.6.1.4.1.9.9.294.1.1.7.1.4";
    public final static String ZONE_ROW_STATUS_OID = "1.3.6.1.4.1.9.9.294.1.1.7.1.6";

    private final static String[] COLUMN_OIDS = { ZONE_NAME_OID, ZONE_MEMBER_LIST_OID,
                                                  ZONE_ALIAS_LIST_OID };

    /**
     * Set only when at least one row is read, so an empty table is reloaded on each index
     * calculation.
     */
    private boolean m_tableLoaded = false;

    public ZoneTable(OWSnmpAPI api) {
        super(api, ZONE_TABLE_OID, new int[] { 2, 1 }, COLUMN_OIDS);
    }

    /**
     * Changed by loadTable and addRow only, not by updateRow or removeRow.
     */
    private List<ZoneEntry> m_entries = new ArrayList<ZoneEntry>();

    public void loadTable() {
        super.loadTable(3);
        Iterator iter = getTableData().iterator();
        while (iter.hasNext()) {
            Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
            // A row OID ending ".5.7" yields VSAN 5 and zone 7.
            String[] comps = StringUtils.split(aRow.getOid(), '.');
            String vsan = comps[comps.length - 2];
            int vsanIndex = Integer.parseInt(vsan);
            String zone = comps[comps.length - 1];
            int zoneIndex = Integer.parseInt(zone);

            // Values are read from row data keys 2, 3 and 4, matching the three entries of
            // COLUMN_OIDS.
            String name = (String) aRow.getRowData().get(2);
            String zoneMems = (String) aRow.getRowData().get(3);
            String aliasMems = (String) aRow.getRowData().get(4);

            ZoneEntry entry = new ZoneEntry();

            entry.setZoneName(name);
            entry.setZoneIndex(zoneIndex);
            entry.setVsanIndex(vsanIndex);
            // Empty member or alias strings leave the matching list null on the entry.
            if (zoneMems.length() > 0) {
                FCList fcl = FCList.createFromHexString(zoneMems, " ");
                entry.setZoneMemberList(fcl);
            }
            if (aliasMems.length() > 0) {
                FCList fcl = FCList.createFromHexString(aliasMems, " ");
                entry.setAliasMemberList(fcl);
            }
            m_entries.add(entry);
            // Entries are appended without clearing m_entries, so reloading duplicates them.
            m_tableLoaded = true;
        }
    }

    public void addRow(ZoneEntry anEntry) throws Exception {
        if (log4j.isDebugEnabled())
            log4j.debug("start: addRow");

        // Overwrites any zone index the caller set, loading the table first if needed.
        int zindex = calcNextAvailableZoneIndex(anEntry.getVsanIndex());
        anEntry.setZoneIndex(zindex);

        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneIndex();

        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

        if (anEntry.getZoneName() != null) {
            String zoneName = anEntry.getZoneName();
            OWVarBind zoneNameVB = new OWVarBind(ZONE_NAME_OID + instanceString, 4,
                                                    zoneName);
            pOWVarBindList.add(zoneNameVB);
        }

        // Without a name no varbinds exist, so nothing is sent and the entry is not cached.
        if (pOWVarBindList.size() > 0) {
            OWVarBind zoneSetRowStatusVB = new OWVarBind(ZONE_ROW_STATUS_OID+ instanceString,
                                                         2, new Integer(4));
            pOWVarBindList.add(zoneSetRowStatusVB);

            // The entry is cached only after the base update returns without throwing.
            super.updateRow(pOWVarBindList);
            m_entries.add(anEntry);
        }

        if (log4j.isDebugEnabled())
            log4j.debug("end: addRow");
    }

    public void updateRow(ZoneEntry anEntry) throws Exception {
        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneIndex();
        Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();
        if (anEntry.getZoneName() != null) {
            String zoneName = anEntry.getZoneName();
            OWVarBind zoneNameVB = new OWVarBind(ZONE_NAME_OID+ instanceString,
                                                    4, zoneName);
            pOWVarBindList.add(zoneNameVB);
        }
        // Only the alias list is written; the zone member list is not sent by this method, and the
        // hex uses toHexString with no separator argument, wrapped in single quotes.
        if (anEntry.getAliasMemberList() != null) {
            String membersHexString = "'" + (anEntry.getAliasMemberList()).toHexString() + "'";
            OWVarBind varbind = new OWVarBind(ZONE_ALIAS_LIST_OID+ instanceString,
                                              4, membersHexString);
            pOWVarBindList.add(varbind);
        }
        if (pOWVarBindList.size() > 0) {
            super.updateRow(pOWVarBindList);
        }
    }

    public void removeRow(ZoneEntry anEntry) throws Exception {
        String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneIndex();
        // The cached entry is not removed from m_entries.
        super.removeRow(instanceString, ZONE_ROW_STATUS_OID);
    }

    public List<ZoneEntry> getEntries() {
        return m_entries;
    }

    public int size() {
        return m_entries.size();
    }

    /**
     * Same gap search as for zone sets: with zone indexes 1, 3 in the VSAN the candidate becomes
     * 2, then 3 exceeds it and 2 is returned; duplicates such as 1, 1 simply keep the candidate at
     * 2.
     */
    public int calcNextAvailableZoneIndex(int vsanIndex) {
        int candidateIndex = 1;
        int lastIndex = -1;
        if (!m_tableLoaded)
            loadTable();

        List<ZoneEntry> sortedEntries = new ArrayList<ZoneEntry>(m_entries);
        Collections.sort(sortedEntries, ZoneEntry.getIndexBaseComparator());

        Iterator iter = sortedEntries.iterator();
        while (iter.hasNext()) {
            ZoneEntry anEntry = (ZoneEntry) iter.next();
            if (vsanIndex != anEntry.getVsanIndex())
                continue;

            if (anEntry.getZoneIndex() > candidateIndex)
                break;
            else {
                lastIndex = anEntry.getZoneIndex();
                candidateIndex = lastIndex + 1;
            }
        }

        return candidateIndex;
    }
}
