/* Stand-in for the host's IpCidrRouteTable: the EZ mediation bean of the IP CIDR route table; the
   table holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.ipForward;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class IpCidrRouteTable extends OWEZNPBean {
	private OWBaseVector<IpCidrRouteTable> tableData;
	private String rowIndex;
	private String ipCidrRouteNextHop;

	public OWBaseVector<IpCidrRouteTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<IpCidrRouteTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getIpCidrRouteNextHop() { return ipCidrRouteNextHop; }
	public void setIpCidrRouteNextHop(String pValue) { ipCidrRouteNextHop = pValue; }
}
