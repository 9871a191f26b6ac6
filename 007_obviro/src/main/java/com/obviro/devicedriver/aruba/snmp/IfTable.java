/*
 * Reads the standard interface table over the columns given by IfTableRow and wraps each returned
 * row in an IfTableRow.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class IfTable
{
	/**
	 * Null until read has run, and replaced by each later read.
	 */
	private List<IfTableRow> rows = null;
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception
	{
		rows = new ArrayList<>();
		
		SnmpTable _table = pApi.getTable(IfTableRow.getTableOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for (SnmpTableRow _row : _rows)
		{
			rows.add(new IfTableRow(_row));
		}
	}

	public List<IfTableRow> getRows()
	{
		return rows;
	}
	
}
