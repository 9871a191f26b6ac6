/*
 * Parses one row of the interface stack table, whose index pairs a higher and a lower interface
 * index and whose only column is the stack status; IfStackTable links interfaces through the two
 * indexes.
 */
package com.obviro.devicedriver.base.snmp;

import com.obviro.devicedriver.base.util.MiscUtil;

public class IfStackRow {
    private static final int IDX_IF_STACK_STATUS = 0;
    private static final String OID_IF_STACK_STATUS = "1.3.6.1.2.1.31.1.2.1.3";
    private static final String[] TABLE_OIDS = { OID_IF_STACK_STATUS };


	private int ifIndexHigher;
	private int ifIndexLower;
	private int ifStackStatus;
    /**
     * For example, index "5.3" gives pos 1, higher 5 and lower 3; with no dot, indexOf returns -1
     * and substring throws.
     */
    public IfStackRow(SnmpTableRow pRow)
    {
		Object[] _values = pRow.getValues();
		String _index = pRow.getIndex();
		
		// the row index has the form "<higher>.<lower>"
		int _pos = _index.indexOf('.');
		ifIndexHigher = Integer.parseInt(_index.substring(0, _pos));
		ifIndexLower = Integer.parseInt(_index.substring(_pos + 1));
		
		// Only one column is requested, so the status is at position 0.
		ifStackStatus = MiscUtil.objToInt(_values[IDX_IF_STACK_STATUS]);
    }
	
	public int getIfIndexHigher()
	{
		return ifIndexHigher;
	}
	
	public int getIfIndexLower()
	{
		return ifIndexLower;
	}
	
	public int getIfStackStatus()
	{
		return ifStackStatus;
	}
	
	/**
	 * Codes 1 to 6 get row-status names, and anything else is "unknown".
	 */
	public String getIfStackStatusDesc()
	{
		String _retval = null;
		switch(ifStackStatus)
		{
			case 1:
				_retval = "active";
				break;
			case 2:
				_retval = "notInService";
				break;
			case 3:
				_retval = "notReady";
				break;
			case 4:
				_retval = "createAndGo";
				break;
			case 5:
				_retval = "createAndWait";
				break;
			case 6:
				_retval = "destroy";
				break;
			default:
				_retval = "unknown";
				break;
		
		}
		
		return _retval;
	}
	
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}
	
	/**
	 * Splits each argument the same way and prints the parts; the try wraps the whole loop, so the
	 * first bad argument prints a trace and ends processing.
	 */
	public static void main(String[] args)
	{
		try 
		{
			String _arg;
			for (String arg : args) {
				_arg = arg;
				int _pos = _arg.indexOf('.');
				int _ifIndexHigher = Integer.parseInt(_arg.substring(0, _pos));
				int _ifIndexLower = Integer.parseInt(_arg.substring(_pos + 1));
				System.out.println(_arg + " -> pos = " + _pos + " higher = " + _ifIndexHigher + " lower = " + _ifIndexLower);		
			}
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
			
		}
	}

}
