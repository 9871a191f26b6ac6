/*
 * Wraps one row of the card table read by CardTable, taking seven values by position and cleaning
 * the string columns. It translates the numeric card type into a model name and a slot-qualified
 * display name.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;

public class CardRow
{
	/**
	 * These positions follow the order of TABLE_OIDS in CardTable; the two must be reordered
	 * together.
	 */
	private static final int IDX_TYPE = 0;
	private static final int IDX_NBR_PORTS = 1;
	private static final int IDX_SERIAL = 2;
	private static final int IDX_ASSEMBLY = 3;
	private static final int IDX_MANUFACTURED = 4;
	private static final int IDX_HW_REV = 5;
	private static final int IDX_SLOT = 6;	
	
	private int type;
	private int nbrPorts;
	private String serial;
	private String assembly;
	private String manufactured;
	private String hardwareRevision;
	private int slot;
	
	public CardRow(SnmpTableRow pRow)
	{
		Object[] _values = pRow.getValues();
		// The casts require Integer and String values. A value of another type throws
		// ClassCastException, and a null integer column throws NullPointerException on unboxing.
		type = (Integer)_values[IDX_TYPE];
		nbrPorts = (Integer)_values[IDX_NBR_PORTS];
		serial = clean((String)_values[IDX_SERIAL]);
		assembly = clean((String)_values[IDX_ASSEMBLY]);
		manufactured = clean((String)_values[IDX_MANUFACTURED]);
		hardwareRevision = clean((String)_values[IDX_HW_REV]);
		slot = (Integer)_values[IDX_SLOT];
	}

	/*
	 * Remove leading, trailing whitespace and make sure that null values are ""
	 */
	private String clean(String pData)
	{
		if (pData == null)
		{
			return "";
		}
		return pData.trim();
	}


	public int getType()
	{
		return type;
	}


	public int getNbrPorts()
	{
		return nbrPorts;
	}


	public int getSlot()
	{
		return slot;
	}


	public String getSerial()
	{
		return serial;
	}


	public String getAssembly()
	{
		return assembly;
	}


	public String getHardwareRevision()
	{
		return hardwareRevision;
	}


	public String getManufactured()
	{
		return manufactured;
	}
	
	/**
	 * For example, type 5 in slot 2 gives "sw2400 in slot 2"; an unmapped type such as 9 gives
	 * just "slot 2".
	 */
	public String getName()
	{
		switch (type)
		{
		case(1):
			return "lc1 in slot " + slot;		
		case(2):
			return "lc2 in slot " + slot;			
		case(3):
			return "sc1 in slot " + slot;		
		case(4):
			return "sc2 in slot " + slot;		
		case(5):
			return "sw2400 in slot " + slot;		
		case(6):
			return "sw800 in slot " + slot;
		case(7):
			return "sw200 in slot " + slot;
		}
		return "slot " + slot;
	}
	
	public String getModel()
	{
		// Uses the same type codes as getName, without the slot; unmapped codes give "unknown".
		switch (type)
		{
		case(1):
			return "lc1";		
		case(2):
			return "lc2";			
		case(3):
			return "sc1";		
		case(4):
			return "sc2";		
		case(5):
			return "sw2400";		
		case(6):
			return "sw800";
		case(7):
			return "sw200";
		}
		return "unknown";
	}
}
