package com.obviro.devicedriver.force10.mibs;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.mediation.snmp.OWSnmpException;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.google.common.collect.Maps;

import java.util.Map;

public class DellNetPETable {
	private SnmpCommunicator snmpComm;
	
	// Storing the rows in a map
	private Map<String,DellNetPETableRow> peTableRows = Maps.newHashMap();
	
	//--- OIDs for the columns present in peTable start here ----
	private static final String peId = "1.3.6.1.4.1.6027.3.26.1.4.2.1.2";
	private static final String peUnitId = "1.3.6.1.4.1.6027.3.26.1.4.2.1.3";
	private static final String peDescription = "1.3.6.1.4.1.6027.3.26.1.4.2.1.5";
	private static final String peStatus = "1.3.6.1.4.1.6027.3.26.1.4.2.1.6";
	//--OIDs for the columns in peTable end here.
	
	// contains list of snmp columns that we are requesting
	// these are the columns available in the peTable
	private static String[] columnOids = new String[] {
		peId,
		peUnitId,
		peDescription,
		peStatus
	};
	
	public DellNetPETable(SnmpCommunicator snmpComm)
	{
		this.snmpComm = snmpComm;
	}
	
	// to collect data for each row in the peTable
	public void CollectData() throws OWSnmpException, OWUserException
	{		
		// Values in each row come back in columnOids order, so positions 0 to 3 below are peId,
		// peUnitId, peDescription and peStatus. Reordering the array means changing these
		// positions too.
		SnmpTable snmpTable = snmpComm.getTable(columnOids);
		for (SnmpTableRow row : snmpTable.getRows())
		{
			// parseInt throws NumberFormatException when the row index is not a single decimal
			// integer.
			DellNetPETableRow peTableRow = new DellNetPETableRow(
					Integer.parseInt(row.getIndex()),
					row.getValueAsInt(0),
					row.getValueAsInt(1),
					row.getValueAsString(2),
					row.getValueAsInt(3)
					);
			
			String key = peTableRow.getPEId() + ":" + peTableRow.getPEUnitId();
			// Rows with the same peId and peUnitId overwrite each other, and the last one wins.
			// The map is never cleared, so repeated calls keep earlier rows and replace matching
			// ones.
			peTableRows.put(key, peTableRow);
		}
	}
	
	public Map<String,DellNetPETableRow> getPETableRows()
	{
		return this.peTableRows;
	}
	
	/*
	 * arguments
	 * key as String in the form "peId:peUnitId", eg. "1:1"
	 * */
	public DellNetPETableRow getPETableRow(String index)
	{
		return this.peTableRows.get(index);
	}
	
}
