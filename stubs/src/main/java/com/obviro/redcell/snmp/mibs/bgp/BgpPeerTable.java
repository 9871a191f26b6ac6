/* Stand-in for the host's BgpPeerTable: the EZ mediation bean of the BGP peer table; the table
   holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.bgp;

import com.obviro.runtime.OWBaseVector;

import oware.ezmediation.OWEZNPBean;

public class BgpPeerTable extends OWEZNPBean {
	private OWBaseVector<BgpPeerTable> tableData;
	private String rowIndex;
	private String bgpPeerLocalAddr;
	private String bgpPeerRemoteAddr;

	public OWBaseVector<BgpPeerTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<BgpPeerTable> pValue) { tableData = pValue; }
	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getBgpPeerLocalAddr() { return bgpPeerLocalAddr; }
	public void setBgpPeerLocalAddr(String pValue) { bgpPeerLocalAddr = pValue; }
	public String getBgpPeerRemoteAddr() { return bgpPeerRemoteAddr; }
	public void setBgpPeerRemoteAddr(String pValue) { bgpPeerRemoteAddr = pValue; }
}
