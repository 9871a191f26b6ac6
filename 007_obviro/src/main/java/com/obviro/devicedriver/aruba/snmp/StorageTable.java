/*
 * Loads the storage table: read fetches StorageRow's columns through the communicator with the
 * given filter and builds one StorageRow per returned row, replacing any earlier list.
 */
package com.obviro.devicedriver.aruba.snmp;

import com.obviro.devicedriver.base.snmp.ITableRowFilter;
import com.obviro.devicedriver.base.snmp.SnmpCommunicator;
import com.obviro.devicedriver.base.snmp.SnmpTable;
import com.obviro.devicedriver.base.snmp.SnmpTableRow;

import java.util.ArrayList;
import java.util.List;

public class StorageTable
{
    private List< StorageRow >  rows = null;

    public void read( SnmpCommunicator pApi, 
                      ITableRowFilter  pFilter )
        throws Exception
    {
        SnmpTable       _table;
        List< SnmpTableRow > _rows;

        // The list is set before the query, so if getTable throws it stays empty; before any read,
        // getRows returns null.
        rows = new ArrayList< StorageRow >();
        _table = pApi.getTable(StorageRow.getRowOids(),pFilter);
        _rows = _table.getRows();
        for( SnmpTableRow _row : _rows ) {
            rows.add(new StorageRow(_row));
        }
    }

    public List< StorageRow > getRows()
    {
        return rows;
    }    
}
