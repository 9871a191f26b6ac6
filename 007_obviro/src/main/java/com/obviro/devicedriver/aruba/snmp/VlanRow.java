/*
 * Maps one row of an SNMP VLAN table onto its name and a numeric status. VlanTable requests the
 * two column OIDs from getRowOids, and the constructor reads values at the matching positions.
 * getStatusDesc turns the status code into a label.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class VlanRow
{
    /**
     * Index 0 is the name and index 1 is the status, matching the order of TABLE_OIDS; the row
     * must carry at least two values.
     */
    private final static int IDX_IF_EXT_VLAN_NAME = 0;
    private final static int IDX_IF_EXT_VLAN_STATUS = 1;
    
    private final static String OID_IF_EXT_VLAN_NAME = "1.3.6.1.4.1.14823.2.2.1.3.1.2.1.2";
    private final static String OID_IF_EXT_VLAN_STATUS = "1.3.6.1.4.1.14823.2.2.1.3.1.2.1.3";
    
    private final static String[] TABLE_OIDS = {
    OID_IF_EXT_VLAN_NAME,
    OID_IF_EXT_VLAN_STATUS
    };
    
    
    private String instance;
    private String name;
    private int status;
    
    public VlanRow(SnmpTableRow pRow)
    {
        Object[] _values = pRow.getValues();
        
        // The name is stored as converted, without the trimming that SwitchUserRow applies to its
        // strings.
        instance = pRow.getIndex();
        name = MiscUtil.objToString(_values[IDX_IF_EXT_VLAN_NAME]);
        status = MiscUtil.objToInt(_values[IDX_IF_EXT_VLAN_STATUS]);
    }
    
    /**
     * row instance
     **/
    public String getInstance()
    {
        return instance;
    }

    public String getName()
    {
        return name;
    }
    
    public int getStatus()
    {
        return status;
    }
    
    /**
     * Codes 1 to 6 map to "active", "notInService", "notReady", "createAndGo", "createAndWait" and
     * "destroy". Any other value, such as 0, falls through to "unknown".
     */
    public String getStatusDesc()
    {
        switch(status)
        {
            case 1:
                return "active";
                
            case 2:
                return "notInService";
                
            case 3:
                return "notReady";
                
            case 4:
                return "createAndGo";
                
            case 5:
                return "createAndWait";
                
            case 6:
                return "destroy";
                
            default:
                    
        }
        return "unknown";
    }

    public static String[] getRowOids()
    {
        return TABLE_OIDS;
    }
}
