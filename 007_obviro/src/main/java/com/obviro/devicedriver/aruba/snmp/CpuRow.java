/*
 * Holds one processor table row: the description and load at positions 0 and 1, in CpuTable's
 * TABLE_OIDS order, plus the row index string.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class CpuRow
{
	/**
	 * These positions must follow the order of CpuTable.TABLE_OIDS.
	 */
	private static final int IDX_SYS_EXT_PROCESSOR_DESCR = 0;
	private static final int IDX_SYS_EXT_PROCESSOR_LOAD = 1;
	
	private String instance;
	private String name;
	private int load;
	
	public CpuRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();

		instance = pRow.getIndex();
		name = MiscUtil.objToString(_values[IDX_SYS_EXT_PROCESSOR_DESCR]);
		load = MiscUtil.objToInt(_values[IDX_SYS_EXT_PROCESSOR_LOAD]);
	}

	public String getInstance()
	{
		return instance;
	}

	public String getName()
	{
		return name;
	}

	public int getLoad()
	{
		return load;
	}
	
}
