/*
 * Reads a table over SNMP through the SnmpTable2 base and turns each returned row into a DmEntry,
 * indexed by the last component of the row OID. The constructor hands the table OID and four
 * column OIDs to the base. loadTable then fetches the rows and fills m_entries. getEntries and
 * size read that list afterwards, so they show nothing until loadTable has run.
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

public class DmTable extends SnmpTable2 {
	private static final Logger log4j = Logger.getLogger(DmTable.class);

	private List<DmEntry> m_entries = new ArrayList<DmEntry>();

	public static final String OID_DM_TABLE = "1.3.6.1.4.1.9.9.302.1.1.1";

	public static final String OID_DM_CONFIG_DOMAIN_ID = OID_DM_TABLE
			+ ".1.1";

	public static final String OID_DM_FABRIC_NAME = OID_DM_TABLE + ".1.8";

	public static final String OID_DM_PRINCIPLE_SW_WWN = OID_DM_TABLE
			+ ".1.9";

	public static final String OID_DM_DOMAIN_ID = OID_DM_TABLE + ".1.23";

	/**
	 * loadTable reads each column's row data by the last component of its OID: .1.1 becomes key 1,
	 * .1.8 key 8, .1.9 key 9 and .1.23 key 23, so a new column needs both an entry here and a
	 * matching get.
	 */
	private static final String COLUMN_OIDS[] = { OID_DM_CONFIG_DOMAIN_ID,
			OID_DM_FABRIC_NAME, OID_DM_PRINCIPLE_SW_WWN, OID_DM_DOMAIN_ID, };

	public DmTable(OWSnmpAPI api) {
		super(api, OID_DM_TABLE, new int[] { 1 }, COLUMN_OIDS);
	}

	public void loadTable() {
		super.loadTable(2);
		// parse the rows

		Iterator iter = this.getTableData().iterator();

		while (iter.hasNext()) {
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			// extract the instance from the oid at the end
			String comps[] = StringUtils.split(aRow.getOid(), '.');
			// For a row OID ending in .5, comps ends with "5" and vsanIndex is 5; a non-numeric
			// last component makes parseInt throw NumberFormatException.
			String vsan = comps[comps.length - 1];
			int vsanIndex = Integer.parseInt(vsan);

			String fabricName = (String) aRow.getRowData().get(8);

			String principleSwWwn = (String) aRow.getRowData().get(9);

			// A missing column value leaves the id at 0 instead of passing null to parseInt.
			int configDomainId = 0;
			if (aRow.getRowData().get(1) != null) {
				configDomainId = Integer.parseInt((String) aRow.getRowData()
						.get(1));
			}

			int domainId = 0;
			if (aRow.getRowData().get(23) != null) {
				domainId = Integer.parseInt((String) aRow.getRowData().get(23));
			}

			DmEntry entry = new DmEntry();
			entry.setDmConfigDomainId(configDomainId);
			entry.setDmDomainId(domainId);
			entry.setDmFabricName(fabricName);
			entry.setDmPrincipleSwitchWwn(principleSwWwn);
			entry.setVsanIndex(vsanIndex);

			// The list is never cleared, so each further loadTable call appends another full set
			// of rows.
			m_entries.add(entry);

		}
	}

	public List<DmEntry> getEntries() {
		return m_entries;
	}

	public int size() {
		return m_entries.size();
	}

}
