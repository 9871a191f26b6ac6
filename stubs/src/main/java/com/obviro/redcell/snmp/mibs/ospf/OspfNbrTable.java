/* Stand-in for the host's OspfNbrTable: the EZ mediation bean of the OSPF neighbour table; the
   table holds its rows (beans of the same class, each with its row index and column values); plain
   fields. */
package com.obviro.redcell.snmp.mibs.ospf;

import com.obviro.runtime.OWBaseVector;

import java.beans.XMLEncoder;
import java.io.ByteArrayOutputStream;

import oware.ezmediation.OWEZNPBean;

public class OspfNbrTable extends OWEZNPBean {
	private OWBaseVector<OspfNbrTable> tableData;
	private String rowIndex;
	private String ospfNbrIpAddr;

	public OWBaseVector<OspfNbrTable> getTableData() { return tableData; }
	public void setTableData(OWBaseVector<OspfNbrTable> pValue) { tableData = pValue; }
	public String toXML() {
		ByteArrayOutputStream _out = new ByteArrayOutputStream();
		try (XMLEncoder _enc = new XMLEncoder(_out)) {
			_enc.writeObject(this);
		}
		return _out.toString();
	}

	public String getRowIndex() { return rowIndex; }
	public void setRowIndex(String pValue) { rowIndex = pValue; }
	public String getOspfNbrIpAddr() { return ospfNbrIpAddr; }
	public void setOspfNbrIpAddr(String pValue) { ospfNbrIpAddr = pValue; }
}
