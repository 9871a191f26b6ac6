/*
 * Holds the ifIndex and ifPhysAddress columns of one row of the standard interface table. The
 * class supplies the OIDs that IfTable requests and reads the values back by position.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;

public class IfTableRow
{
    private static final String OID_IFINDEX = "1.3.6.1.2.1.2.2.1.1";

    private static final String OID_PHYADDRESS = "1.3.6.1.2.1.2.2.1.6";

    /**
     * The order here fixes IDX_IFINDEX at 0 and IDX_PHYADDRESS at 1.
     */
    private static final String[] TABLE_OIDS = new String[] {
			OID_IFINDEX,
			OID_PHYADDRESS
			};	
	
    private static final int IDX_IFINDEX = 0;
    private static final int IDX_PHYADDRESS = 1;
    
    private int ifindex;
    private String phyaddress;

    public IfTableRow(SnmpTableRow pRow)
    {
		Object[] _values = pRow.getValues();
		
		// The casts require an Integer and a String; a null ifIndex throws NullPointerException on
		// unboxing, while a null address is kept as null.
		ifindex = (Integer)_values[IDX_IFINDEX];
		phyaddress = (String)_values[IDX_PHYADDRESS];
    }
	public static String[] getTableOids()
	{
		return TABLE_OIDS;
	}
	public int getIfindex()
	{
		return ifindex;
	}
	public String getPhyaddress()
	{
		return phyaddress;
	}
}
