/*
 * Keeps a local list of zone alias entries keyed by VSAN index and alias index, and sends changes
 * to the device through the SnmpTable2 base class. loadTable builds entries from the fetched rows,
 * taking both indexes from the last two components of each row OID. addRow asks
 * calcNextAvailableZoneAliasIndex for the lowest free alias index in the VSAN, which loads the
 * table first if no row has been loaded yet, then sends the name together with a row-status
 * varbind. updateRow sends only the name, and removeRow only a row-status varbind, for the entry's
 * current instance.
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

public class ZoneAliasTable extends SnmpTable2 {
	private static final Logger log4j = Logger.getLogger(ZoneAliasTable.class);

	/**
	 * Set to true only inside the row loop of loadTable, so a table that returned no rows stays
	 * unloaded and calcNextAvailableZoneAliasIndex calls loadTable again on every call.
	 */
	private boolean m_tableLoaded = false;
	private List<ZoneAliasEntry> m_entries = new ArrayList<ZoneAliasEntry>();

	public static final String ZONE_ALIAS_TABLE_OID = "1.3.6.1.4.1.9.9.294.1.1.9";

	public static final String ZONE_ALIAS_NAME_OID = "1.3.6.1.4.1.9.9.294.1.1.9.1.2";
	public static final String ZONE_ALIAS_MEMBER_LIST_OID = "1.3.6.1.4.1.9.9.294.1.1.9.1.3";
	public static final String ZONE_ALIAS_ROW_STATUS_OID = "1.3.6.1.4.1.9.9.294.1.1.9.1.4";


	private static final String[] COLUMN_OIDS = { ZONE_ALIAS_NAME_OID, ZONE_ALIAS_MEMBER_LIST_OID };

	public ZoneAliasTable(OWSnmpAPI api) {
		super(api, ZONE_ALIAS_TABLE_OID, new int[] { 2, 1 }, COLUMN_OIDS);
	}

	public void loadTable() {
		super.loadTable(3);

		for (Iterator iter = this.getTableData().iterator(); iter.hasNext();) {
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			// The last two OID components are the row's indexes: a row OID ending in .5.12 gives
			// VSAN 5 and alias 12, and a non-numeric component makes parseInt throw
			// NumberFormatException.
			String[] comps = StringUtils.split(aRow.getOid(), '.');
			String vsan, zoneAlias;


			vsan = comps[comps.length - 2];

			int vsanIndex = Integer.parseInt(vsan);

			zoneAlias = comps[comps.length - 1];

			int zoneAliasIndex = Integer.parseInt(zoneAlias);

			String name = (String) aRow.getRowData().get(2);

			String mems = (String) aRow.getRowData().get(3);

			ZoneAliasEntry entry = new ZoneAliasEntry();
			entry.setZoneAliasName(name);
			entry.setZoneAliasIndex(zoneAliasIndex);
			entry.setVsanIndex(vsanIndex);

			// An empty member string leaves the member list unset instead of an empty FCList, and
			// a null value would throw here.
			if (mems.length() > 0) {
				FCList fcl = FCList.createFromHexString(mems, " ");
				entry.setZoneAliasMemberList(fcl);
			}
			m_entries.add(entry);

			m_tableLoaded = true;
		}

	}

	public void addRow(ZoneAliasEntry anEntry) throws Exception {
		log4j.debug("start: addRow");

		// The new index is written into the caller's entry before anything is sent, so it stays
		// changed even if the name is null or the send fails.
		int zindex = calcNextAvailableZoneAliasIndex(anEntry.getVsanIndex());
		anEntry.setZoneAliasIndex(zindex);

		// The instance suffix is the VSAN index followed by the alias index, so VSAN 5 and alias 3
		// give ".5.3", which is appended to each column OID.
		String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneAliasIndex();

		Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

		if (anEntry.getZoneAliasName() != null) {
			String aliasName = anEntry.getZoneAliasName();
			OWVarBind varbind = new OWVarBind(ZONE_ALIAS_NAME_OID + instanceString, 4 , aliasName);
			pOWVarBindList.add(varbind);
		}

		// With no name, nothing is sent and the entry is not added locally; otherwise it is added
		// only after the base updateRow returns without throwing.
		if (pOWVarBindList.size() > 0) {
			OWVarBind rowStatusVB = new OWVarBind(ZONE_ALIAS_ROW_STATUS_OID + instanceString, 2, new Integer(4));
			pOWVarBindList.add(rowStatusVB);

			super.updateRow(pOWVarBindList);
			m_entries.add(anEntry);
		}

		log4j.debug("end: addRow");
	}

	public void updateRow(ZoneAliasEntry anEntry) throws Exception {
		log4j.debug("start: updateRow");

		String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneAliasIndex();

		Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();

		log4j.debug("instance id = " + instanceString);

		if (anEntry.getZoneAliasName() != null) {
			String aliasName = anEntry.getZoneAliasName();
			OWVarBind varbind = new OWVarBind(ZONE_ALIAS_NAME_OID + instanceString, 4 , aliasName);
			pOWVarBindList.add(varbind);
		}

		if (pOWVarBindList.size() > 0) {
			super.updateRow(pOWVarBindList);
		}

		log4j.debug("end: updateRow");
	}

	public void removeRow(ZoneAliasEntry anEntry) throws Exception {
		log4j.debug("start: removeRow");

		String instanceString = "." + anEntry.getVsanIndex() + "." + anEntry.getZoneAliasIndex();

		OWVarBind rowStatusVB = new OWVarBind(ZONE_ALIAS_ROW_STATUS_OID + instanceString, 2, new Integer(6));

		log4j.debug("instance id = " + ZONE_ALIAS_ROW_STATUS_OID + instanceString);

		Vector<OWVarBind> pOWVarBindList = new Vector<OWVarBind>();
		pOWVarBindList.add(rowStatusVB);
		// Only the device row is targeted; m_entries still holds the entry afterwards.
		super.updateRow(pOWVarBindList);

		log4j.debug("end: removeRow");
	}

	public List<ZoneAliasEntry> getEntries() {
		// Returns the live list, so changes made by callers alter the table's own state.
		return m_entries;
	}

	public int size() {
		return m_entries.size();
	}

	public List<ZoneAliasEntry> getAliases(int vsanIndex) {
		List<ZoneAliasEntry> aliases = new ArrayList<ZoneAliasEntry>();
		for (Iterator iter = m_entries.iterator(); iter.hasNext();) {
			ZoneAliasEntry anEntry = (ZoneAliasEntry) iter.next();
			if (anEntry.getVsanIndex() == vsanIndex) {
				aliases.add(anEntry);
			}
		}
		return aliases;
	}

	public ZoneAliasEntry getAliasFromId(int vsanIndex, int aliasIndex) {
		for (Iterator iter = m_entries.iterator(); iter.hasNext();) {
			ZoneAliasEntry anEntry = (ZoneAliasEntry) iter.next();
			if ((anEntry.getVsanIndex() == vsanIndex) && (anEntry.getZoneAliasIndex() == aliasIndex)) { return anEntry; }
		}
		return null;
	}

	/**
	 * Walks this VSAN's entries in index order, starting from a candidate of 1, moves the
	 * candidate past each index that does not exceed it, and stops at the first larger index;
	 * indexes 1, 2, 4 give 3, and a VSAN with no entries gives 1.
	 */
	public int calcNextAvailableZoneAliasIndex(int vsanIndex) {
		int zoneAliasIndex = 1;
		int lastAvailableAliasIndex = -1;

		if (m_tableLoaded == false) {
			this.loadTable();
		}

		List<ZoneAliasEntry> sortedEntries = new ArrayList<ZoneAliasEntry>(m_entries);
		Collections.sort(sortedEntries, ZoneAliasEntry.getIndexBaseComparator());

		for (Iterator iter = sortedEntries.iterator(); iter.hasNext();) {
			ZoneAliasEntry anEntry = (ZoneAliasEntry) iter.next();

			if (vsanIndex != anEntry.getVsanIndex()) { continue; }

			// stop at the first gap in the sorted indexes of this VSAN
			if (anEntry.getZoneAliasIndex() <= zoneAliasIndex) {
				lastAvailableAliasIndex = anEntry.getZoneAliasIndex();
				zoneAliasIndex = lastAvailableAliasIndex + 1;

			} else {
				break;
			}
		}
		return zoneAliasIndex;
	}
}
