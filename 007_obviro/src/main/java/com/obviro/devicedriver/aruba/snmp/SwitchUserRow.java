/*
 * Maps one row of an SNMP user table onto typed fields. SwitchUserTable requests TABLE_OIDS via
 * getRowOids, and the constructor reads each SnmpTableRow value by fixed positions, trimming every
 * string and converting numbers through MiscUtil. The row index is kept as the instance and also
 * serves as the user's IP address. The two *Desc methods turn stored codes into labels and return
 * "unknown" for codes they do not list.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class SwitchUserRow
{
    /**
     * Positions in the value array. Each must equal the position of its OID in TABLE_OIDS; for
     * example, IDX_USER_CONNECTED_VLAN is 7 because OID_USER_CONNECTED_VLAN is the eighth entry.
     */
    private final static int IDX_USER_PHY_ADDRESS = 0;
    private final static int IDX_USER_NAME = 1;
    private final static int IDX_USER_ROLE = 2;
    private final static int IDX_USER_UP_TIME = 3;
    private final static int IDX_USER_AUTHENTICATION_METHOD = 4;
    private final static int IDX_USER_LOCATION = 5;
    private final static int IDX_USER_SERVER_NAME = 6;
    private final static int IDX_USER_CONNECTED_VLAN = 7;
    private final static int IDX_USER_CONNECTED_SLOT = 8;
    private final static int IDX_USER_CONNECTED_PORT = 9;
    private final static int IDX_USER_BWCONTRACT_NAME = 10;
    private final static int IDX_USER_BWCONTRACT_USAGE = 11;

    /**
     * Column OIDs that differ only in their last arc, which runs from 2 to 13 and is always two
     * more than the matching IDX constant.
     */
    private final static String OID_USER_PHY_ADDRESS = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.2";
    private final static String OID_USER_NAME = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.3";
    private final static String OID_USER_ROLE = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.4";
    private final static String OID_USER_UP_TIME = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.5";
    private final static String OID_USER_AUTHENTICATION_METHOD = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.6";
    private final static String OID_USER_LOCATION = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.7";
    private final static String OID_USER_SERVER_NAME = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.8";
    private final static String OID_USER_CONNECTED_VLAN = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.9";
    private final static String OID_USER_CONNECTED_SLOT = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.10";
    private final static String OID_USER_CONNECTED_PORT = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.11";
    private final static String OID_USER_BWCONTRACT_NAME = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.12";
    private final static String OID_USER_BWCONTRACT_USAGE = "1.3.6.1.4.1.14823.2.2.1.1.2.1.1.13";
    
    /**
     * Array order is the column order requested. A new column needs an entry here, an IDX constant
     * with its position, and a read in the constructor.
     */
    private final static String[] TABLE_OIDS = {
    OID_USER_PHY_ADDRESS,
    OID_USER_NAME,
    OID_USER_ROLE,
    OID_USER_UP_TIME,
    OID_USER_AUTHENTICATION_METHOD,
    OID_USER_LOCATION,
    OID_USER_SERVER_NAME,
    OID_USER_CONNECTED_VLAN,
    OID_USER_CONNECTED_SLOT,
    OID_USER_CONNECTED_PORT,
    OID_USER_BWCONTRACT_NAME,
    OID_USER_BWCONTRACT_USAGE
    };
    
    
    private String instance;
    private String phyAddress;
    private String name;
    private String role;
    private long upTime;
    private int authenticationMethod;
    private String location;
    private String serverName;
    private int connectedVlan;
    private int connectedSlot;
    private int connectedPort;
    private String bWContractName;
    private int bWContractUsage;
    
    /**
     * The row must carry at least 12 values, or the higher index reads throw
     * ArrayIndexOutOfBoundsException. Every string field is trimmed, so leading and trailing
     * blanks from the device never reach the getters.
     */
    public SwitchUserRow(SnmpTableRow pRow)
    {
        Object[] _values = pRow.getValues();
        
        instance = pRow.getIndex();
        // Trimming comes before replacement, so only inner spaces become colons. For example, " 00
        // 1a 2b " becomes "00 1a 2b" and then "00:1a:2b".
        phyAddress = MiscUtil.objToString(_values[IDX_USER_PHY_ADDRESS]).trim().replace(' ', ':');
        name = MiscUtil.objToString(_values[IDX_USER_NAME]).trim();
        role = MiscUtil.objToString(_values[IDX_USER_ROLE]).trim();
        // Stored as long rather than int, the same as the time columns in the access-point row.
        upTime = MiscUtil.objToLong(_values[IDX_USER_UP_TIME]);
        authenticationMethod = MiscUtil.objToInt(_values[IDX_USER_AUTHENTICATION_METHOD]);
        location = MiscUtil.objToString(_values[IDX_USER_LOCATION]).trim();
        serverName = MiscUtil.objToString(_values[IDX_USER_SERVER_NAME]).trim();
        connectedVlan = MiscUtil.objToInt(_values[IDX_USER_CONNECTED_VLAN]);
        connectedSlot = MiscUtil.objToInt(_values[IDX_USER_CONNECTED_SLOT]);
        connectedPort = MiscUtil.objToInt(_values[IDX_USER_CONNECTED_PORT]);
        bWContractName = MiscUtil.objToString(_values[IDX_USER_BWCONTRACT_NAME]).trim();
        bWContractUsage = MiscUtil.objToInt(_values[IDX_USER_BWCONTRACT_USAGE]);
    }
    
    /**
     * row instance
     **/
    public String getInstance()
    {
        return instance;
    }
    
    public String getPhyAddress()
    {
        return phyAddress;
    }

    public String getName()
    {
        return name;
    }

    public String getRole()
    {
        return role;
    }

    public long getUpTime()
    {
        return upTime;
    }

    public int getAuthenticationMethod()
    {
        return authenticationMethod;
    }

    public String getLocation()
    {
        return location;
    }

    public String getServerName()
    {
        return serverName;
    }

    public int getConnectedVlan()
    {
        return connectedVlan;
    }

    public int getConnectedSlot()
    {
        return connectedSlot;
    }

    public int getConnectedPort()
    {
        return connectedPort;
    }

    public String getBWContractName()
    {
        return bWContractName;
    }

    public int getBWContractUsage()
    {
        return bWContractUsage;
    }
    
    /**
     * Codes 1 to 6 map to "none", "other", "web", "dot1x", "vpn" and "mac"; code 0, 7 or any other
     * value falls through to "unknown".
     */
    public String getAuthenticationMethodDesc()
    {
        switch(authenticationMethod)
        {
            case 1:
                return "none";
            
            case 2:
                return "other";
                
            case 3:
                return "web";
                
            case 4:
                return "dot1x";
                
            case 5:
                return "vpn";
                
            case 6:
                return "mac";
            
            default:
        }
                
        return "unknown";
    }

    /**
     * A usage code of 1 gives "user" and 2 gives "shared"; anything else gives "unknown".
     */
    public String getBWContractUsageDesc()
    {
        switch(bWContractUsage)
        {
            case 1:
                return "user";
            
            case 2:
                return "shared";
            
            default:
        }
                
        return "unknown";
    }
    
    /**
     * the row instance is the user's ip address
     **/
    public String getIPAddress()
    {
        return instance;
    }
    
    /**
     * Returns the static array itself, so changes made to the result affect every later request
     * for this table.
     */
    public static String[] getRowOids()
    {
        return TABLE_OIDS;
    }
}
