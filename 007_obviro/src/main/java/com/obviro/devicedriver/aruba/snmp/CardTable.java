/*
 * Reads the card table in one getTable call over seven column OIDs and turns each returned row
 * into a CardRow. Call read before getRows.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class CardTable
{
	/*
	 * Column OIDs of the card table; the row instance is appended
	 * to each of them, e.g. .1.3.6.1.4.1.14823.2.2.1.2.1.16.1.6.x
	 */
	private static final String OID_TYPE = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.2";
	private static final String OID_NBR_PORTS = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.3";
	private static final String OID_SERIAL = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.6";
	private static final String OID_ASSMBLY = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.7";
	private static final String OID_MANUFACTURED = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.8";
	private static final String OID_HW_REV = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.9";
	private static final String OID_SLOT = "1.3.6.1.4.1.14823.2.2.1.2.1.16.1.13";
	
	/**
	 * The order of this array sets the value positions that CardRow's IDX_ constants read.
	 */
	private static final String[] TABLE_OIDS = new String[] {
			OID_TYPE,
			OID_NBR_PORTS,
			OID_SERIAL,
			OID_ASSMBLY,
			OID_MANUFACTURED,
			OID_HW_REV,
			OID_SLOT
			};
	
	/**
	 * Null until the first read, so getRows returns null before then.
	 */
	private List<CardRow> rows = null;
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
	{
		// Each read replaces the list. If getTable or a CardRow constructor throws, rows is left
		// empty or partly filled.
		rows = new ArrayList<>();
		
		SnmpTable _table = pApi.getTable(TABLE_OIDS, pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for (SnmpTableRow _row : _rows)
		{
			rows.add(new CardRow(_row));
		}
	}

	public List<CardRow> getRows()
	{
		return rows;
	}
	
}
