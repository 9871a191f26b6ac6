/*
 * Holds one row of the bridge base port table: the port number, its interface index and its
 * circuit value. The values come from an SNMP table row whose columns arrive in the order given by
 * getRowOids.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class Dot1dBasePortRow
{
	/**
	 * Positions in the row's values array, which must match the order of TABLE_OIDS below.
	 */
	private static final int IDX_DOT1D_BASE_PORT              = 0;
	private static final int IDX_DOT1D_BASE_PORT_IF_INDEX     = 1;
	private static final int IDX_DOT1D_BASE_PORT_CIRCUIT      = 2;
	
	private static final String OID_DOT1D_BASE_PORT           = "1.3.6.1.2.1.17.1.4.1.1";
	private static final String OID_DOT1D_BASE_PORT_IF_INDEX  = "1.3.6.1.2.1.17.1.4.1.2";
	private static final String OID_DOT1D_BASE_PORT_CIRCUIT   = "1.3.6.1.2.1.17.1.4.1.3";
	
	/**
	 * Columns requested from the agent, in the order the index constants assume.
	 */
	private static final String[] TABLE_OIDS = {
		OID_DOT1D_BASE_PORT,
		OID_DOT1D_BASE_PORT_IF_INDEX,
		OID_DOT1D_BASE_PORT_CIRCUIT
	};
	
	private String instance;
	private int dot1dBasePort;
	private int ifIndex;
	private String circuit;
	
	public Dot1dBasePortRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();
		// The row's index suffix is kept as an unparsed string.
		this.instance = pRow.getIndex();
		this.dot1dBasePort = MiscUtil.objToInt(_values[IDX_DOT1D_BASE_PORT]);
		this.ifIndex = MiscUtil.objToInt(_values[IDX_DOT1D_BASE_PORT_IF_INDEX]);
		this.circuit = MiscUtil.objToString(_values[IDX_DOT1D_BASE_PORT_CIRCUIT]);
	}
	
	public String getInstance()
	{
		return instance;
	}
	
	public int getDot1dBasePort()
	{
		return dot1dBasePort;
	}
	
	public int getIfIndex()
	{
		return ifIndex;
	}
	
	public String getCircuit()
	{
		return circuit;
	}
	
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}
}
