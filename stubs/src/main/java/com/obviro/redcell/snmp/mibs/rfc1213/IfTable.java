/* Stand-in for the host's IfTable: the EZ mediation bean of the interfaces table; the table holds
   its rows (beans of the same class, each with its row index and column values); plain fields. */
package com.obviro.redcell.snmp.mibs.rfc1213;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class IfTable extends OWEZNPBean {
	private OWBaseVector<IfTable> tableData;
	private String rowIndex;
	private int ifIndex;
	private String ifPhysAddress;

	public OWBaseVector<IfTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<IfTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public int getIfIndex() { return ifIndex; }
	public void setIfIndex(int pValue) { ifIndex = pValue; }
	public String getIfPhysAddress() { return ifPhysAddress; }
	public void setIfPhysAddress(String pValue) { ifPhysAddress = pValue; }
}
