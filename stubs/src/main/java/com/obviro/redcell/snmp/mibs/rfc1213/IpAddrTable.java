/* Stand-in for the host's IpAddrTable: the EZ mediation bean of the IP address table; the table
   holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.rfc1213;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class IpAddrTable extends OWEZNPBean {
	private OWBaseVector<IpAddrTable> tableData;
	private String rowIndex;
	private String ipAdEntAddr;
	private int ipAdEntIfIndex;

	public OWBaseVector<IpAddrTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<IpAddrTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getIpAdEntAddr() { return ipAdEntAddr; }
	public void setIpAdEntAddr(String pValue) { ipAdEntAddr = pValue; }
	public int getIpAdEntIfIndex() { return ipAdEntIfIndex; }
	public void setIpAdEntIfIndex(int pValue) { ipAdEntIfIndex = pValue; }
}
