/*
 * Decodes one row of a per-port SNMP table into typed fields and turns the numeric codes into text
 * or into other numeric codes. The constructor reads sixteen values by fixed position, matching
 * the order of TABLE_OIDS, which PortTable passes to the communicator; flag columns become true
 * only when the value is exactly 1. The Descr getters map known codes to lowercase words and show
 * unknown ones with their number. The RC getters map to capitalized words or to other numbers with
 * a plain fallback, and getName builds an interface name from type, slot and port.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;

public class PortRow
{
    /**
     * Port type codes as read from the type column; getTypeDescr, getName and getRCSpeed branch on
     * them.
     */
    public static final int TYPE_FE            = 1;
    public static final int TYPE_GE            = 2;
    public static final int TYPE_XE            = 3;

    private static final String OID_IF_INDEX       = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.3";
    private static final String OID_ADMIN_STATE    = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.4";
    private static final String OID_OPER_STATE     = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.5";
    private static final String OID_POE_STATE      = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.6";
    private static final String OID_IS_TRUSTED     = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.7";
    private static final String OID_DOT1D_STATE    = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.8";
    private static final String OID_MODE           = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.9";
    private static final String OID_VLAN_ID        = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.10";
    private static final String OID_MONITORING     = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.18";
    private static final String OID_MUX            = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.19";
    private static final String OID_SLOT           = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.20";
    private static final String OID_NBR            = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.21";
    private static final String OID_SPEED          = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.22";
    private static final String OID_DUPLEX         = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.23";
    private static final String OID_TYPE           = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.24";
    private static final String OID_DESCR          = "1.3.6.1.4.1.14823.2.2.1.3.1.1.1.25";

    /**
     * This column order fixes the order of the row values; the IDX constants below must match
     * these positions one for one, so adding or moving an OID means renumbering them.
     */
    private static final String[] TABLE_OIDS = { OID_IF_INDEX,
                                                 OID_ADMIN_STATE,
                                                 OID_OPER_STATE,
                                                 OID_POE_STATE,
                                                 OID_IS_TRUSTED,
                                                 OID_DOT1D_STATE,
                                                 OID_MODE,
                                                 OID_VLAN_ID,
                                                 OID_MONITORING,
                                                 OID_MUX,
                                                 OID_SLOT,
                                                 OID_NBR,
                                                 OID_SPEED,
                                                 OID_DUPLEX,
                                                 OID_TYPE,
                                                 OID_DESCR };

    private static final int IDX_IF_INDEX          = 0;
    private static final int IDX_ADMIN_STATE       = 1;
    private static final int IDX_OPER_STATE        = 2;  
    private static final int IDX_POE_STATE         = 3;

    private static final int IDX_IS_TRUSTED        = 4;  
    private static final int IDX_DOT1D_STATE       = 5;
    private static final int IDX_MODE              = 6;
    private static final int IDX_VLAN_ID           = 7;
    private static final int IDX_MONITORING        = 8;
    private static final int IDX_MUX               = 9;
    private static final int IDX_SLOT              = 10;
    private static final int IDX_NBR               = 11;
    private static final int IDX_SPEED             = 12;
    private static final int IDX_DUPLEX            = 13;
    private static final int IDX_TYPE              = 14;
    private static final int IDX_DESCR             = 15;

    /**
     * Raw codes as read from the device; only the three flags are converted at construction, and
     * all other decoding happens in the getters.
     */
    private int     ifIndex;
    private int     adminState;
    private int     operState;
    private int     poeState;
    private boolean trusted;
    private int     dot1dState;
    private int     mode;
    private int     vlanId;
    private boolean monitoring;
    private boolean mux;
    private int     slot;
    private int     port;
    private int     speed;
    private int     duplex;
    private int     type;
    private String  descr;
    
    /**
     * Every value except the description is cast straight to Integer and unboxed, so a null or
     * non-Integer value in any of those columns makes the constructor throw instead of yielding a
     * default.
     */
    public PortRow( SnmpTableRow pRow )
    {
        Object[]    _values = pRow.getValues();
        
        ifIndex    = (Integer) _values[ IDX_IF_INDEX    ];
        adminState = (Integer) _values[ IDX_ADMIN_STATE    ];
        operState  = (Integer) _values[ IDX_OPER_STATE     ];
        poeState   = (Integer) _values[ IDX_POE_STATE      ];
        // Any value other than 1, including 0 or 2, gives false.
        trusted    = ((Integer) _values[ IDX_IS_TRUSTED ]) == 1;
        dot1dState = (Integer) _values[ IDX_DOT1D_STATE ];
        mode       = (Integer) _values[ IDX_MODE        ];
        vlanId     = (Integer) _values[ IDX_VLAN_ID     ];
        monitoring = ((Integer) _values[ IDX_MONITORING ]) == 1;
        mux        = ((Integer) _values[ IDX_MUX        ]) == 1;
        slot       = (Integer) _values[ IDX_SLOT        ];
        // The NBR column is stored as the port number that getName uses.
        port       = (Integer) _values[ IDX_NBR         ];
        speed      = (Integer) _values[ IDX_SPEED       ];
        duplex     = (Integer) _values[ IDX_DUPLEX      ];
        type       = (Integer) _values[ IDX_TYPE        ];
        descr      = (String)  _values[ IDX_DESCR     ];
    }

    public String getDescription()
    {
        return descr;
    }
    
    /**
     * Returns the shared static array, not a copy; changes to it affect every later table read.
     */
    public static String[] getTableOids()
    {
        return TABLE_OIDS;
    }

    public String getSpeedDescr()
    {
        // Code 4 means Auto and sits between the 1000 and 10000 Mbps codes, so the codes do not
        // grow with speed; any code outside 1 to 5 gives "Unknown".
        switch( speed )
        {
            case 1  : return "10Mbps";
            case 2  : return "100Mbps";
            case 3  : return "1000Mbps";
            case 4  : return "Auto";
            case 5  : return "10000Mbps";
            default : return "Unknown";
        }
    }

    public int getSpeed()
    {
        return speed;
    }

    public String getAdminStateDescr()
    {
        switch( adminState )
        {
            case 1  : return "enabled";
            case 2  : return "disabled";
            default : return "unknown(" + adminState + ")";
        }
    }

    public String getOperStateDescr()
    {
        switch( operState )
        {
            case 1  : return "up";
            case 2  : return "down";
            case 3  : return "testing";
            default : return "unknown(" + operState + ")";
        }
    }

    public int getType()
    {
        return type;
    }
    
    public String getTypeDescr()
    {
        switch( type )
        {
            case TYPE_FE : return "fe";
            case TYPE_GE : return "ge";
            case TYPE_XE : return "xe";
            default      : return "unknown(" + type + ")";
        }
    }

    public int getIfIndex()
    {
        return ifIndex;
    }

    public int getAdminState()
    {
        return adminState;
    }   

    /**
     * Same states as getAdminStateDescr but capitalized and without the number on unknown values;
     * for example, 3 gives "Unknown".
     */
    public String getRCAdminState() 
    {
        switch ( adminState ) {
            case 1:  return "Up";
            case 2:  return "Down";
        }
        return "Unknown";
    }

    /**
     * Like getOperStateDescr but capitalized; any code outside 1 to 3 gives plain "Unknown".
     */
    public String getRCOperState() 
    {
        switch ( operState ) {
            case 1:  return "Up";
            case 2:  return "Down";
            case 3:  return "Testing";
        }
        return "Unknown";
    }

    /**
     * Maps mode 1 (access) to 2 and mode 2 (dot1q) to 3; every other mode becomes 0.
     */
    public int getRCSwitchMode() 
    {
        switch ( mode ) {
            case 1: return 2;
            case 2: return 3;
        }
        return 0;
    }

    public int getOperState()
    {
        return operState;
    }   

    public int getPoeState()
    {
        return poeState;
    }

    public String getPoeStateDescr() 
    {
        switch( poeState )
        {
            case 1  : return "disabled";
            case 2  : return "enabled";
            case 3  : return "enabledCisco";
            default : return "unknown(" + poeState + ")";
        } 
    }
    
    public boolean isTrusted()
    {
        return trusted;
    }

    public int getDot1DState()
    {
        return dot1dState;
    }
    
    public String getDot1DStateDescr()
    {
        switch(dot1dState)
        {
            case 1  : return "disabled";
            case 2  : return "blocked";
            case 3  : return "listening";
            case 4  : return "learning";
            case 5  : return "forwarding";
             default : return "unknown(" + dot1dState + ")";
        }
    }

    public int getMode()
    {
        return mode;
    }
    
    public String getModeDescr() {
        switch( mode )
        {
            case 1  : return "access";
            case 2  : return "dot1q";
            default : return "unknown(" + mode + ")";
        }  
    }

    public int getVlanId()
    {
        return vlanId;
    }
    
    public boolean isMonitoring()
    {
        return monitoring;
    }
    
    public boolean isMux()
    {
        return mux;
    }
    
    public int getSlot() 
    {
        return slot;
    }
    
    public int getPort()
    {
        return port;
    }

    public int getDuplex()
    {
        return duplex;
    }

    /**
     * Shifts duplex codes 1 to 3 up by one, so 2 becomes 3; any other value becomes 0.
     */
    public int getRCDuplex() {
        switch ( duplex ) {
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
        }
        return 0;
    }

    /**
     * Derived from the port type, not from the speed column: it gives the nominal rate of the type
     * in bits per second, so type 2 gives "1000000000" whatever speed holds. Unknown types give an
     * empty string.
     */
    public String getRCSpeed() 
    {
        switch( type )
        {
            case 1  : return "100000000";
            case 2  : return "1000000000";
            case 3  : return "10000000000";
            default : return "";
        } 
    }

    /**
     * The prefix depends on the type: type 2, slot 1, port 5 gives "GigabitEthernet1/5", and an
     * unknown type gives just "1/5".
     */
    public String getName()
    {
        if ( type == TYPE_FE ) {
            return "FastEthernet" + slot + "/" + port;
        }
        else if ( type == TYPE_GE ) {
            return "GigabitEthernet" + slot + "/" + port;
        }
        else if ( type == TYPE_XE ) {
            return "TenGigabitEthernet" + slot + "/" + port;
        }
        else {
            return slot + "/" + port;
        }
    }

}
