/*
 * Requests the IpV6AddrRow columns with pFilter and builds one IpV6AddrRow per returned row. A
 * malformed interface index throws and stops the loop, and getRows is null until read.
 */
package com.obviro.devicedriver.base.snmp;

import java.util.ArrayList;
import java.util.List;

public class IpV6AddrTable {

	private List<IpV6AddrRow> rows = null;

	public void read(SnmpCommunicator pApi, ITableRowFilter pFilter) throws Exception {

		this.rows = new ArrayList<IpV6AddrRow>();

		SnmpTable _table = pApi.getTable(IpV6AddrRow.getRowOids(), pFilter);

		// extract items from result
		List<SnmpTableRow> _rows = _table.getRows();

		for (SnmpTableRow _row : _rows) {
			this.rows.add(new IpV6AddrRow(_row));
		}
	}

	public List<IpV6AddrRow> getRows() { return rows; }


}
