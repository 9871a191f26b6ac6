/*
 * Holds one row of the AI-AP-MIB aiWlanTable, which carries per-WLAN transmit and receive
 * counters. The row instance is decoded by populate(int[]) into the AP MAC address and the WLAN
 * index. Each readable column value goes to populate(SnmpVariable, Object), which matches it
 * against the static SnmpVariable constants and converts it through SnmpValueUtil. A field keeps
 * its initial null or -1 until the matching populate call sets it. The getters expose the values
 * with their SnmpVariableInfo metadata, and toString prints all ten fields.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmpapi.SnmpTableEntry;
import com.obviro.devicedriver.base.snmpapi.SnmpType;
import com.obviro.devicedriver.base.snmpapi.SnmpValueUtil;
import com.obviro.devicedriver.base.snmpapi.SnmpVariable;
import com.obviro.devicedriver.base.snmpapi.SnmpVariableInfo;

import java.util.Arrays;
import java.util.List;

public class AiWlanTable implements SnmpTableEntry
{
	/*
	 * AiWlanTable defines
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.1 
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.2
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.3
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.4
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.5
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.6
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.7
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.8
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.9
	 * .1.3.6.1.4.1.14823.2.3.3.1.2.3.1.10 
	 */
	protected static final SnmpVariable AI_WLAN_A_P_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.1",
			"aiWlanAPMACAddress", SnmpType.MAC_ADDRESS);
	/**
	 * The WLAN index and the AP MAC address columns never reach populate(SnmpVariable, Object);
	 * their values come only from the row instance.
	 */
	protected static final SnmpVariable AI_WLAN_INDEX = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.2",
			"aiWlanIndex", SnmpType.INTEGER);
	protected static final SnmpVariable AI_WLAN_E_S_S_I_D = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.3",
			"aiWlanESSID", SnmpType.DISPLAY_STRING);
	protected static final SnmpVariable AI_WLAN_M_A_C_ADDRESS = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.4",
			"aiWlanMACAddress", SnmpType.MAC_ADDRESS);
	protected static final SnmpVariable AI_WLAN_TX_TOTAL_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.5",
			"aiWlanTxTotalFrames", SnmpType.COUNTER32);
	protected static final SnmpVariable AI_WLAN_TX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.6",
			"aiWlanTxDataFrames", SnmpType.COUNTER32);
	protected static final SnmpVariable AI_WLAN_TX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.7",
			"aiWlanTxDataBytes", SnmpType.COUNTER32);
	protected static final SnmpVariable AI_WLAN_RX_TOTAL_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.8",
			"aiWlanRxTotalFrames", SnmpType.COUNTER32);
	protected static final SnmpVariable AI_WLAN_RX_DATA_FRAMES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.9",
			"aiWlanRxDataFrames", SnmpType.COUNTER32);
	protected static final SnmpVariable AI_WLAN_RX_DATA_BYTES = new SnmpVariable("1.3.6.1.4.1.14823.2.3.3.1.2.3.1.10",
			"aiWlanRxDataBytes", SnmpType.COUNTER32);
	
	/**
	 * aPMACAddress and index are filled only by populate(int[]); the other fields are filled only
	 * by populate(SnmpVariable, Object).
	 */
	protected String aPMACAddress = null;
	protected int index = -1;
	protected String eSSID = null;
	protected String mACAddress = null;
	protected long txTotalFrames = -1;
	protected long txDataFrames = -1;
	protected long txDataBytes = -1;
	protected long rxTotalFrames = -1;
	protected long rxDataFrames = -1;
	protected long rxDataBytes = -1;
	
	@Override
	public String getMibName()
	{
		return "AI-AP-MIB::aiWlanTable";
	}

	@Override
	public List<SnmpVariable> getReadableVariables()
	{
		// The list holds exactly the eight columns that populate(SnmpVariable, Object) accepts;
		// adding a column here without a matching branch there makes it throw.
		return Arrays.asList(
			AI_WLAN_E_S_S_I_D,		
			AI_WLAN_M_A_C_ADDRESS,		
			AI_WLAN_TX_TOTAL_FRAMES,		
			AI_WLAN_TX_DATA_FRAMES,		
			AI_WLAN_TX_DATA_BYTES,		
			AI_WLAN_RX_TOTAL_FRAMES,		
			AI_WLAN_RX_DATA_FRAMES,		
			AI_WLAN_RX_DATA_BYTES
			);
	}

	@Override
	public List<SnmpVariable> getWritableVariables()
	{
		// No column of this table can be written.
		return Arrays.asList();
	}

	@Override
	public void populate(SnmpVariable pVariable, Object pValue)
	{
		// The variable is matched by reference (==), so callers must pass the same constant
		// objects returned by getReadableVariables; an equal but distinct SnmpVariable falls
		// through to the exception.
		if (pVariable == AI_WLAN_E_S_S_I_D)
		{
			eSSID = SnmpValueUtil.convertToString(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_M_A_C_ADDRESS)
		{
			mACAddress = SnmpValueUtil.convertToString(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_TX_TOTAL_FRAMES)
		{
			// Counter32 values range up to 2^32-1, which does not fit in an int, so the counters
			// are stored as long.
			txTotalFrames = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_TX_DATA_FRAMES)
		{
			txDataFrames = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_TX_DATA_BYTES)
		{
			txDataBytes = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_RX_TOTAL_FRAMES)
		{
			rxTotalFrames = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_RX_DATA_FRAMES)
		{
			rxDataFrames = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		if (pVariable == AI_WLAN_RX_DATA_BYTES)
		{
			rxDataBytes = SnmpValueUtil.convertToLong(pVariable, pValue);
		}	
		else
		{
			// Any variable outside the eight readable columns throws, including the AP MAC and
			// index constants of this class.
			throw new IllegalArgumentException("Unknown variable '" + pVariable.getName() + "'");
		}		
	}

	@Override
	public void populate(int[] pInstance)
	{
		int _idx = 0;
		// The instance starts with six sub-identifiers for the AP MAC address, followed by one for
		// the WLAN index. For example, with {0,11,134,1,2,3,5} the first six give the MAC and the
		// value 5 at offset 6 becomes the index.
		aPMACAddress = SnmpValueUtil.getInstanceAsMac(pInstance, _idx);
		_idx += 6;
		index = SnmpValueUtil.getInstanceAsInt(pInstance, _idx);
		_idx += 1;
	}

	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.1", 
			name = "aiWlanAPMACAddress", 
			syntax = "OCTET STRING", 
			metasyntax = "MacAddress", 
			access = "read-only"
			)
	public String getAPMACAddress()
	{
		// Still null if populate(int[]) has not been called.
		return aPMACAddress;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.2", 
			name = "aiWlanIndex", 
			syntax = "INTEGER", 
			metasyntax = "Integer32", 
			access = "read-only"
			)
	public int getIndex()
	{
		// Still -1 if populate(int[]) has not been called.
		return index;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.3", 
			name = "aiWlanESSID", 
			syntax = "OCTET STRING", 
			metasyntax = "DisplayString", 
			access = "read-only"
			)
	public String getESSID()
	{
		return eSSID;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.4", 
			name = "aiWlanMACAddress", 
			syntax = "OCTET STRING", 
			metasyntax = "MacAddress", 
			access = "read-only"
			)
	public String getMACAddress()
	{
		return mACAddress;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.5", 
			name = "aiWlanTxTotalFrames", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getTxTotalFrames()
	{
		// Still -1 until the matching column has been populated; the same holds for the other
		// counter getters.
		return txTotalFrames;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.6", 
			name = "aiWlanTxDataFrames", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getTxDataFrames()
	{
		return txDataFrames;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.7", 
			name = "aiWlanTxDataBytes", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getTxDataBytes()
	{
		return txDataBytes;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.8", 
			name = "aiWlanRxTotalFrames", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getRxTotalFrames()
	{
		return rxTotalFrames;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.9", 
			name = "aiWlanRxDataFrames", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getRxDataFrames()
	{
		return rxDataFrames;
	}
	
	@SnmpVariableInfo(
			oid = "1.3.6.1.4.1.14823.2.3.3.1.2.3.1.10", 
			name = "aiWlanRxDataBytes", 
			syntax = "INTEGER", 
			metasyntax = "Counter32", 
			access = "read-only"
			)
	public long getRxDataBytes()
	{
		return rxDataBytes;
	}
	
	public String toString()
	{
		StringBuilder _buff = new StringBuilder();
		// Each field is written as a "name = 'value'" line; a null string field appears as null.
		_buff.append("aPMACAddress").append(" = '").append(aPMACAddress).append("'").append("\n");
		_buff.append("index").append(" = '").append(index).append("'").append("\n");
		_buff.append("eSSID").append(" = '").append(eSSID).append("'").append("\n");
		_buff.append("mACAddress").append(" = '").append(mACAddress).append("'").append("\n");
		_buff.append("txTotalFrames").append(" = '").append(txTotalFrames).append("'").append("\n");
		_buff.append("txDataFrames").append(" = '").append(txDataFrames).append("'").append("\n");
		_buff.append("txDataBytes").append(" = '").append(txDataBytes).append("'").append("\n");
		_buff.append("rxTotalFrames").append(" = '").append(rxTotalFrames).append("'").append("\n");
		_buff.append("rxDataFrames").append(" = '").append(rxDataFrames).append("'").append("\n");
		_buff.append("rxDataBytes").append(" = '").append(rxDataBytes).append("'").append("\n");
		return _buff.toString();
	}
	
}
