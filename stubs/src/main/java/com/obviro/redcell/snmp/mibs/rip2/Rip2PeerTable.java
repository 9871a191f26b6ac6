/* Stand-in for the host's Rip2PeerTable: the EZ mediation bean of the RIP-2 peer table; the table
   holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.rip2;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class Rip2PeerTable extends OWEZNPBean {
	private OWBaseVector<Rip2PeerTable> tableData;
	private String rowIndex;

	public OWBaseVector<Rip2PeerTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<Rip2PeerTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
}
