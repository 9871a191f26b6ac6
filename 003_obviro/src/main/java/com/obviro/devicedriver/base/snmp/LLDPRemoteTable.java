/*
 * Requests the LLDPRemoteRow columns with pFilter and builds one LLDPRemoteRow per returned row. A
 * malformed index throws mid-loop and leaves rows holding only the rows read before it.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class LLDPRemoteTable {

	private List<LLDPRemoteRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<LLDPRemoteRow>();

		SnmpTable _table = pApi.getTable(LLDPRemoteRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new LLDPRemoteRow(_row));
		}
	}

	public List<LLDPRemoteRow> getRows() {
		return rows;
	}
}
