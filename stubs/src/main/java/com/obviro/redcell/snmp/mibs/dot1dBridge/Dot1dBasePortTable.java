/* Stand-in for the host's Dot1dBasePortTable: the EZ mediation bean of the bridge port table; the
   table holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.dot1dBridge;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class Dot1dBasePortTable extends OWEZNPBean {
	private OWBaseVector<Dot1dBasePortTable> tableData;
	private String rowIndex;

	public OWBaseVector<Dot1dBasePortTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<Dot1dBasePortTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
}
