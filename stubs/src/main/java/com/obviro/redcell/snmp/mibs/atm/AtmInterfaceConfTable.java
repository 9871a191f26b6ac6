/* Stand-in for the host's AtmInterfaceConfTable: the EZ mediation bean of the ATM interface
   configuration table; the table holds its rows (beans of the same class, each with its row index
   and column values); plain fields. */
package com.obviro.redcell.snmp.mibs.atm;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class AtmInterfaceConfTable extends OWEZNPBean {
	private OWBaseVector<AtmInterfaceConfTable> tableData;
	private String rowIndex;
	private String atmInterfaceMyNeighborIpAddress;

	public OWBaseVector<AtmInterfaceConfTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<AtmInterfaceConfTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getAtmInterfaceMyNeighborIpAddress() { return atmInterfaceMyNeighborIpAddress; }
	public void setAtmInterfaceMyNeighborIpAddress(String pValue) { atmInterfaceMyNeighborIpAddress = pValue; }
}
