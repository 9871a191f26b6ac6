/*
 * Reads a single-index SNMP table through SnmpTable2 and turns each row into a
 * ZoneEnforcedZoneSetEntry. The VSAN index comes from the last component of the row OID, and the
 * name from row data key 1. Entries accumulate in m_entries, which getEntries hands out directly;
 * main only prints two lines.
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

public class ZoneEnforcedZoneSetTable extends SnmpTable2 {

	private static final Logger log4j = Logger.getLogger(ZoneEnforcedZoneSetTable.class);

	private static final String[] COLUMN_OIDS = { "1.3.6.1.4.1.9.9.294.1.1.13.1.1", "1.3.6.1.4.1.9.9.294.1.1.13.1.2" };

	public ZoneEnforcedZoneSetTable(OWSnmpAPI api) {
		super(api, "1.3.6.1.4.1.9.9.294.1.1.13.1", new int[] { 1 }, COLUMN_OIDS);
	}

	/**
	 * Appended to by every loadTable call and never cleared.
	 */
	private List<ZoneEnforcedZoneSetEntry> m_entries = new ArrayList<ZoneEnforcedZoneSetEntry>();

	public void loadTable() {
		super.loadTable(2);
		for (Iterator iter = this.getTableData().iterator(); iter.hasNext();) {
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			String[] comps = StringUtils.split(aRow.getOid(), '.');
			String vsan, aName;

			aName = (String) aRow.getRowData().get(1);

			// A row OID ending in .10 gives VSAN 10; a non-numeric last component makes parseInt
			// throw NumberFormatException.
			vsan = comps[comps.length - 1];
			int vsanIndex = Integer.parseInt(vsan);

			ZoneEnforcedZoneSetEntry entry = new ZoneEnforcedZoneSetEntry();
			entry.setZoneEnforcedZoneSetName(aName);
			entry.setVsanIndex(vsanIndex);
			m_entries.add(entry);

		}
	}

	public List<ZoneEnforcedZoneSetEntry> getEntries() {
		return m_entries;
	}

	public int size() {
		return m_entries.size();
	}

	public static void main(String[] args) {
		System.out.println("start: main");
		System.out.println("end: main");

	}

}
