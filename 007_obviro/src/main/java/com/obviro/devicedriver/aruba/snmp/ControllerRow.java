/*
 * Holds one row of the switch table. The class owns both the column OIDs, handed out by
 * getRowOids, and their value positions. ControllerTable passes these OIDs to getTable and builds
 * a ControllerRow from each returned row. Values are converted through MiscUtil, and the numeric
 * role and status codes are mapped to words.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class ControllerRow
{
    /*
     * Positions of the columns in a row's values, in TABLE_OIDS order.
     */
    private static final int IDX_SYS_EXT_SWITCH_ROLE = 0;   
    private static final int IDX_SYS_EXT_SWITCH_LOCATION = 1;
    private static final int IDX_SYS_EXT_SWITCH_SWVERSION = 2;
    private static final int IDX_SYS_EXT_SWITCH_STATUS = 3;
    private static final int IDX_SYS_EXT_SWITCH_NAME = 4;
    private static final int IDX_SYS_EXT_SWITCH_SER_NO = 5;
	/*
	 * Column OIDs of the switch table; the row instance is appended
	 * to each of them, e.g. .1.3.6.1.4.1.14823.2.2.1.2.1.19.1.2.x
	 */
    private static final String OID_SYS_EXT_SWITCH_ROLE = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.2";   
    private static final String OID_SYS_EXT_SWITCH_LOCATION = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.3";
    private static final String OID_SYS_EXT_SWITCH_SWVERSION = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.4";
    private static final String OID_SYS_EXT_SWITCH_STATUS = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.5";
    private static final String OID_SYS_EXT_SWITCH_NAME = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.6";
    private static final String OID_SYS_EXT_SWITCH_SER_NO = "1.3.6.1.4.1.14823.2.2.1.2.1.19.1.7";	
	
	/**
	 * The order of this array must match the IDX_ constants above, since the constructor reads
	 * values by position.
	 */
	private static final String[] TABLE_OIDS = new String[] {
			OID_SYS_EXT_SWITCH_ROLE,
			OID_SYS_EXT_SWITCH_LOCATION,
			OID_SYS_EXT_SWITCH_SWVERSION,
			OID_SYS_EXT_SWITCH_STATUS,
			OID_SYS_EXT_SWITCH_NAME,
			OID_SYS_EXT_SWITCH_SER_NO
			};	
    
    private String instance;
    private int role;
    private String location;
    private String sWVersion;
    private int status;
    private String name;
    private String serNo;
    
    public ControllerRow(SnmpTableRow pRow)
    {
		Object[] _values = pRow.getValues();
		
	    // The row's index as reported by SnmpTableRow, kept so callers can tell rows apart.
	    instance = pRow.getIndex();
	    role = MiscUtil.objToInt(_values[IDX_SYS_EXT_SWITCH_ROLE]);
	    location = MiscUtil.objToString(_values[IDX_SYS_EXT_SWITCH_LOCATION]);
	    sWVersion = MiscUtil.objToString(_values[IDX_SYS_EXT_SWITCH_SWVERSION]);
	    status = MiscUtil.objToInt(_values[IDX_SYS_EXT_SWITCH_STATUS]);
	    name = MiscUtil.objToString(_values[IDX_SYS_EXT_SWITCH_NAME]);
	    serNo = MiscUtil.objToString(_values[IDX_SYS_EXT_SWITCH_SER_NO]);
    }

	public String getInstance()
	{
		return instance;
	}


	public int getRole()
	{
		return role;
	}
	
	public String getRoleDesc()
	{
		// Codes 1, 2 and 3 map to master, local and backupmaster; for example, role 2 gives
		// "local" and any other value gives "unknown".
		switch (role)
		{
		case(1):
			return "master";
		case(2):
			return "local";
		case(3):
			return "backupmaster";
		}
		return "unknown";
	}


	public String getLocation()
	{
		return location;
	}


	public String getSWVersion()
	{
		return sWVersion;
	}


	public int getStatus()
	{
		return status;
	}
	
	public String getStatusDesc()
	{
		// 1 gives "active", 2 gives "inactive", and anything else gives "unknown".
		switch (status)
		{
		case(1):
			return "active";
		case(2):
			return "inactive";
		}
		return "unknown";
	}


	public String getName()
	{
		return name;
	}


	public String getSerNo()
	{
		return serNo;
	}

	/**
	 * Returns the static array itself, so a caller that writes into it changes the OIDs used by
	 * every later read.
	 */
	public static String[] getRowOids()
	{
		return TABLE_OIDS;
	}
    
}
