/*
 * Requests the IpAddrRow columns with pFilter and builds one IpAddrRow per returned row. Each read
 * replaces the list, and getRows returns null before the first read.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class IpAddrTable {

	private List<IpAddrRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<IpAddrRow>();

		SnmpTable _table = pApi.getTable(IpAddrRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new IpAddrRow(_row));
		}
	}

	public List<IpAddrRow> getRows() { return rows; }
}
