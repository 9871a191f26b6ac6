/*
 * Wraps one row of a three-column SNMP memory table. The constructor reads size, used and free
 * from the row's value array by fixed position and keeps the row index as the instance. getRowOids
 * supplies the column OIDs a reader must request so that those positions line up. MemoryTable
 * requests exactly these OIDs and builds one object per returned row.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.SnmpTableRow;
import com.obviro.devicedriver.base.util.MiscUtil;

public class MemoryRow
{
    /**
     * Positions into the row's value array; each must equal the position of the matching OID in
     * TABLE_OIDS, which is the order the columns are requested in.
     */
    private static final int IDX_SYS_EXT_MEMORY_SIZE            = 0;
    private static final int IDX_SYS_EXT_MEMORY_USED            = 1;
    private static final int IDX_SYS_EXT_MEMORY_FREE            = 2;

    private static final String OID_SYS_EXT_MEMORY_SIZE         = "1.3.6.1.4.1.14823.2.2.1.2.1.15.1.2"; 
    private static final String OID_SYS_EXT_MEMORY_USED         = "1.3.6.1.4.1.14823.2.2.1.2.1.15.1.3"; 
    private static final String OID_SYS_EXT_MEMORY_FREE         = "1.3.6.1.4.1.14823.2.2.1.2.1.15.1.4";

    private static final String[] TABLE_OIDS                    = { OID_SYS_EXT_MEMORY_SIZE,
                                                                    OID_SYS_EXT_MEMORY_USED,
                                                                    OID_SYS_EXT_MEMORY_FREE };

    private String  instance;
    private int     size; 
    private int     used; 
    private int     free; 
        
    public MemoryRow( SnmpTableRow pRow )
    {
        Object[]    _values = pRow.getValues();
        
        instance = pRow.getIndex();
        size     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_MEMORY_SIZE ] );
        used     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_MEMORY_USED ] );
        free     = MiscUtil.objToInt( _values[ IDX_SYS_EXT_MEMORY_FREE ] );
    }

    public String getInstance() 
    {
        return instance;
    }

    public int getSize() 
    {
        return size;
    }

    public int getUsed() 
    {
        return used;
    }

    public int getFree() 
    {
        return free;
    }

    /**
     * Returns the shared static array itself, not a copy, so changing an element alters the
     * columns every later read requests.
     */
    public static String[] getRowOids()
    {
        return TABLE_OIDS;
    }
}
