/*
 * Reads interface stack rows and, on first request, derives the top-layer indexes and a map from
 * each lower index to the higher indexes stacked on it. read must run first; both structures are
 * then built once and cached.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IfStackTable
{
	private List<IfStackRow> rows = null;
	private List<Integer> top = null;
	private Map<Integer, List<Integer>> childrenMap = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter)
		throws Exception
	{
		this.rows = new ArrayList();

		SnmpTable _table = pApi.getTable(IfStackRow.getRowOids(), pFilter);

		List<SnmpTableRow> _rows = _table.getRows();

		for(SnmpTableRow _row : _rows)
		{
			this.rows.add(new IfStackRow(_row));
		}
	}

	public List<IfStackRow> getRows()
	{
		return this.rows;
	}

	public Map<Integer, List<Integer>> getChildrenMap()
	{
		if((this.top == null) || (this.childrenMap == null))
		{
			populate();
		}

		return this.childrenMap;		
	}

	public List<Integer> getTopIndexes()
	{
		if((this.top == null) || (this.childrenMap == null))
		{
			populate();
		}

		return this.top;
	}

	private void populate()
	{
		if(this.rows == null)
		{
			throw new IllegalStateException("must call read prior to calling this method");
		}

		this.top = new ArrayList();
		this.childrenMap = new HashMap(); 

		List<Integer> _children;
		for(IfStackRow _row : this.rows)
		{
			// Lower 0 puts higher in top; otherwise a non-zero higher is filed under lower. For
			// example, rows (10,0), (10,3) and (11,3) give top [10] and {3: [10, 11]}. Rows with
			// higher 0 are dropped, and repeated rows give repeated entries.
			if(_row.getIfIndexLower() == 0)
			{
				this.top.add(_row.getIfIndexHigher());
			}
			else
			{
				if(_row.getIfIndexHigher() != 0)				
				{
					_children = this.childrenMap.get(_row.getIfIndexLower());
					if(_children == null)
					{
						_children = new ArrayList();
						this.childrenMap.put(_row.getIfIndexLower(), _children);
					}

					_children.add(_row.getIfIndexHigher());
				}
			}
		}
	}

}
