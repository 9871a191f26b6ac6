/* Stand-in for the host's IpNetToMediaTable: the EZ mediation bean of the IP net-to-media table;
   the table holds its rows (beans of the same class, each with its row index and column values);
   plain fields. */
package com.obviro.redcell.snmp.mibs.rfc1213;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class IpNetToMediaTable extends OWEZNPBean {
	private OWBaseVector<IpNetToMediaTable> tableData;
	private String rowIndex;
	private int ipNetToMediaIfIndex;
	private String ipNetToMediaNetAddress;

	public OWBaseVector<IpNetToMediaTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<IpNetToMediaTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public int getIpNetToMediaIfIndex() { return ipNetToMediaIfIndex; }
	public void setIpNetToMediaIfIndex(int pValue) { ipNetToMediaIfIndex = pValue; }
	public String getIpNetToMediaNetAddress() { return ipNetToMediaNetAddress; }
	public void setIpNetToMediaNetAddress(String pValue) { ipNetToMediaNetAddress = pValue; }
}
