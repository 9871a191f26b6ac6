/*
 * Reads the entity alias mapping table into EntityAliasMappingRow objects and can turn them into a
 * map from physical index to interface index. read must come first: before it, getRows gives null
 * and the map method throws IllegalStateException.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntityAliasMappingTable
{
	private List<EntityAliasMappingRow> rows = null;
	
	public EntityAliasMappingTable()
	{
	}
	
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter)
		throws Exception
	{
		this.rows = new ArrayList<EntityAliasMappingRow>();
		
		SnmpTable _table = pApi.getTable(EntityAliasMappingRow.getRowOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for(SnmpTableRow _row : _rows)
		{
			rows.add(new EntityAliasMappingRow(_row));
		}
	}
	
	public List<EntityAliasMappingRow> getRows()
	{
		return rows;
	}
	
	public Map<Integer, Integer> getPhyIndexToIfIndexMap()
	{
		if(rows == null)
			throw new IllegalStateException("must call read prior to calling this method");
		
		Map<Integer, Integer> _map = new HashMap<Integer, Integer>();
		for(EntityAliasMappingRow _row : rows)
		{
			// Only rows that alias an interface entry are kept. If several rows share a physical
			// index under different logical indexes, the one met last wins.
			if(_row.isIfTableAlias())
				_map.put(new Integer(_row.getPhyIndex()), new Integer(_row.getIfIndex()));
		}
		return _map;
	}
}
