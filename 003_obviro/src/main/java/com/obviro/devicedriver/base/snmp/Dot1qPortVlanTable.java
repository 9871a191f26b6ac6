/*
 * Reads the whole port VLAN table through SnmpCommunicator, with an optional row filter, and wraps
 * each returned row as a Dot1qPortVlanRow. getRows gives null until read has run, and each read
 * replaces the earlier list.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class Dot1qPortVlanTable
{
	private List<Dot1qPortVlanRow> rows = null;
	
	public Dot1qPortVlanTable()
	{
	}
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter)
		throws Exception
	{
		this.rows = new ArrayList<Dot1qPortVlanRow>();
		
		SnmpTable _table = pApi.getTable(Dot1qPortVlanRow.getRowOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for(SnmpTableRow _row : _rows)
		{
			rows.add(new Dot1qPortVlanRow(_row));
		}
	}
	
	public List<Dot1qPortVlanRow> getRows()
	{
		return rows;
	}
}
