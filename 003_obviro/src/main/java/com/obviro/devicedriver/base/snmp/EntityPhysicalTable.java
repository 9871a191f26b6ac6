/*
 * Reads the physical entity table through SnmpCommunicator and wraps each returned row as an
 * EntityPhysicalRow.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class EntityPhysicalTable {
	private List<EntityPhysicalRow> rows;

	public EntityPhysicalTable() {
		rows = null;
	}

	/**
	 * Replaces the list before reading, so getRows returns null until the first call and an empty
	 * list if getTable throws.
	 */
	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {
		rows = new ArrayList<EntityPhysicalRow>();
		SnmpTable _table = pApi.getTable(EntityPhysicalRow.getRowOids(), pFilter);
		List<SnmpTableRow> _rows = _table.getRows();
		for (SnmpTableRow _row : _rows) {
			EntityPhysicalRow _r = new EntityPhysicalRow(_row);
			this.rows.add(_r);
		}
	}

	public List<EntityPhysicalRow> getRows() {
		return rows;
	}
}
