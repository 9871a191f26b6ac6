/* Stand-in for the host's IpRouteTable: the EZ mediation bean of the IP route table; the table
   holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.rfc1213;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class IpRouteTable extends OWEZNPBean {
	private OWBaseVector<IpRouteTable> tableData;
	private String rowIndex;

	public OWBaseVector<IpRouteTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<IpRouteTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
}
