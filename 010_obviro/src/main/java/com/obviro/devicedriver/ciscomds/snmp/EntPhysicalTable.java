/*
 * Reads a table over SNMP through the SnmpTable2 base and turns each row into an EntPhysicalEntry.
 * Each entry holds seven string columns plus the index taken from the row OID. The constructor
 * passes the table OID and column OIDs to the base. loadTable fetches the rows and appends them to
 * m_entries, which getEntries and size expose afterwards.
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

public class EntPhysicalTable extends SnmpTable2 {
	private static final Logger log4j = Logger.getLogger(EntPhysicalTable.class);

	public EntPhysicalTable(OWSnmpAPI api) {
		// The static OID constants used here are initialized when the class loads, before any
		// constructor runs, so declaring them below the constructor is harmless.
		super(api, OID_ENT_PHYSICAL_TABLE, new int[] { 1 }, COLUMN_OIDS);
	}

	private List<EntPhysicalEntry> m_entries = new ArrayList<EntPhysicalEntry>();

	public static final String OID_ENT_PHYSICAL_TABLE = "1.3.6.1.2.1.47.1.1.1";

	public static final String OID_ENT_PHYSICAL_DESCR = OID_ENT_PHYSICAL_TABLE
			+ ".1.2";

	public static final String OID_ENT_PHYSICAL_NAME = OID_ENT_PHYSICAL_TABLE
			+ ".1.7";

	public static final String OID_ENT_PHYSICAL_HARDWARE_REV = OID_ENT_PHYSICAL_TABLE
			+ ".1.8";

	public static final String OID_ENT_PHYSICAL_FIRMWARE_REV = OID_ENT_PHYSICAL_TABLE
			+ ".1.9";

	public static final String OID_ENT_PHYSICAL_SOFTWARE_REV = OID_ENT_PHYSICAL_TABLE
			+ ".1.10";

	public static final String OID_ENT_PHYSICAL_SERIAL_NUM = OID_ENT_PHYSICAL_TABLE
			+ ".1.11";

	public static final String OID_ENT_PHYSICAL_MODEL_NAME = OID_ENT_PHYSICAL_TABLE
			+ ".1.13";
	/**
	 * loadTable reads row data by each column OID's last component, so these seven columns become
	 * keys 2, 7, 8, 9, 10, 11 and 13; adding a column means adding its OID here and a matching get
	 * in loadTable.
	 */
	private static final String COLUMN_OIDS[] = {
			OID_ENT_PHYSICAL_DESCR,

			OID_ENT_PHYSICAL_NAME,

			OID_ENT_PHYSICAL_HARDWARE_REV,

			OID_ENT_PHYSICAL_FIRMWARE_REV,

			OID_ENT_PHYSICAL_SOFTWARE_REV,

			OID_ENT_PHYSICAL_SERIAL_NUM,

			OID_ENT_PHYSICAL_MODEL_NAME,

	};

	public void loadTable() {
		super.loadTable(2);
		
		if (log4j.isDebugEnabled()) {
			log4j.debug("start: loadTable");
		}
		
		Iterator iter = this.getTableData().iterator();
		while (iter.hasNext()) {
			Snmp_TableRow aRow = (Snmp_TableRow) iter.next();
			// extract the instance from the oid at the end
			String comps[] = StringUtils.split(aRow.getOid(), '.');
			// The last OID component is the row index; an OID ending in .22 yields 22, and a
			// non-numeric ending throws NumberFormatException.
			String sindex = comps[comps.length - 1];
			int index = Integer.parseInt(sindex);

			// Values are cast to String with no null check, so a column missing from a row reaches
			// the entry as null.
			String entPhyscialDescr = (String) aRow.getRowData().get(2);

			String entPhyscialName = (String) aRow.getRowData().get(7);

			String entPhyscialHardwareRev = (String) aRow.getRowData().get(8);

			String entPhyscialFirmwareRev = (String) aRow.getRowData().get(9);

			String entPhyscialSoftwareRev = (String) aRow.getRowData()
					.get(10);

			String entPhyscialSerialNum = (String) aRow.getRowData().get(11);

			String entPhyscialModelName = (String) aRow.getRowData().get(13);

			EntPhysicalEntry entry = new EntPhysicalEntry(index, entPhyscialDescr,
					entPhyscialName, entPhyscialHardwareRev, entPhyscialFirmwareRev, entPhyscialSoftwareRev,
					entPhyscialSerialNum, entPhyscialModelName);
			// m_entries is never cleared, so calling loadTable again adds duplicate rows.
			m_entries.add(entry);

		}
		
		if (log4j.isDebugEnabled()) {
			log4j.debug("end: loadTable");
		}
	}

	public List<EntPhysicalEntry> getEntries() {
		return m_entries;
	}

	public int size() {
		return m_entries.size();
	}
}
