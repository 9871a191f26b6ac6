/*
 * Reads the processor table with one getTable call over the description and load columns, and
 * wraps each row in a CpuRow. Call read before getRows.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class CpuTable
{
	/*
	 * Column OIDs of the processor table; the row instance is appended
	 * to each of them, e.g. .1.3.6.1.4.1.14823.2.2.1.2.1.13.1.2.x
	 */
	private static final String OID_SYS_EXT_PROCESSOR_DESCR = "1.3.6.1.4.1.14823.2.2.1.2.1.13.1.2";
	private static final String OID_SYS_EXT_PROCESSOR_LOAD = "1.3.6.1.4.1.14823.2.2.1.2.1.13.1.3";
	
	/**
	 * The description must come first and the load second, because CpuRow reads them at positions
	 * 0 and 1.
	 */
	private static final String[] TABLE_OIDS = new String[] {
			OID_SYS_EXT_PROCESSOR_DESCR,
			OID_SYS_EXT_PROCESSOR_LOAD
			};	
	
	/**
	 * Null until the first read.
	 */
	private List<CpuRow> rows = null;
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
	{
		// A fresh list on every read drops the rows from any earlier read.
		rows = new ArrayList<>();
		
		SnmpTable _table = pApi.getTable(TABLE_OIDS, pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for (SnmpTableRow _row : _rows)
		{
			rows.add(new CpuRow(_row));
		}
	}

	public List<CpuRow> getRows()
	{
		return rows;
	}
	
}
