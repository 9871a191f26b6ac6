/* Stand-in for the host's Dot1dTpFdbTable: the EZ mediation bean of the bridge forwarding table;
   the table holds its rows (beans of the same class, each with its row index and column values);
   plain fields. */
package com.obviro.redcell.snmp.mibs.dot1dBridge;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class Dot1dTpFdbTable extends OWEZNPBean {
	private OWBaseVector<Dot1dTpFdbTable> tableData;
	private String rowIndex;
	private String dot1dTpFdbAddress;
	private int dot1dTpFdbPort;

	public OWBaseVector<Dot1dTpFdbTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<Dot1dTpFdbTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getDot1dTpFdbAddress() { return dot1dTpFdbAddress; }
	public void setDot1dTpFdbAddress(String pValue) { dot1dTpFdbAddress = pValue; }
	public int getDot1dTpFdbPort() { return dot1dTpFdbPort; }
	public void setDot1dTpFdbPort(int pValue) { dot1dTpFdbPort = pValue; }
}
