/*
 * Reads the switch table using ControllerRow's column OIDs and wraps each returned row in a
 * ControllerRow.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class ControllerTable
{
	/**
	 * Null before the first read, and replaced on each read.
	 */
	private List<ControllerRow> rows = null;
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
	{
		rows = new ArrayList<>();
		
		SnmpTable _table = pApi.getTable(ControllerRow.getRowOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for (SnmpTableRow _row : _rows)
		{
			rows.add(new ControllerRow(_row));
		}
	}

	public List<ControllerRow> getRows()
	{
		return rows;
	}
	
}
