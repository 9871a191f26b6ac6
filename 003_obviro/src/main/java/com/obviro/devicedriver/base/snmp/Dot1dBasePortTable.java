/*
 * Reads the whole bridge base port table through SnmpCommunicator, with an optional row filter,
 * and wraps each returned row as a Dot1dBasePortRow. getRows gives null until read has run, and
 * each read replaces the earlier list.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class Dot1dBasePortTable
{
	private List<Dot1dBasePortRow> rows = null;
	
	public Dot1dBasePortTable()
	{
	}
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter)
		throws Exception
	{
		this.rows = new ArrayList<Dot1dBasePortRow>();
		
		SnmpTable _table = pApi.getTable(Dot1dBasePortRow.getRowOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for(SnmpTableRow _row : _rows)
		{
			rows.add(new Dot1dBasePortRow(_row));
		}
	}
	
	public List<Dot1dBasePortRow> getRows()
	{
		return rows;
	}
}
