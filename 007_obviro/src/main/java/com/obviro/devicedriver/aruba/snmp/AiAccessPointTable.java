/*
 * Fetches the access-point table through an SnmpCommunicator using the row class's column OIDs,
 * and wraps each returned row as an AiAccessPointRow; getRows returns null until read has run.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class AiAccessPointTable {
	private List<AiAccessPointRow> rows = null;
	
	public AiAccessPointTable() {
		super();
	}
	
	/**
	 * Each call replaces the list, so rows from an earlier read are dropped; the filter goes to
	 * getTable unchanged.
	 */
	public void read(SnmpCommunicator api, ITableRowFilter filter) throws Exception {
		rows = new ArrayList<AiAccessPointRow>();
		SnmpTable table = api.getTable(AiAccessPointRow.getRowOids(), filter);
		List<SnmpTableRow> snmpTableRows = table.getRows();
		for (SnmpTableRow snmpTableRow : snmpTableRows) {
			AiAccessPointRow row = new AiAccessPointRow(snmpTableRow);
			rows.add(row);
		}
	}
	
	public List<AiAccessPointRow> getRows() {
		return rows;
	}
}
