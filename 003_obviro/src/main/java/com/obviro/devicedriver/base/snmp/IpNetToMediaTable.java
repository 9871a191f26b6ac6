/*
 * Requests the IpNetToMediaRow columns with pFilter and wraps each returned row. Each call to read
 * replaces the previous list, and getRows is null until read has run.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class IpNetToMediaTable {

	private List<IpNetToMediaRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<IpNetToMediaRow>();

		SnmpTable _table = pApi.getTable(IpNetToMediaRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new IpNetToMediaRow(_row));
		}
	}

	public List<IpNetToMediaRow> getRows() {
		return rows;
	}
}
