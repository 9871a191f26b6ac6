/*
 * Requests the LLDPLocalPortRow columns with pFilter and wraps each returned row. Each read
 * replaces the list, and a row whose index does not parse throws and stops the loop part way.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class LLDPLocalPortTable {

	private List<LLDPLocalPortRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<LLDPLocalPortRow>();

		SnmpTable _table = pApi.getTable(LLDPLocalPortRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new LLDPLocalPortRow(_row));
		}
	}

	public List<LLDPLocalPortRow> getRows() {
		return rows;
	}
}
