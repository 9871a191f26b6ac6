/*
 * Wraps one row of a four-column SNMP storage table. The constructor reads type, size, used and
 * name from the value array by fixed position and keeps the row index as the instance. getRowOids
 * gives StorageTable the column OIDs in the same order as those positions, and getTypeDesc turns
 * the type code into a label.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class StorageRow
{
    /**
     * Each index must equal the position of its OID in TABLE_OIDS below; reordering one without
     * the other mixes up the fields.
     */
    private static final int IDX_SYS_EXT_STORAGE_TYPE                = 0;
    private static final int IDX_SYS_EXT_STORAGE_SIZE                = 1;
    private static final int IDX_SYS_EXT_STORAGE_USED                = 2;
    private static final int IDX_SYS_EXT_STORAGE_NAME                = 3;

    private static final String OID_SYS_EXT_STORAGE_TYPE             = "1.3.6.1.4.1.14823.2.2.1.2.1.14.1.2"; 
    private static final String OID_SYS_EXT_STORAGE_SIZE             = "1.3.6.1.4.1.14823.2.2.1.2.1.14.1.3"; 
    private static final String OID_SYS_EXT_STORAGE_USED             = "1.3.6.1.4.1.14823.2.2.1.2.1.14.1.4"; 
    private static final String OID_SYS_EXT_STORAGE_NAME             = "1.3.6.1.4.1.14823.2.2.1.2.1.14.1.5";
    
    private static final String[] TABLE_OIDS                         = { OID_SYS_EXT_STORAGE_TYPE,
                                                                         OID_SYS_EXT_STORAGE_SIZE,
                                                                         OID_SYS_EXT_STORAGE_USED,
                                                                         OID_SYS_EXT_STORAGE_NAME };

    /**
     * Type codes checked by getTypeDesc; any other value reads as "Unknown".
     */
    public static final int TYPE_RAM  = 1;
    public static final int TYPE_FLASH = 2;

    private String  instance;
    private int     type; 
    private int     size; 
    private int     used; 
    private String  name; 
        
    public StorageRow( SnmpTableRow pRow )
    {
        Object[]    _values = pRow.getValues();
        
        instance = pRow.getIndex();
        type     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_STORAGE_TYPE ] );
        size     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_STORAGE_SIZE ] );
        used     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_STORAGE_USED ] );
        // Only the name is read as text; the other three columns go through the integer
        // conversion.
        name     = MiscUtil.objToString( _values[ IDX_SYS_EXT_STORAGE_NAME ] );
    }

    public String getInstance() 
    {
        return instance;
    }

    public int getType() 
    {
        return type;
    }

    public int getSize() 
    {
        return size;
    }

    public int getUsed() 
    {
        return used;
    }
    
    public String getName()
    {
        return name;
    }
    
    /**
     * For example, type 2 gives "Flash", while 0 or 3 give "Unknown".
     */
    public String getTypeDesc()
    {
        switch ( type ) 
        {
            case TYPE_RAM   : return "Ram";
            case TYPE_FLASH : return "Flash";
            default : return "Unknown";
        }
    }
    
    /**
     * Returns the shared static array, not a copy; changes to it affect every later read.
     */
    public static String[] getRowOids()
    {
        return TABLE_OIDS;
    }
}
