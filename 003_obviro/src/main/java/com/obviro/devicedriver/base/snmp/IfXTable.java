/*
 * Fetches the IfXRow columns through the communicator, filtered by pFilter, and wraps each
 * returned row in an IfXRow. Each read replaces the list, and getRows returns null until read has
 * run.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class IfXTable {

	private List<IfXRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<IfXRow>();

		SnmpTable _table = pApi.getTable(IfXRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new IfXRow(_row));
		}
	}

	public List<IfXRow> getRows() {
		return rows;
	}
}
